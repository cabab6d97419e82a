/*
 * Shows the difficulty menu: a background and four sprites from the "menuimage" atlas, three of
 * them buttons. A press enlarges the button and plays a whoosh. A release clears every touch area
 * and starts a 1.0 s DelayModifier. The delay's start builds a GameScene for that difficulty; its
 * end sets that scene on the engine and unloads the four sprites' buffers and textures. A one-shot
 * timer plays zapSound 0.5 s into the scene.
 */
package com.hs.app.fruitfind;

import android.app.Activity;

import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class MenuScene extends Scene{
	
	private PhysicsHandler fishPhysicsHandler;
	private PhysicsHandler mPhysicsHandler;
	/**
	 * Shared by all three buttons; the first release clears the touch areas, so one listener
	 * writes it per menu.
	 */
	private GameScene gameScene=null;
	Sprite Spaceship;
	long velocity = 40;
	int x=250;
	int y=400;
	int positionY;
	public TextureAtlas textureAtlas;
	/**
	 * Indices: 0 SelectionBoard, 1 Easy, 2 Medium, 3 Hard. The background is not in this list, so
	 * the unload on leaving skips it.
	 */
	private List<Sprite> sprites= new ArrayList<Sprite>(); 
	private float delay;
	
	public MenuScene(final Engine engine,final Activity activity) {
		AnimalFindActivity.mMusic.setVolume(1.0f);
		positionY= Utility.randomPosition();
		Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion);
		this.attachChild(bg);
		
		// If loading throws, textureAtlas stays null while each sprite below reads its region from
		// it.
		try {
			this.textureAtlas = new TextureAtlas(activity.getBaseContext(),engine,"gfx/menuimage/menuimage");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Sprite sprite1=new Sprite(Constants.SelectionBoard_SpriteX,Constants.SelectionBoard_SpriteY, textureAtlas.regionForKey("SelectionBoard.png"));
		this.attachChild(sprite1);
		sprites.add(sprite1);
		
		Sprite sprite2=new Sprite(Constants.Easy_SpriteX,Constants.Easy_SpriteY, textureAtlas.regionForKey("Easy.png")){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					this.setScale(1.1f);
					AnimalFindActivity.soundWhoosh.play();
					
				}

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					// The first release ends all touches here, so a second tap builds no second game.
					MenuScene.this.clearTouchAreas();
					// This local shadows the field delay, while Medium and Hard write the field.
					// Every button waits 1.0 s.
					float delay=1.0f;
					this.registerEntityModifier(new DelayModifier(delay,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							// The GameScene is built when the delay starts, so its setup happens
							// during the 1.0 s wait and onModifierFinished only swaps it in.
							gameScene = new GameScene(engine, activity,Constants.EASY);
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							engine.setScene(gameScene);
							// The new scene is set before the menu's sprites are unloaded; the
							// list is copied to an array for the varargs call.
							ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));

						}
					}));
				}
					return true;
			}
		};
		this.registerTouchArea(sprite2);
		this.attachChild(sprite2);
		sprites.add(sprite2);
		

		Sprite sprite3=new Sprite(Constants.Medium_SpriteX,Constants.Medium_SpriteY, textureAtlas.regionForKey("Medium.png")){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					this.setScale(1.1f);
					AnimalFindActivity.soundWhoosh.play();
				}

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					MenuScene.this.clearTouchAreas();
					delay=1.0f;
					this.registerEntityModifier(new DelayModifier(delay,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							gameScene = new GameScene(engine, activity,Constants.MEDIUM);
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							engine.setScene(gameScene);
							ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));

						}
					}));
				}
					return true;
			}
		};
		this.registerTouchArea(sprite3);
		this.attachChild(sprite3);
		sprites.add(sprite3);
		
		Sprite sprite4=new Sprite(Constants.Hard_SpriteX,Constants.Hard_SpriteY, textureAtlas.regionForKey("Hard.png")){

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					this.setScale(1.1f);
					AnimalFindActivity.soundWhoosh.play();
				}

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					MenuScene.this.clearTouchAreas();
					delay=1.0f;
					this.registerEntityModifier(new DelayModifier(delay,new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
							gameScene = new GameScene(engine, activity,Constants.HARD);
							
						}
						
						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
							engine.setScene(gameScene);
							ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));

						}
					}));
				}
					return true;
			}
		};
		this.registerTouchArea(sprite4);
		this.attachChild(sprite4);
		sprites.add(sprite4);
		

		// Registered as repeating, but the callback unregisters itself on its first run, so
		// zapSound plays once, 0.5 s after the handler starts updating.
		this.registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() { 

			public void onTimePassed(TimerHandler pTimerHandler) {
				AnimalFindActivity.zapSound.play(); 
				MenuScene.this.unregisterUpdateHandler(pTimerHandler);
			}
		}));

		AnimalFindActivity.backScene=Constants.kMainMenuScene;

	}
}
