/*
 * Shows the game-over screen with the final GameScene.score, drawn over the shared background with
 * images from the "gfx/gameover/gameover" atlas. There are three touch buttons. Save score asks
 * for a name, stores it in the HighScore store for the difficulty in currentSceneStatus, then
 * opens ScoreScene. Play again starts a new GameScene at the same difficulty after a 1 s delay,
 * and main menu returns to MainMenuScene. Each exit first sets the next scene, then frees the
 * sprites gathered in the sprites list through ResourceMgr, along with the score font's texture.
 * currentSceneStatus is static and must hold the difficulty before a button is pressed.
 */
package com.hs.app.fruitfind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.EditText;

import com.hs.app.common.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.util.modifier.IModifier;

public class GameOverScene extends Scene{
	/**
	 * Built when the play-again delay starts and shown when it finishes.
	 */
	private GameScene gameScene = null;
	private BitmapTextureAtlas fontTexture;
	/**
	 * Every image sprite except the background is added here so each exit path can free them in
	 * one ResourceMgr call; the score Text is not in it.
	 */
	private List<Sprite> sprites = new ArrayList<Sprite>();
	public TextureAtlas textureAtlas;
	/**
	 * Difficulty of the round just played, read by both the save and the play-again handlers.
	 */
	public static int  currentSceneStatus;
	public GameOverScene(final Engine engine, final Activity activity) {
		
		AnimalFindActivity.mMusic.setVolume(1.0f);
		
		final Sprite sprite = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion);
		attachChild(sprite);
		
		try {
			textureAtlas = new TextureAtlas(activity.getBaseContext(), engine, "gfx/gameover/gameover");
		} catch (IOException e) {
			e.printStackTrace();
		}
		/* GameOver Sprite */
		final Sprite gameoverSprite = new Sprite(Constants.GameOverImage_SpriteX, Constants.GameOverImage_SpriteY, textureAtlas.regionForKey("GameOver.png"));
		attachChild(gameoverSprite);
		sprites.add(gameoverSprite);
		
		final Sprite gameOverTextSprite = new Sprite(Constants.GameOverText_SpriteX, Constants.GameOverText_SpriteY, textureAtlas.regionForKey("GameOverText.png"));
		attachChild(gameOverTextSprite);
		sprites.add(gameOverTextSprite);
		
		final Sprite playScoreText = new Sprite(Constants.GameOverScore_SpriteX, Constants.GameOverScore_SpriteY, textureAtlas.regionForKey("ScoreText.png"));
		attachChild(playScoreText);
		sprites.add(playScoreText);
		
		final Sprite saveScore = new Sprite(Constants.GameOverSaveScore_SpriteX, Constants.GameOverSaveScore_SpriteY, textureAtlas.regionForKey("SaveScore.png")) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// This button works the other way from the others: it shrinks to 1.0 on press and
				// grows to 1.1 on release.
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					setScale(1.0f);
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					AlertDialog.Builder saveBuilder = new AlertDialog.Builder(activity);				
					final EditText editText = new EditText(activity);
					editText.setMinWidth(150);
					// The dialog is not cancelable and has only a Save button, so Save is the only
					// way out of it.
					saveBuilder.setCancelable(false)
					.setView(editText)
					.setPositiveButton("Save",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface pDialog, final int pWhich) {
							String name = editText.getText().toString();
							HighScore highScore = null;
							// Maps the difficulty to its preference store; for example,
							// Constants.MEDIUM builds a HighScore on preferencesMedium.
							switch (currentSceneStatus) {
								case Constants.EASY:
									highScore = new HighScore(((AnimalFindActivity) activity).preferencesEasy);
									break;
								case Constants.MEDIUM:
									highScore = new HighScore(((AnimalFindActivity) activity).preferencesMedium);
									break;
								case Constants.HARD:
									highScore = new HighScore(((AnimalFindActivity) activity).preferencesHard);
									break;
								default:
									break;
							}
							// A blank name, such as "   " which trims to length 0, skips saving
							// but still moves on to ScoreScene.
							if(name != null && name.trim().length() != 0)
								highScore.addScore(name, GameScene.score);
							// The next scene is set before this scene's sprites and font texture
							// are freed.
							engine.setScene(new ScoreScene(engine, activity));
							ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));
							engine.getTextureManager().unloadTextures(fontTexture);
						}
					});
							
					AlertDialog saveAlert = saveBuilder.create();		
					saveAlert.show();					
				}
				if(pSceneTouchEvent.getAction()==MotionEvent.ACTION_UP) {
					setScale(1.1f);
				}
				return true;
			}
		};
		registerTouchArea(saveScore);
		attachChild(saveScore);
		sprites.add(saveScore);
				
		final Sprite playAgain = new Sprite(Constants.GameOverPlayAgain_SpriteX, Constants.GameOverPlayAgain_SpriteY, textureAtlas.regionForKey("PlayAgain.png")) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					setScale(1.1f);
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					// Removes all touch areas so extra taps during the 1 s delay cannot start
					// another game.
					GameOverScene.this.clearTouchAreas();
					// Delays on the button itself for 1 s: the GameScene is built when the delay
					// starts and set on the engine when it ends.
					registerEntityModifier(new DelayModifier(1f, new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {
							gameScene = new GameScene(engine, activity, currentSceneStatus);
						}
						
						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier,final IEntity pItem) {
							engine.setScene(gameScene);
							ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));
							engine.getTextureManager().unloadTextures(fontTexture);
						}
					}));
				}
				return true;
			}
		};
		
		registerTouchArea(playAgain);
		attachChild(playAgain);
		sprites.add(playAgain);
		
		final Sprite mainMenuSprite = new Sprite(Constants.GameOverMainmenu_SpriteX, Constants.GameOverMainmenu_SpriteY, textureAtlas.regionForKey("MainMenu.png")) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN)
					setScale(1.1f);
				if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_UP) {
					engine.setScene(new MainMenuScene(engine,activity));
					ResourceMgr.unLoadResources(engine,sprites.toArray(new Sprite[0]));
					engine.getTextureManager().unloadTextures(fontTexture);
				}
				return true;
			}
		};
		registerTouchArea(mainMenuSprite);
		attachChild(mainMenuSprite);
		sprites.add(mainMenuSprite);
		
		// A 64x128 atlas holds the glyphs for a size-20 antialiased font in dark red, rgb(66, 12,
		// 4).
		fontTexture = new BitmapTextureAtlas(64,128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		Font font = FontFactory.createFromAsset(fontTexture, activity.getBaseContext(), "font/NathansNotations.ttf", 20, true, Color.rgb(66, 12, 4));
		// The score is taken once here, so the text shows the value GameScene.score held when this
		// scene was built.
		final String score = Integer.toString(GameScene.score);
		Text text = new Text(Constants.GameOverScoreText_SpriteX, Constants.GameOverScoreText_SpriteY, font, score);
		attachChild(text);
		
		// The font and its texture are loaded after the Text is created but before the scene is
		// drawn.
		engine.getFontManager().loadFonts(font);
		engine.getTextureManager().loadTextures(fontTexture);
		// The back key on this screen then rebuilds the main menu through
		// AnimalFindActivity.onKeyDown.
		AnimalFindActivity.backScene = Constants.kMainMenuScene;
	}
}
