/*
 * Listens on the delay that a MainMenuScene board starts. When that modifier finishes, it sets the
 * scene picked by a numeric code and then unloads the menu sprites it was given.
 */
package com.hs.app.fruitfind;

import android.app.Activity;

import com.hs.app.common.Constants;

import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.util.modifier.IModifier;

public class MoveAfterEffect implements IEntityModifier.IEntityModifierListener{
	/**
	 * 1 opens GameScene in PLAY_ALL_DAY mode, 2 ScoreScene, 3 MenuScene; any other value leaves
	 * the engine as it is.
	 */
	private int moveScene;
	private Engine engine;
	private Activity activity;
	private List<Sprite> sprites;

	MoveAfterEffect(int scene,Engine engine,Activity activity,List<Sprite> sprites){
		this.engine=engine;
		this.activity=activity;
		this.moveScene=scene;
		this.sprites=sprites;
	}
	@Override
	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
		
	}

	@Override
	public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		switch (moveScene) {
		case 1:
			engine.setScene(new GameScene(engine, activity,Constants.PLAY_ALL_DAY));
			// The new scene is built and set before the old sprites are unloaded; the list is the
			// caller's own list, kept by reference.
			ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
			break;

		case 2:
			engine.setScene(new ScoreScene(engine, activity));
			ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
			break;

		case 3:
			engine.setScene(new MenuScene(engine, activity));
			ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
			break;
			
		default:
			break;
		}
		
	}

}
