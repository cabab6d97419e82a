/*
 * Boots the game on a 320x480 portrait engine with music and sound. It loads a splash image, a
 * background image, shared music and sound effects, and per-difficulty preference stores, keeping
 * them in fields that other scenes read. BaseGameActivity calls onLoadEngine, onLoadResources,
 * onLoadScene and onLoadComplete in that order, so the camera and audio managers exist before
 * assets load. The splash shows for 3 seconds and then gives way to the main menu scene. After
 * that, the back key is routed by the static backScene value, and music follows the activity's
 * pause and resume.
 */
package com.hs.app.fruitfind;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;
import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class AnimalFindActivity extends BaseGameActivity {
	
	/**
	 * Logical resolution; RatioResolutionPolicy keeps this 2:3 aspect when scaling to the real
	 * screen.
	 */
	private static final int CAMERA_WIDTH = 320;
	private static final int CAMERA_HEIGHT = 480;
	
	public static Camera mCamera;
	
	public static Music mMusic;
	
	/**
	 * Opened in onLoadResources; GameOverScene picks preferencesEasy, preferencesMedium or
	 * preferencesHard by difficulty to build a HighScore.
	 */
	public SharedPreferences preferencesPlayAllDay;
	public SharedPreferences preferencesEasy;
	public SharedPreferences preferencesMedium;
	public SharedPreferences preferencesHard;
	
	public static TextureRegion bgTextureRegion;
	private TextureRegion textureRegion;
	
	public static List<TextureRegion> animalTextureRegions;
	public static List<Sound> animalSounds;
	public static List<TextureRegion> tileTextureRegions;
	
	private BitmapTextureAtlas bgTextureAtlas;
	private BitmapTextureAtlas textureAtlas;
	private Scene scene;
	private Sprite sprite;
	
	/**
	 * Splash image drawn by onLoadScene and freed again in moveMainMenuActivity.
	 */
	private String DEFAULT = "gfx/Default.png";
	/**
	 * Set by the scenes to tell onKeyDown where the back key leads; GameOverScene sets it to
	 * kMainMenuScene.
	 */
	public static int backScene;
	
	/*	Music	*/
	public static Sound boardSound;
	public static Sound zapSound;
	public static Sound pauseSound;
	public static Sound bubbleSound;
	public static Sound clockSound;
	public static Sound soundWhoosh;
	public static Music mBubbleMusic;
	
	/*	Bear	*/
	public static Sound bear;
	
	/*	MainMenuScene	*/
	private MainMenuScene mainMenuScene;
	
	/*	MenuScene	*/
	private MenuScene menuScene;
	
	@Override
	public Engine onLoadEngine() {
		AdWhirlTargeting.setTestMode(true);
		// Publishes this activity through Utility's static field before the engine or any scene is
		// built.
		Utility.activity = this;
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);	
		// The first EngineOptions argument requests fullscreen; setNeedsMusic and setNeedsSound
		// create the music and sound managers that onLoadResources reads from mEngine.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.PORTRAIT,new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), mCamera).setNeedsMusic(true).setNeedsSound(true));
	}
	
	@Override
	public void onLoadResources() {
		animalTextureRegions = new ArrayList<TextureRegion>();
		
		tileTextureRegions = new ArrayList<TextureRegion>();
		
		// Each image gets its own 512x512 atlas with its region at 0,0, so an image must fit
		// within 512 pixels each way.
		textureAtlas = new BitmapTextureAtlas(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas,this,DEFAULT,0,0);
		
		bgTextureAtlas = new BitmapTextureAtlas(512,512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		bgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, this.getBaseContext(), "gfx/BGImage.png",0,0);
		
		// Any IOException while loading audio is only logged, and the texture load after the block
		// still runs.
		try {
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "mfx/background_sound.mp3");
			// Looping keeps the background track playing until Utility.stopMusic is called in
			// onPause.
			mMusic.setLooping(true);
			
			soundWhoosh = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Whooosh.mp3");
			boardSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/BoardCreak.mp3");
			clockSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/clock.mp3");
			pauseSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Pause.mp3");
			zapSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "mfx/Zap.mp3");
			
			preferencesPlayAllDay = this.getBaseContext().getSharedPreferences("PLAYALLDAY", MODE_PRIVATE);
			preferencesEasy = this.getBaseContext().getSharedPreferences("EASY", MODE_PRIVATE);
			preferencesMedium = this.getBaseContext().getSharedPreferences("MEDIUM", MODE_PRIVATE);
			preferencesHard = this.getBaseContext().getSharedPreferences("HARD", MODE_PRIVATE);
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		// Sends both atlases to the GPU in one call, after their regions are defined above.
		mEngine.getTextureManager().loadTextures(textureAtlas, bgTextureAtlas);
	}
	
	@Override
	public Scene onLoadScene() {
		scene = new Scene();
		sprite = new Sprite(0, 0, textureRegion);
		scene.attachChild(sprite);
		return scene;
	}

	@Override
	public void onLoadComplete() {
		Utility.playMusic(mMusic);
		// The handler is created auto-resetting (true), so the callback unregisters itself to fire
		// once, 3 seconds after loading ends.
		scene.registerUpdateHandler(new TimerHandler(3f, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);
				moveMainMenuActivity();
			}
		}));
	}
	
	private String QUIT_MESSAGE = "Are you sure you want to quit?";
	private String YES = "Yes";
	private String NO = "No";
	@Override
	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		/*	Back button click handler	*/
		boolean returnVal = false;
		// Only the back key is consumed (returns true); every other key returns false so the
		// default handling runs.
		if (pKeyCode == KeyEvent.KEYCODE_BACK) {
			// Rebuilds the target scene now but swaps it in after 0.2 s through a self-removing
			// engine timer, so the change happens on the engine's update pass.
			if(backScene == Constants.kMainMenuScene){
				mainMenuScene = new MainMenuScene(mEngine, this);
				mEngine.registerUpdateHandler(new TimerHandler(0.2f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						mEngine.setScene(mainMenuScene);
					}
				}));
			}
			else if(backScene == Constants.kMenuScene){
				menuScene = new MenuScene(mEngine, this);
				mEngine.registerUpdateHandler(new TimerHandler(0.2f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						mEngine.setScene(menuScene);
					}
				}));
			} else if(backScene == 4) {
				GameScene.downScoreBoard();
			}
			else {
				// Any other backScene value asks before quitting; setCancelable(false) means only
				// Yes or No can close the dialog, and Yes ends the process with System.exit(0).
				AlertDialog.Builder exitbuilder = new AlertDialog.Builder(this);
				exitbuilder.setTitle("Fruit Find")
					.setMessage(QUIT_MESSAGE)
					.setCancelable(false)
					.setPositiveButton(YES, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							System.exit(0);
						}
					}).setNegativeButton(NO, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
				AlertDialog stopalert = exitbuilder.create();
				stopalert.show();
			}
			returnVal = true;
		}
		
		
	    return returnVal;
	}
	
	// get the settings value from preferences
	public int getMusicPreferenceValue() {
		// settings music key
		final String PREFERENCE_KEY_MUSIC = "music";
		// read preferences value, if no key exists, return 1, bydefault it is enabled.
		// A missing key reads as 1, which means music is on by default.
		return getSharedPreferences("Preferences", MODE_PRIVATE).getInt(PREFERENCE_KEY_MUSIC, Constants.kMusicOn);
	}
	
	// set the settings value to preferences
	public void setMusicPreferenceValue(int prefsVal) {
		
		// settings music key
		final String PREFERENCE_KEY_MUSIC = "music";
		// write this value to private preferences of this application
		SharedPreferences prefsPrivate =  getSharedPreferences("Preferences", MODE_PRIVATE);
		// commit writes the value synchronously, so a later getMusicPreferenceValue call sees it.
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putInt(PREFERENCE_KEY_MUSIC, prefsVal);
		prefsPrivateEditor.commit();
	}
	
	/**
	 * Frees the splash sprite's vertex and texture buffers before the main menu scene replaces the
	 * splash scene.
	 */
	public void moveMainMenuActivity() {		
		BufferObjectManager.getActiveInstance().unloadBufferObject(sprite.getVertexBuffer());
		BufferObjectManager.getActiveInstance().unloadBufferObject(sprite.getTextureRegion().getTextureBuffer());
		
		mEngine.setScene(new MainMenuScene(mEngine, this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Utility.stopMusic(mMusic);
		// stop the clock sound
		if (clockSound != null)
			clockSound.stop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Restarts the shared music whenever the activity returns to the foreground.
		Utility.playMusic(mMusic);
	}
	
	@Override
	protected void onSetContentView() {
		// Replaces the default content view with a RelativeLayout that stacks the game surface and
		// an ad view.
		final RelativeLayout relativeLayout = new RelativeLayout(this);
		final FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_SDK_KEY");
		// Ads layout parameters
		final RelativeLayout.LayoutParams adSenseAdsLayoutParams = new RelativeLayout.LayoutParams(320, 32);
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine acts as the surface's renderer, so it draws every frame of the game into this
		// view.
		this.mRenderSurfaceView.setRenderer(this.mEngine);
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		// Center the surface view within the parent.
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Starts from the surface's params and then overrides them to full width, content height
		// and bottom alignment, so the ad strip spans the bottom edge.
		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
		layoutParams.width = RelativeLayout.LayoutParams.FILL_PARENT;
		// Add the surface view.
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		// Add ads layout
		relativeLayout.addView(adWhirlLayout, layoutParams);
		// finally set the view
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
	}
}
