/*
 * Builds the title menu: a background, nine sprites from the "mainmenuimage" atlas kept in sprites
 * in a fixed order, and a music toggle tied to the activity's music preference. Three boards take
 * taps. A press enlarges one sprite. A release clears every touch area, plays boardSound, wobbles
 * two sprites for 1.2 s and attaches a 1.2 s DelayModifier carrying a MoveAfterEffect, which sets
 * the next scene and unloads these sprites. The handlers look sprites up by list index, so the
 * order of the add calls below is part of how they work.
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
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.ease.EaseElasticOut;

public class MainMenuScene extends Scene {

	private PhysicsHandler fishPhysicsHandler;
	private float animalSoundPlayTime;
	private Sprite sprite;
	/**
	 * Static, so all instances share it, but both places that read it first reload it from the
	 * activity's preference.
	 */
	private static int musicStatus = Constants.kMusicOn;
	private PhysicsHandler mPhysicsHandler;
	private TextureRegion textureRegion;
	final SequenceEntityModifier boardAnimation= 
			new SequenceEntityModifier(
					 new  DelayModifier(1.5f),
					 new MoveModifier(2.0f, -100,5,370,370, EaseElasticOut.getInstance()));
	final SequenceEntityModifier modifier= 
			new SequenceEntityModifier(
					 new  DelayModifier(1.5f),
					 new MoveModifier(2.0f, -100,5,370,370, EaseElasticOut.getInstance()));
	/**
	 * Indices: 0 MessageBoardStick, 1 PlayBoard, 2 PlayAllDay, 3 MainScoreBoard, 4 ScoreCard, 5
	 * Title, 6 TikTokBoard, 7 TikTok, 8 Stone. The touch handlers depend on exactly this order.
	 */
	private List<Sprite> sprites= new ArrayList<Sprite>();
	private List<Sprite> musicSprites= new ArrayList<Sprite>();
	int x=250;
	int y=400;
	int positionY;
	public float time;
	public TextureAtlas textureAtlas;
	private Activity activity;
	private Engine engine;

	public MainMenuScene(final Engine engine,final Activity activity) {
		this.activity=activity;
		this.engine=engine;
		AnimalFindActivity.mMusic.setVolume(1.0f);
		positionY= Utility.randomPosition();
		
		final Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion);
		this.attachChild(bg);
		
		// On IOException the trace is printed and construction goes on with textureAtlas still
		// null, yet every sprite below takes its region from it.
		try {
			this.textureAtlas = new TextureAtlas(activity.getBaseContext(),engine,"gfx/mainmenuimage/mainmenuimage");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The field sprite is reused for each new sprite, so after the constructor it refers to
		// the music toggle built by music().
		sprite=new Sprite(Constants.MainScoreBoardStick_SpriteX,Constants.MainScoreBoardStick_SpriteY, textureAtlas.regionForKey("MessageBoardStick.png"));
		attachChild(sprite);
		sprites.add(sprite);
		
		// PlayBoard, index 1. A press enlarges the PlayAllDay label at index 2; these index
		// lookups run at touch time, after every add below has happened.
		sprite=new Sprite(Constants.PlayBoard_SpriteX,Constants.PlayBoard_SpriteY,this.textureAtlas.regionForKey("PlayBoard.png")){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					sprites.get(2).setScale(1.1f);
				}

				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					// The first release ends all touches here, so a second tap opens no second scene.
					MainMenuScene.this.clearTouchAreas();
					sprites.get(2).setScale(1);
					AnimalFindActivity.boardSound.play();
					// Each wobble turns 0 to 10 to -10 to 0 degrees over 0.3 + 0.6 + 0.3 = 1.2 s,
					// the same length as the delay registered next, so the scene changes as the
					// wobble ends.
					sprites.get(1).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));
					
					sprites.get(2).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));
					// Code 1 makes MoveAfterEffect open a GameScene in PLAY_ALL_DAY mode once the
					// delay ends.
					sprites.get(1).registerEntityModifier(new DelayModifier(1.2f,
							new MoveAfterEffect(1,engine,activity,sprites)));
				}
					return true;
			}
		};

		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);

		sprite=new Sprite(Constants.PlayAllDay_SpriteX,Constants.PlayAllDay_SpriteY, textureAtlas.regionForKey("PlayAllDay.png"));
		attachChild(sprite);
		sprites.add(sprite);

		// MainScoreBoard, index 3: a press enlarges the ScoreCard at index 4, and release code 2
		// leads to ScoreScene.
		sprite=new Sprite(Constants.MainScoreBoard_SpriteX,Constants.MainScoreBoard_SpriteY,this.textureAtlas.regionForKey("MainScoreBoard.png")){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					sprites.get(4).setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					MainMenuScene.this.clearTouchAreas();
					sprites.get(4).setScale(1);
					AnimalFindActivity.boardSound.play();
					sprites.get(4).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));
					sprites.get(3).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));

					sprites.get(3).registerEntityModifier(new DelayModifier(1.2f,
							new MoveAfterEffect(2,engine,activity,sprites)));
				}
				return true;
			}
		};

		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);

		sprite=new Sprite(Constants.ScoreCard_SpriteX, Constants.ScoreCard_SpriteY, this.textureAtlas.regionForKey("ScoreCard.png"));
		attachChild(sprite);
		sprites.add(sprite);
		
		sprite=new Sprite(Constants.Title_SpriteX, Constants.Title_SpriteY, textureAtlas.regionForKey("Title.png"));
		attachChild(sprite);
		sprites.add(sprite);

		// TikTokBoard, index 6: a press enlarges the board itself, the wobble also turns TikTok at
		// index 7, and code 3 leads to MenuScene.
		sprite=new Sprite(Constants.TikTokBoard_SpriteX,Constants.TikTokBoard_SpriteY,this.textureAtlas.regionForKey("TikTokBoard.png")){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {

				if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					sprites.get(6).setScale(1.1f);
				}
				if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_UP){
					MainMenuScene.this.clearTouchAreas();
					sprites.get(6).setScale(1);
					AnimalFindActivity.boardSound.play();
					sprites.get(6).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));
					sprites.get(7).registerEntityModifier(new SequenceEntityModifier(
							new RotationModifier(0.3f, 0, 10), 
							new RotationModifier(0.6f, 10, -10),
							new RotationModifier(0.3f, -10, 0)));

					sprites.get(7).registerEntityModifier(new DelayModifier(1.2f,
							new MoveAfterEffect(3,engine,activity,sprites)));
				}
				return true;
			}
		};

		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		
		sprite=new Sprite(Constants.TikTok_SpriteX,Constants.TikTok_SpriteY, textureAtlas.regionForKey("TikTok.png"));
		attachChild(sprite);
		sprites.add(sprite);

		sprite=new Sprite(Constants.Stone_SpriteX,Constants.Stone_SpriteY, textureAtlas.regionForKey("Stone.png"));
		attachChild(sprite);
		sprites.add(sprite);
		

		music();
		AnimalFindActivity.backScene=0;
	}

	
	private void music() {

		// Unlike the boards, the toggle acts on ACTION_DOWN and never clears touch areas, so each
		// press flips the setting again.
		sprite = new Sprite(Constants.Music_SpriteX,Constants.Music_SpriteY,textureRegion()){

					@Override
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
							float pTouchAreaLocalY) {
					if(pSceneTouchEvent.getAction()==TouchEvent.ACTION_DOWN){
					musicStatus =((AnimalFindActivity)activity).getMusicPreferenceValue();
	
						if(musicStatus==Constants.kMusicOff){
							
							musicStatus=Constants.kMusicOn;
							((AnimalFindActivity)activity).setMusicPreferenceValue(musicStatus);
							// Example: preference off, so it is set on and saved, mMusic starts,
							// the shown MusicOff icon is queued for detaching and MusicOn is
							// drawn; the else branch does the reverse.
							Utility.playMusic(AnimalFindActivity.mMusic);
							spriteDelete(musicSprites.get(0));
							onMusic();
						}else{
							musicStatus=Constants.kMusicOff;
							((AnimalFindActivity)activity).setMusicPreferenceValue(musicStatus);
							Utility.stopMusic(AnimalFindActivity.mMusic);
							spriteDelete(musicSprites.get(0));
							offMusic();
						}
					}
						return true;
					}

		};

		// Only this first sprite is registered for touches; the icons that onMusic and offMusic
		// later draw at the same position are not, and this registration is never removed.
		this.registerTouchArea(sprite);

		this.attachChild(sprite);
		musicSprites.add(sprite);
	}

	/**
	 * Queues the detach on the engine's update thread instead of detaching at once; it always
	 * returns true, and both callers ignore the result.
	 */
	private boolean spriteDelete(final Sprite sprite) {
		engine.runOnUpdateThread(new Runnable() {
			
			@Override
			public void run() {
				detachChild(sprite);

			}
		});
		return true;
	}

	/**
	 * Reads the preference and returns the MusicOn or MusicOff region, also storing it in
	 * textureRegion and musicStatus; any value other than kMusicOn gives the off icon.
	 */
	private TextureRegion textureRegion() {
		musicStatus = ((AnimalFindActivity)activity).getMusicPreferenceValue();
		
		if (musicStatus == Constants.kMusicOn) {
			textureRegion = this.textureAtlas.regionForKey("MusicOn.png");

		} else {
			textureRegion = this.textureAtlas.regionForKey("MusicOff.png");
		}
		return textureRegion;

	}
	/**
	 * Draws the on icon at the toggle position 260,25. It is not registered for touches; it takes
	 * the shown icon's place in musicSprites, so the next toggle detaches it.
	 */
	private void onMusic() {
		Sprite  musicSprite=new Sprite(Constants.Music_SpriteX,Constants.Music_SpriteY, this.textureAtlas.regionForKey("MusicOn.png"));
		this.attachChild(musicSprite);
		musicSprites.set(0, musicSprite);

	}

	/**
	 * Mirror of onMusic with the MusicOff region, replacing slot 0 of musicSprites the same way.
	 */
	private void offMusic() {
		Sprite musicSprite=new Sprite(Constants.Music_SpriteX,Constants.Music_SpriteY, this.textureAtlas.regionForKey("MusicOff.png"));
		this.attachChild(musicSprite);
		musicSprites.set(0, musicSprite);

	}


}
