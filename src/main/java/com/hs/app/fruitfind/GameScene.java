/*
 * Runs one round of a find-the-named-item game on a grid of touchable tiles. The constructor
 * builds the background, score board and texts, lays out the tiles, places the first items on
 * random free tiles, and then names one of them with text and sound. A one-second timer counts the
 * clock down, or up in PLAY_ALL_DAY mode. It rocks the named item after several ticks without a
 * find, and switches to the game-over scene once time drops below zero. A touch on the tile equal
 * to currentTileIndex scores 10, and removeAnimal then frees that item and tile, names another
 * item and places a new one, while the static pauseTime gates the timer and all touches.
 */
package com.hs.app.fruitfind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.EditText;

import com.hs.app.common.Constants;
import com.hs.app.common.ItemSprite;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.font.FontFactory;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseExponentialOut;

public class GameScene extends Scene {

	public static Map<Integer, TextureRegion> tileTextureRegionMap;
	public static Map<String, TextureRegion> animalTextureRegion;
	/**
	 * Both sounds are static. animalSound is replaced every time displayNameSound names a new
	 * item, and the board touch replays whichever sound it holds at that moment.
	 */
	private static Sound animalSound, jumpSound;
	private Sound starFlipSound, wrongSound;

	/**
	 * Used only to build the clock text as mm:ss with a zero pad.
	 */
	private String COLON = ":";
	private String ZERO = "0";
	private BitmapTextureAtlas fontTexture, boardTexture, tileTextureAtlas;
	private Font font, nameFont, fontPause;
	/**
	 * Set per mode by addGrid. The constructor's placement loop reads initialItemsCount, so
	 * addGrid must run before that loop.
	 */
	private int maxRows, maxCols, itemSize, tileSize, topSpace, leftSpace,
			initialItemsCount;
	/**
	 * currentIndex is the named item's position in animalUseSprites, and currentItemIndex is its
	 * index into Constants.ANIMAL_NAME. currentTileIndex is the grid index a touch must match. It
	 * holds -1 from each correct touch until 1.4 s after the next name appears, and every tile's
	 * own index is at least 0, so no touch scores during that window.
	 */
	private int  currentIndex, currentTileIndex = -1,
			currentItemIndex;
	/**
	 * Maps each placed item index to its grid index. Its size is the number of items on the board,
	 * which increaseAnimal checks.
	 */
	private Map<Integer, Integer> itemIndexGridPositionDict;
	/**
	 * Reset to 0 by time() and raised by 10 on each correct touch.
	 */
	public static int score;
	private static int pauseTime;
	/**
	 * time is seconds left in timed modes, or seconds elapsed in PLAY_ALL_DAY. animalJumpTime
	 * counts timer ticks since the last find.
	 */
	private int gameMode, time, positionY,animalJumpTime;
	private TextureRegion textureRegion;
	private Sprite sprite;
	Camera camera;
	TextureRegion findRegion;
	/**
	 * All entries are integer indexes. itemsDisplayed holds the most recently placed item indexes,
	 * and addAnimal refuses to place any index still in it.
	 */
	private List<Integer> gridsInUse, gridsNotInUse, itemsInUse,
			itemsNotInUse, itemsDisplayed;
	/**
	 * grids holds the tile sprites in creation order, so a tile's list position is its grid index.
	 * sprites holds the board sprites, which ResourceMgr releases when the scene is left.
	 */
	private List<Sprite> grids, sprites;
	/**
	 * Six HUD sprites in a fixed order: game over, paused text, score text, save, resume, main
	 * menu. Both downScoreBoard and the button handlers address them by this position.
	 */
	private static List<Sprite> pauseList;
	/**
	 * Index 0 is the clock, 1 is the score and 2 is the item name, an order fixed by the
	 * constructor's addChangeableText calls.
	 */
	private List<ChangeableText> changeableTexts;
	private Activity activity;
	private List<TextureRegion> tileTextureRegions;

	public TextureAtlas textureAtlas;
	int x = 250;
	int y = 400;
	private PhysicsHandler fishPhysicsHandler;
	private Engine engine;

	private ChangeableText changeableText, animalChangeableText;
	private static ChangeableText changeablePauseText;
	private HUD hud;
	private List<String> useName;
	/**
	 * Placed item sprites in placement order; currentIndex points into this list.
	 */
	private static List<ItemSprite> animalUseSprites;

	/**
	 * The order of steps matters here. time() runs before the clock text is created, because that
	 * text reads time. addGrid runs before addAnimal, because addAnimal reads initialItemsCount
	 * and the tile sprites. Items must be placed before displayNameSound, which picks among them
	 * and writes to text index 2.
	 */
	public GameScene(Engine p_engine, Activity activity, int gameType) {
		super();

		hud = new HUD();
		tileTextureRegions = new ArrayList<TextureRegion>();
		sprites = new ArrayList<Sprite>();

		tileTextureRegionMap = new HashMap<Integer, TextureRegion>();
		animalUseSprites = new ArrayList<ItemSprite>();
		useName = new ArrayList();
		positionY = Utility.randomPosition();
		gameMode = gameType;
		changeableTexts = new ArrayList<ChangeableText>();
		pauseList = new ArrayList<Sprite>();
		this.activity = activity;
		this.engine = p_engine;
		animalTextureRegion = new HashMap<String, TextureRegion>();
		pauseTime = 0;

		// time() sets both time and score, and its result also seeds the text shown at index 2
		// until a name replaces it.
		time = time();
		Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion);
		attachChild(bg);

		/************************** Tile Sprite ****************************/

		int k = 0;
		tileTextureAtlas = new BitmapTextureAtlas(1024, 128,
				TextureOptions.DEFAULT);
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				tileTextureAtlas, activity.getBaseContext(),
				"gfx/tilenew.png", 0, 0);
		// Cuts six 100x100 tile images placed side by side in one image: k = j % 6 * 100 gives x
		// offsets 0, 100 and so on up to 500. For example, j = 3 cuts x 300 to 400.
		for (int j = 0; j < 6; j++) {
			k = j % 6 * 100;
			TextureRegion tileRegion = TextureRegionFactory.extractFromTexture(
					tileTextureAtlas, k, 0, 100, 100, true);
			tileTextureRegions.add(tileRegion);
		}
		/* Texture for the board sprites. */
		boardTexture = new BitmapTextureAtlas(512, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The board, star, sound and clock images share one 512x64 atlas, at x offsets 0, 320, 340
		// and 360.
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				boardTexture, activity.getBaseContext(), "gfx/board.png", 0, 0);
		/********************** Scores board **************************************/

		sprite = new Sprite(Constants.boardX, 2, textureRegion) {
			// Returns true even while paused, so the touch is consumed either way.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// pauseTime 0 means running; downScoreBoard sets it to 1 and the Resume button sets
				// it back to 0.
				if (pauseTime == 0) {
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
						animalSound.play();
					}
				}
				return true;
			}
		};

		sprite.setSize(Constants.boardWidth, Constants.boardHeight);
		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);

		/* Score card. */
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				boardTexture, activity.getBaseContext(), "gfx/Star.png", 320, 0);
		sprite = new Sprite(8, 9, textureRegion);
		attachChild(sprite);
		sprites.add(sprite);

		/* Sound icon. */

		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				boardTexture, activity.getBaseContext(), "gfx/Sound.png", 340, 0);
		sprite = new Sprite(75, 9, textureRegion);
		attachChild(sprite);
		sprites.add(sprite);

		/* Clock for time. */

		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				boardTexture, activity.getBaseContext(), "gfx/clock.png", 360, 0);
		sprite = new Sprite(240, 10, textureRegion);
		attachChild(sprite);

		sprites.add(sprite);

		/********************** Font texture **************************************/

		fontTexture = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		font = FontFactory
				.createFromAsset(fontTexture, activity.getBaseContext(),
						"font/NathansNotations.ttf", 18, true,
						Color.rgb(66, 12, 4));
		// Call order fixes the list indexes: the clock starts blank and gets its first value on
		// the first tick, and the score starts at "0".
		addChangeableText(265, 11, " ", font);
		addChangeableText(29, 11, ZERO, font);

		BitmapTextureAtlas nameBitmapTextureAtlas = new BitmapTextureAtlas(256,
				256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		nameFont = FontFactory.createFromAsset(nameBitmapTextureAtlas,
				activity.getBaseContext(), "font/NathansNotations.ttf", 24,
				true, Color.rgb(66, 12, 4));
		// nameFont is larger than font, so the item name stands out from the clock and score.
		addChangeableText(100, 7, "" + time, nameFont);

		/************* Timer & Score. ****************/
		this.registerUpdateHandler(new TimerHandler(1.0f, true,
				new ITimerCallback() {
					// Assigning the float timer seconds to the int time with -= casts the result
					// back to int, removing 1 per tick. EASY starts at 60, so the first tick shows
					// 59 as "00:59".
					public void onTimePassed(TimerHandler pTimerHandler) {
						if (pauseTime == 0) {
							if (gameMode != Constants.PLAY_ALL_DAY) {
								time -= pTimerHandler.getTimerSeconds();
							} else {
								time += 1;
							}
							if (time >= 0) {
								// Example: 75 seconds gives min 1 and sec 15, shown as "01:15"; 5
								// seconds gives "00:05".
								int min = time / 60;
								int sec = time % 60;
								String minutes = Integer.toString(min);
								String seconds = Integer.toString(sec);
								if (min < 10) {
									minutes = ZERO + min;
								}
								if (sec < 10) {
									seconds = ZERO + sec;
								}

								// From the sixth tick without a find, every tick rocks the named
								// item from 0 to 15 degrees over 0.5 s, then from 10 to -15
								// degrees over 0.4 s, and plays the jump sound. removeAnimal
								// resets the count.
								animalJumpTime++;
								if (animalJumpTime > 5) {		
									animalUseSprites
											.get(currentIndex)
											.registerEntityModifier(
													new SequenceEntityModifier(
															new RotationModifier(
																	0.5f, 0,
																	15f),
															new RotationModifier(
																	0.4f, 10f,
																	-15)));
									jumpSound.play();
									
								}

								// Fires on the single tick where 9 seconds remain.
								if (time == 9 && gameMode != Constants.PLAY_ALL_DAY) {
									AnimalFindActivity.clockSound.play();
								}

								changeableTexts.get(0).setText(minutes + COLON + seconds);
								changeableTexts.get(1).setText(Integer.toString(score));
							} else {
								p_engine
										.setScene(new GameOverScene(p_engine, activity));
								ResourceMgr.unLoadResources(p_engine, sprites
										.toArray(new Sprite[0]));
								ResourceMgr.unLoadChangeableText(p_engine,
										changeableTexts
												.toArray(new ChangeableText[0]));				
								GameScene.this
										.unregisterUpdateHandler(pTimerHandler);
							}
						}
					}
				}));

		/** ***********************************Game Scene Method ********************************* */
		addGrid();

		/* add initial items. */
		for (int i = 0; i < initialItemsCount; i++)
			addAnimal();

		/* display random name */
		displayNameSound();

		

		/* Set the sound. */
		try {

			// If any load throws, the error is only printed and the sound loaded before it stays
			// usable.
			starFlipSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), this.activity.getBaseContext(),
					"mfx/StarFlip.mp3");
			jumpSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), this.activity.getBaseContext(),
					"mfx/Jump.mp3");

			wrongSound = SoundFactory.createSoundFromAsset(engine
					.getSoundManager(), this.activity.getBaseContext(),
					"mfx/wrong.mp3");
			wrongSound.setVolume(3);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		

		// Only mode 4 builds the pause panel. downScoreBoard reads it, so it must not be called in
		// the other modes.
		if (gameMode == Constants.PLAY_ALL_DAY) {
			AnimalFindActivity.backScene = 4;
			// The pause panel's atlas must exist before pauseImage, which reads regions from it by
			// key. A failed load is only printed.
			try {
				this.textureAtlas = new TextureAtlas(
						activity.getBaseContext(),
						engine, "gfx/pauseimage/pauseimage");
			} catch (IOException e) {
				e.printStackTrace();
			}

			pauseImage();
		} else {
			AnimalFindActivity.backScene = Constants.kMenuScene;
		}
		/* Load font. */
		engine.getFontManager().loadFonts(font, nameFont);
		/* Load texture. */
		engine.getTextureManager().loadTextures(boardTexture, fontTexture,
				tileTextureAtlas, nameBitmapTextureAtlas);

		GameOverScene.currentSceneStatus = gameType;

	}

	/* Add grids. */
	private void addGrid() {

		// EASY uses a 3x3 grid (9 tiles) with 3 starting items. The other three modes share a
		// 4-row by 3-column grid (12 tiles) with 4 starting items.
		switch (gameMode) {

		case Constants.EASY:
			maxRows = 3;
			maxCols = 3;
			itemSize = 77;
			tileSize = 105;
			leftSpace = 5;
			topSpace = 70;
			initialItemsCount = 3;
			
			break;
		case Constants.MEDIUM:
		case Constants.HARD:
		case Constants.PLAY_ALL_DAY:
			maxRows = 4;
			maxCols = 3;
			tileSize = 95;
			itemSize = 75;
			leftSpace = 15;
			topSpace = 35;
			initialItemsCount = 4;
		
			break;
		default:

		}

		// Every list and the map are rebuilt here, so the grid and item bookkeeping always starts
		// empty.
		grids = new ArrayList<Sprite>();
		gridsInUse = new ArrayList<Integer>();
		gridsNotInUse = new ArrayList<Integer>();
		itemsInUse = new ArrayList<Integer>();
		itemsNotInUse = new ArrayList<Integer>();
		itemIndexGridPositionDict = new HashMap<Integer, Integer>();
		itemsDisplayed = new ArrayList<Integer>();

		// Every name index starts out free.
		for (int i = 0; i < Constants.ANIMAL_NAME.length; i++)
			itemsNotInUse.add(i);

		/** *************. Add grid position. ********************** */

		for (int i = 0; i < (maxRows * maxCols); i++)
			gridsNotInUse.add(i);

		// Fills grids, whose tile positions addAnimal reads to place items.
		tilesDisplay();
	}

	/**
	 * Each text holds at most 13 characters, the longest fruit name ("Chilly Pepper").
	 */
	private void addChangeableText( int pX,int pY,String name, Font font){
		// The text is appended, so its list index is the number of earlier calls. The
		// changeableText field only keeps the last one.
		changeableText = new ChangeableText(pX, pY, font,
				name, 13);
		attachChild(changeableText);
		changeableTexts.add(changeableText);

	}
	/* Add random animal in grid. */
	private void addAnimal() {

		/* grid position. */
		int index = gridsNotInUse.size();
		// At least one free grid position must remain. rd falls in 0 to size-1.
		int rd = new Random().nextInt(index);

		// remove(rd) takes an int, so it removes by position, which moves the chosen tile from the
		// free list to the used list.
		int gridIndex = gridsNotInUse.get(rd);
		gridsInUse.add(gridIndex);
		gridsNotInUse.remove(rd);

		int no = itemsNotInUse.size();	
		int randomIndex = 0;
		// Draws random free item indexes until one is not among the recent ones. The break after a
		// successful placement is the only way out of the loop.
		do {
		randomIndex = new Random().nextInt(no);

		int itemIndex = itemsNotInUse.get(randomIndex);

		
		
		if (!itemsDisplayed.contains(itemIndex)) {
			itemsInUse.add(itemIndex);
			// randomIndex is an int, so this removes by list position, not by value.
			itemsNotInUse.remove(randomIndex);
			itemsDisplayed.add(itemIndex);
			// Caps the recent list at ANIMAL_NAME.length minus 10 by dropping the oldest entry.
			// With 30 names, the 20 most recently placed items cannot be placed again.
			if (itemsDisplayed.size() > Constants.ANIMAL_NAME.length - 10) {
				itemsDisplayed.remove(0);
			}
			itemIndexGridPositionDict.put(itemIndex, gridIndex);
			/* add item png. */
			String animalName = Constants.ANIMAL_NAME[itemIndex];
			BitmapTextureAtlas texture;
			// Each item sits 10 px inside its tile's top-left corner.
			float posX = 10 + grids.get(gridIndex).getX();
			float posY = 10 + grids.get(gridIndex).getY();
			
			TextureRegion itemRegion;
			int xTile = 0;
			int yTile = 0;

			// Each item gets its own 128x128 atlas loaded from gfx/<name>.png, which deleteSprite
			// unloads when the item is found.
			texture = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR);
			itemRegion = BitmapTextureAtlasTextureRegionFactory
					.createFromAsset(texture, activity.getBaseContext(), "gfx/"
							+ animalName + ".png", xTile, yTile);

			sprite = new ItemSprite(posX, posY, itemRegion, itemIndex,
					animalName, gridIndex);

			if (gameMode != Constants.EASY) {
				sprite.setSize(itemSize, itemSize);
			} else {
				sprite.setSize(itemSize, itemSize);
			}

			((ItemSprite) sprite).scaleOutItemImage(itemSize);
			attachChild(sprite);
			engine.getTextureManager().loadTexture(texture);
			useName.add(animalName);
			animalUseSprites.add(((ItemSprite) sprite));
			break;
		}
		
	} while (true);
	

	}

	/* Display random name. */

	private void displayNameSound() {
		
		/* Generate index and display name. */
		Random rand = new Random();
		// Picks only among items already placed, so an item added later in the same removeAnimal
		// call cannot be named this round.
		int size = animalUseSprites.size();
		// Any placed animal may be named: currentIndex falls in 0 to size-1.
		currentIndex = rand.nextInt(size);
		
		currentItemIndex = animalUseSprites.get(currentIndex)
				.getItemIndex();
		String animalName = animalUseSprites.get(currentIndex)
				.getItemName();
		
	animalChangeableText = changeableTexts.get(2);
		animalChangeableText.setText(animalName);
		
		// The name starts at zero scale and grows to full size over 1 s. The zero-length delay
		// after that plays the sound once growth ends.
		animalChangeableText.setScale(0f);
		
		
		
				/* Set the sound. */
				try {
					
					// The sound file is mfx/<name>.mp3. If loading fails, animalSound keeps the
					// previous item's sound.
					animalSound = SoundFactory.createSoundFromAsset(engine
							.getSoundManager(), activity.getBaseContext(),
							"mfx/" + animalName + ".mp3");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Lowers the background music so the spoken name can be heard.
				AnimalFindActivity.mMusic.setVolume(0.2f);
			
				
				animalChangeableText.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(1f, 0f, 1f), new DelayModifier(0f, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
											
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {								
						animalSound.play();
					}
				})));

				// The target tile is only set after 1.4 s. Touches before that compare against -1
				// and play the wrong sound.
				animalChangeableText.registerEntityModifier(new DelayModifier(1.4f, new IEntityModifier.IEntityModifierListener() {
					
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {					
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					currentTileIndex = animalUseSprites.get(currentIndex).getUseGrid();
					}
				}));
		
	
		
		
		
		

	}

	/* Time for game. */
	private int time() {
		// EASY gives 60 seconds, MEDIUM 120 and HARD 90. Every other mode, including PLAY_ALL_DAY,
		// starts at 0 and counts up. Every case resets score.
		switch (gameMode) {

		case Constants.EASY:
			time = 60;
			score = 0;
			break;
		case Constants.MEDIUM:
			time = 120;
			score = 0;
			break;
		case Constants.HARD:
			time = 90;
			score = 0;
			break;

		default:
			time = 0;
			score = 0;
		}
		return time;
	}

	
	/**
	 * The detach is queued on the engine's update thread, while the buffers and texture are
	 * released at once.
	 */
	private boolean deleteSprite(final Sprite sprite) {
		unregisterTouchArea(sprite);

		engine.runOnUpdateThread(new Runnable() {
			public void run() {
				detachChild(sprite);

			}
		});

		BufferObjectManager.getActiveInstance().unloadBufferObject(
				sprite.getVertexBuffer());

		BufferObjectManager.getActiveInstance().unloadBufferObject(
				sprite.getTextureRegion().getTextureBuffer());

		engine.getTextureManager().unloadTextures(
				sprite.getTextureRegion().getTexture());

		// Removes by currentIndex, not by the argument, so the caller must pass the sprite at
		// currentIndex, which removeAnimal does.
		animalUseSprites.remove(currentIndex);

		return true;
	}

	/* increase Animal. */
	private void increaseAnimal() {
		// Adds an extra item when the score is a multiple of 50, such as 50 or 100, and placed
		// items number fewer than tiles minus 1. With 12 tiles, the board grows to at most 11
		// items, which always leaves addAnimal a free tile.
		if (score % 50 == 0) {
			if (itemIndexGridPositionDict.size() < grids.size() - 1)
				
				addAnimal();
		}
	}

	/* Detach selected sprite and show the next one. */

	private void removeAnimal() {

		// The steps run in this order: free the bookkeeping, delete the sprite, name a new item
		// from those left, place a replacement, then maybe add an extra. The freed tile can
		// receive the replacement.
		Integer gridIndex = itemIndexGridPositionDict.get(currentItemIndex);
		// valueOf makes this a remove by value. A plain int would remove by position.
		itemsInUse.remove(Integer.valueOf(currentItemIndex));
		itemsNotInUse.add(currentItemIndex);
		// gridIndex is an Integer object, so this also removes by value.
		gridsInUse.remove(gridIndex);
		gridsNotInUse.add(gridIndex);
		itemIndexGridPositionDict.remove(currentItemIndex);

		deleteSprite(animalUseSprites.get(currentIndex));

		/* display sound and name. */
		displayNameSound();

		/* add new animal. */
		addAnimal();

		/* increase animal image. */
		increaseAnimal();

		animalJumpTime = 0;
	}

	/**
	 * Builds the pause panel on the HUD at its hidden positions. Sprites are added in the order
	 * pauseList expects, and the score text starts above the screen at y -330 with room for five
	 * characters.
	 */
	public void pauseImage() {

		/* Initialize the font texture. */
		BitmapTextureAtlas fTexture = new BitmapTextureAtlas(128, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		fontPause = FontFactory.createFromAsset(fTexture, activity
				.getBaseContext(), "font/NathansNotations.ttf", 20, true,
				Color.rgb(66, 12, 4));

		changeablePauseText = new ChangeableText(200, -330, fontPause, Integer
				.toString(score), 5);

		sprite = new Sprite(Constants.GameOver_SpriteX, Constants.GameOver_SpriteY, textureAtlas.regionForKey("GameOver.png"));
		hud.attachChild(sprite);
		pauseList.add(sprite);

		sprite = new Sprite(Constants.GamePaused_SpriteX, Constants.GamePaused_SpriteY, textureAtlas
				.regionForKey("GamePauseText.png"));
		hud.attachChild(sprite);
		pauseList.add(sprite);

		sprite = new Sprite(Constants.ScoreText_SpriteX, Constants.ScoreText_SpriteY, textureAtlas.regionForKey("ScoreText.png"));
		hud.attachChild(sprite);
		pauseList.add(sprite);

		sprite = new Sprite(Constants.SaveScore_SpriteX, Constants.SaveScore_SpriteY, textureAtlas
				.regionForKey("SaveScore.png")) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setScale(1f);

					

					// Runs on release. The dialog cannot be cancelled, so it closes only through
					// Save.
					AlertDialog.Builder saveBuilder = new AlertDialog.Builder(
							activity);

					final EditText editText = new EditText(activity);
					editText.setMinWidth(150);
					

					saveBuilder.setCancelable(false).setView(editText).setPositiveButton("Save",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {

									String name = editText.getText().toString();
									
									HighScore hs = new HighScore(((AnimalFindActivity)activity).preferencesPlayAllDay);
									
									// A blank or all-space name skips saving, but the panel still
									// closes and the scene still changes.
									if(name != null && name.trim().length() != 0)
									{										
										hs.addScore(name, score);										
										
									}
									
									
									// Slides each panel sprite back to fixed hidden coordinates
									// over 1 s before leaving for the score scene.
									pauseList.get(0).registerEntityModifier(
											new MoveModifier(1, 60, 60, 0,
													-400, EaseExponentialOut
															.getInstance()));
									pauseList.get(1).registerEntityModifier(
											new MoveModifier(1, 70, 70, 35,
													-365, EaseExponentialOut
															.getInstance()));
									pauseList.get(2).registerEntityModifier(
											new MoveModifier(1, 75, 75, 65,
													-335, EaseExponentialOut
															.getInstance()));
									pauseList.get(3).registerEntityModifier(
											new MoveModifier(1, 105, 105, 155,
													-245, EaseExponentialOut
															.getInstance()));
									pauseList.get(4).registerEntityModifier(
											new MoveModifier(1, 105, 105, 227,
													-173, EaseExponentialOut
															.getInstance()));
									pauseList.get(5).registerEntityModifier(
											new MoveModifier(1, 100, 105, 295,
													-110, EaseExponentialOut
															.getInstance()));
									
									changeablePauseText
											.registerEntityModifier(new MoveModifier(1, 200,
													200, 75, -330,
													EaseExponentialOut
															.getInstance()));

									
									engine.setScene(new ScoreScene(engine, activity));
									ResourceMgr.unLoadResources(
											engine, sprites
													.toArray(new Sprite[0]));
									ResourceMgr
											.unLoadChangeableText(
													engine,
													changeableTexts
															.toArray(new ChangeableText[0]));


								}

							});
					
					AlertDialog saveAlert = saveBuilder.create();
					saveAlert.show();
					
				}
				return true;
			}
		};

		hud.registerTouchArea(sprite);
		hud.attachChild(sprite);
		pauseList.add(sprite);

		sprite = new Sprite(Constants.Resume_SpriteX, Constants.Resume_SpriteY, textureAtlas.regionForKey("Resume.png")) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setScale(1f);
					AnimalFindActivity.pauseSound.play();
					pauseList.get(0).registerEntityModifier(
							new MoveModifier(1, 60, 60, 0, -400,
									EaseExponentialOut.getInstance()));
					pauseList.get(1).registerEntityModifier(
							new MoveModifier(1, 70, 70, 35, -365,
									EaseExponentialOut.getInstance()));
					pauseList.get(2).registerEntityModifier(
							new MoveModifier(1, 75, 75, 65, -335,
									EaseExponentialOut.getInstance()));
					pauseList.get(3).registerEntityModifier(
							new MoveModifier(1, 105, 105, 155, -245,
									EaseExponentialOut.getInstance()));
					pauseList.get(4).registerEntityModifier(
							new MoveModifier(1, 105, 105, 227, -173,
									EaseExponentialOut.getInstance()));
					pauseList.get(5).registerEntityModifier(
							new MoveModifier(1, 100, 100, 295, -220,
									EaseExponentialOut.getInstance()));
					
					changeablePauseText.registerEntityModifier(new MoveModifier(1, 200,
							200, 75, -330, EaseExponentialOut.getInstance()));

					// Clearing pauseTime resumes both the clock and tile touches.
					pauseTime = 0;

				}
				return true;
			}
		};

		hud.registerTouchArea(sprite);
		hud.attachChild(sprite);
		pauseList.add(sprite);

		sprite = new Sprite(Constants.MainMenu_SpriteX, Constants.MainMenu_SpriteY, textureAtlas
				.regionForKey("MainMenu.png")) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {					
					// Switches to the menu first, then slides the panel away and releases this
					// scene's board sprites and texts.
					engine.setScene(new MainMenuScene(engine, activity));
					pauseList.get(0).registerEntityModifier(
							new MoveModifier(1, 60, 60, 0, -400,
									EaseExponentialOut.getInstance()));
					pauseList.get(1).registerEntityModifier(
							new MoveModifier(1, 70, 70, 35, -365,
									EaseExponentialOut.getInstance()));
					pauseList.get(2).registerEntityModifier(
							new MoveModifier(1, 75, 75, 65, -335,
									EaseExponentialOut.getInstance()));
					pauseList.get(3).registerEntityModifier(
							new MoveModifier(1, 105, 105, 155, -245,
									EaseExponentialOut.getInstance()));
					pauseList.get(4).registerEntityModifier(
							new MoveModifier(1, 105, 105, 227, -173,
									EaseExponentialOut.getInstance()));
					pauseList.get(5).registerEntityModifier(
							new MoveModifier(1, 100, 100, 295, -110,
									EaseExponentialOut.getInstance()));
					
					changeablePauseText.registerEntityModifier(new MoveModifier(1, 200,
							200, 75, -330, EaseExponentialOut.getInstance()));					
					
			
					ResourceMgr.unLoadResources(engine, sprites
							.toArray(new Sprite[0]));
					ResourceMgr
							.unLoadChangeableText(engine,
									changeableTexts
											.toArray(new ChangeableText[0]));

				}
				return true;
			}
		};

		hud.registerTouchArea(sprite);
		hud.attachChild(sprite);
		pauseList.add(sprite);

		hud.attachChild(changeablePauseText);
		// Attaching the HUD to the camera keeps the panel drawn over the scene.
		AnimalFindActivity.mCamera.setHUD(hud);
		engine.getFontManager().loadFont(fontPause);
		engine.getTextureManager().loadTextures(fTexture);

	}

	/**
	 * Tiles are created column by column, so grid index = column * maxRows + row. With 4 rows,
	 * index 5 is column 1, row 1, at (15+95, 35+95) = (110, 130). The six tile images repeat in
	 * turn.
	 */
	public void tilesDisplay() {
		int l = 0;

		for (int i = 0; i < maxCols; i++) {

			float x = leftSpace + (tileSize * i);

			for (int j = 0; j < maxRows; j++) {

				float y = topSpace + (tileSize * j);

				if (l == 6) {
					l = 0;
				}
				TextureRegion tRegion = tileTextureRegions.get(l);
				l++;

				Sprite tileSprite = new Sprite(x, y, tRegion) {
					public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
							float pTouchAreaLocalX, float pTouchAreaLocalY) {

						if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
							if (pauseTime == 0) {
								// indexOf finds this tile's own position in grids, which is its
								// grid index.
								int grid = grids.indexOf(this);
								if(grid == currentTileIndex)
								{
									// Cleared at once so further touches during the 1 s animation
									// cannot score again.
									currentTileIndex = -1;
									score += 10;							
									starFlipSound.play();
									this
											.registerEntityModifier(new DelayModifier(
													1, new IEntityModifier.IEntityModifierListener() {

														@Override
														public void onModifierStarted(
																IModifier<IEntity> modifier,
																IEntity item) {
															// itemSize/75 is integer division: 77 and 75 both
															// give 1, so the item shrinks from scale 1 to 0.
															animalUseSprites.get(currentIndex).registerEntityModifier(new ScaleModifier(1, itemSize/75, 0));
															animalChangeableText.registerEntityModifier(new ScaleModifier(1, 1f, 0));

														}

														@Override
														public void onModifierFinished(
																IModifier<IEntity> modifier,
																IEntity item) {
															// Runs after the 1 s delay, once the item and its
															// name have shrunk away.
															removeAnimal();
														}
													}));
								}
								else{
									wrongSound.play();
								}

							}
						}
						return true;
					}
				};

				// Four-row grids use 95 px tiles to match tileSize 95. The 3x3 grid uses 100 px
				// tiles on a 105 px step.
				if (maxRows == 4) {
					tileSprite.setSize(95, 95);
				} else {
					tileSprite.setSize(100, 100);
				}

				registerTouchArea(tileSprite);
				attachChild(tileSprite);	
				grids.add(tileSprite);
			}
		}

	}

	/* ON GameMenu Bar. */
	public static void downScoreBoard() {

		
		if (pauseTime == 0) {			
			AnimalFindActivity.pauseSound.play();
			pauseList.get(0).registerEntityModifier(
					new MoveModifier(1, Constants.GameOver_SpriteX,
							Constants.GameOverDown_SpriteX, Constants.GameOver_SpriteY,
							Constants.GameOverDown_SpriteY,
							EaseExponentialOut.getInstance()));
			pauseList.get(1).registerEntityModifier(
					new MoveModifier(1, Constants.GamePaused_SpriteX,
							Constants.GamePausedDown_SpriteX, Constants.GamePaused_SpriteY,
							Constants.GamePausedDown_SpriteY,
							EaseExponentialOut.getInstance()));
			pauseList.get(2).registerEntityModifier(
					new MoveModifier(1, Constants.ScoreText_SpriteX,
							Constants.ScoreTextDown_SpriteX, Constants.ScoreText_SpriteY,
							Constants.ScoreTextDown_SpriteY,
							EaseExponentialOut.getInstance()));
			pauseList.get(3).registerEntityModifier(
					new MoveModifier(1, Constants.SaveScore_SpriteX,
							Constants.SaveScoreDown_SpriteX, Constants.SaveScore_SpriteY,
							Constants.SaveScoreDown_SpriteY,
							EaseExponentialOut.getInstance()));
			pauseList.get(4).registerEntityModifier(
					new MoveModifier(1, Constants.Resume_SpriteX,
							Constants.ResumeDown_SpriteX, Constants.Resume_SpriteY,
							Constants.ResumeDown_SpriteY,
							EaseExponentialOut.getInstance()));
			pauseList.get(5).registerEntityModifier(
					new MoveModifier(1, Constants.MainMenu_SpriteX,
							Constants.MainMenuDown_SpriteX, Constants.MainMenu_SpriteY,
							Constants.MainMenuDown_SpriteY,
							EaseExponentialOut.getInstance()));
			changeablePauseText.setText(Integer.toString(score));
			changeablePauseText.registerEntityModifier(new MoveModifier(1, 200,
					200, -330, 75, EaseExponentialOut.getInstance()));
	
		}
		pauseTime = 1;
	}

}
