/*
 * Shared values for the game: preference keys and music flags, audio, font and image asset paths,
 * two lists of item names, scene and difficulty ids, and fixed pixel coordinates for placing
 * sprites. Utility and other classes read them by name, and an implementing class can use them
 * unqualified.
 */
package com.hs.app.common;

/**
 * Every field of an interface is implicitly public, static and final, whether or not it says so.
 */
public interface Constants {
	/**
	 * Key inside the "Preferences" store. Utility.playMusic plays music only while the stored value
	 * is kMusicOn.
	 */
	public static final String kKeyMusicPreference = "music";
	/**
	 * Name of the preference store that holds the kKeyMusicPreference entry.
	 */
	public static final String kKeyPreferences = "Preferences";
	/**
	 * Only kMusicOn lets Utility.playMusic start a track, so kMusicOff or any other stored value
	 * leaves the music silent.
	 */
	public static final int kMusicOn = 1;
	public static final int kMusicOff = 0;

	/**
	 * Audio asset paths, each under mfx/. Asset lookup on the device is case-sensitive, so names
	 * such as wrong.mp3 and Whooosh.mp3 must match the files exactly.
	 */
	public static final String ZAP_SOUND = "mfx/Zap.mp3";
	public static final String JUMP_SOUND = "mfx/Jump.mp3";
	public static final String PAUSE_SOUND = "mfx/Pause.mp3";
	public static final String WHOOSH_SOUND = "mfx/Whooosh.mp3";
	public static final String BOARDCREAK_SOUND = "mfx/BoardCreak.mp3";
	public static final String STARFLIP = "mfx/StarFlip.mp3";
	public static final String APPLAUSE = "mfx/Applause.mp3";
	public static final String WRONG = "mfx/wrong.mp3";
	public static final String CLOCK_SOUND = "mfx/clock.mp3";
	/**
	 * Track that Utility.playMusic and stopMusic would start and pause, subject to the music
	 * preference.
	 */
	public static final String BACKGROUND_MUSIC = "mfx/background_sound.mp3";

	/**
	 * Holds 81 fruit and vegetable names in alphabetical order, indices 0 to 80, and some entries
	 * contain spaces, such as "Bell Pepper".
	 */
	public static final String[] ANIMAL_NAME = new String[] { "Apple",
			"Apricot", "Artichoke", "Ashgourd", "Asparagus", "Avocado",
			"Banana", "Barberry", "Beans", "Beetroot", "Bell Pepper",
			"Bitter Gourd", "Blackberry", "Blueberry", "Bottle Gourd",
			"Brinjal", "Broccoli", "Cabbage", "Cacao", "Carrot", "Cauliflower",
			"Celery", "Cherimoya", "Cherry", "Chilly Pepper", "Cilantro",
			"Coconut", "Corn", "Cranberry", "Cucumber", "Currant", "Date",
			"Fennel", "Fig", "Garlic", "Ginger", "Gooseberry", "Grapefruit",
			"Grapes", "Green Almond", "Green Onion", "Guava", "Jackfruit",
			"Kiwi", "Leek", "Lemon", "Lettuce", "Lime", "Litchi", "Mango",
			"Melon", "Mulberry", "Mushroom", "Okra", "Olive", "Onion",
			"Orange", "Papaya", "Parsnip", "Passionfruit", "Peach", "Pear",
			"Peas", "Persimmon", "Pineapple", "Plum", "Pomegranate", "Potato",
			"Pumpkin", "Radish", "Raspberry", "Rhubarb", "Sapodilla",
			"Spinach", "Starfruit", "Strawberry", "Tomato", "Turnip",
			"Watermelon", "Yam", "Zucchini" };

	/**
	 * Same 81 entries in the same order as ANIMAL_NAME, so any index that is valid for one gives
	 * the same name in the other; editing one without the other breaks that match.
	 */
	public static final String[] ALPHABET_SOUND = new String[] { "Apple",
			"Apricot", "Artichoke", "Ashgourd", "Asparagus", "Avocado",
			"Banana", "Barberry", "Beans", "Beetroot", "Bell Pepper",
			"Bitter Gourd", "Blackberry", "Blueberry", "Bottle Gourd",
			"Brinjal", "Broccoli", "Cabbage", "Cacao", "Carrot", "Cauliflower",
			"Celery", "Cherimoya", "Cherry", "Chilly Pepper", "Cilantro",
			"Coconut", "Corn", "Cranberry", "Cucumber", "Currant", "Date",
			"Fennel", "Fig", "Garlic", "Ginger", "Gooseberry", "Grapefruit",
			"Grapes", "Green Almond", "Green Onion", "Guava", "Jackfruit",
			"Kiwi", "Leek", "Lemon", "Lettuce", "Lime", "Litchi", "Mango",
			"Melon", "Mulberry", "Mushroom", "Okra", "Olive", "Onion",
			"Orange", "Papaya", "Parsnip", "Passionfruit", "Peach", "Pear",
			"Peas", "Persimmon", "Pineapple", "Plum", "Pomegranate", "Potato",
			"Pumpkin", "Radish", "Raspberry", "Rhubarb", "Sapodilla",
			"Spinach", "Starfruit", "Strawberry", "Tomato", "Turnip",
			"Watermelon", "Yam", "Zucchini" };

	/**
	 * Font asset path, under font/ rather than gfx/ or mfx/.
	 */
	public static final String FONT = "font/NathansNotations.ttf";

	/**
	 * Image paths for the main menu, the in-game menu and the game-over screen.
	 */
	public static final String MAINMENU_TILES = "gfx/mainmenuimage.png";
	public static final String MENU_TILES = "gfx/menuimage.png";
	public static final String GAMEOVER_TILES = "gfx/overGameImage.png";

	/**
	 * Image paths for the shared background, board and score sprites.
	 */
	public static final String BG_IMAGE = "gfx/BGImage.png";
	public static final String BANNER_IMAGE = "gfx/board.png";
	public static final String SCORE_CARD_IMAGE = "gfx/ScoreCard.png";
	public static final String TIKTOK_STICK_IMAGE = "gfx/TikTokBoardStick.png";
	public static final String SOUND_IMAGE = "gfx/Sound.png";
	public static final String SCORE_IMAGE = "gfx/ScoreText.png";

	/**
	 * Two images for the music toggle, one for each state of the music preference.
	 */
	public static final String MUSIC_ON_IMAGE = "gfx/MusicOn.png";
	public static final String MUSIC_OFF_IMAGE = "gfx/MusicOff.png";

	public static final String GRAYSTAR_IMAGE = "gfx/GrayStar.png";
	public static final String STAR_IMAGE = "gfx/Star.png";

	/**
	 * Tile sheet and animal images, all under gfx/.
	 */
	public static final String TILES_IMAGE = "gfx/tilenew.png";
	public static final String LION_IMAGE = "gfx/LionImage.png";
	public static final String FOX_IMAGE = "gfx/FoxImage.png";
	public static final String GIRAFFE_IMAGE = "gfx/GiraffeImage.png";

	public static final String PAUSE_IMAGE = "gfx/pauseImage.png";

	public static final String BACKGROUND_IMAGE = "gfx/BackGround.png";
	public static final String CLOCK_IMAGE = "gfx/clock.png";

	/**
	 * findApp has the same value, 2, as FindConstants.kFruitFind.
	 */
	public static final String FindAppName = "Fruit Find";
	public static final int findApp = 2;

	/**
	 * Although it lacks the final keyword, this is a compile-time constant like the other fields,
	 * because it lives in an interface; assigning to it does not compile.
	 */
	public static int fishYPosition = 100;

	/**
	 * Scene ids; the two values differ, so a switch on them can tell the main menu from the menu.
	 */
	public static final int kMainMenuScene = 1;
	public static final int kMenuScene = 2;

	/**
	 * Pixel positions as X/Y pairs in AndEngine's top-left-origin space, where y grows downward,
	 * as the rising sprites in CommonAnimation show.
	 */
	public static final int PlayAllDay_SpriteY = 153;
	public static final int PlayAllDay_SpriteX = 125;

	public static final int Title_SpriteX = 15;
	public static final int Title_SpriteY = 30;

	public static final int PlayBoardOutline_SpriteX = 15;
	public static final int PlayBoardOutline_SpriteY = 168;

	public static final int PlayBoard_SpriteX = 120;
	public static final int PlayBoard_SpriteY = 140;

	public static final int PlayBoardStick_SpriteX = 50;
	public static final int PlayBoardStick_SpriteY = 168;

	public static final int EasyBoardOutline_SpriteX = 45;
	public static final int EasyBoardOutline_SpriteY = 65;

	public static final int SelectionBoard_SpriteX = 100;
	public static final int SelectionBoard_SpriteY = 150;

	public static final int MediumBoardOutline_SpriteX = 82;
	public static final int MediumBoardOutline_SpriteY = 187;

	public static final int SelectionBoardMedium_SpriteX = 82;
	public static final int SelectionBoardMedium_SpriteY = 187;

	public static final int Medium_SpriteX = 97;
	public static final int Medium_SpriteY = 250;
	/**
	 * EASY, MEDIUM and HARD take the values 1, 2 and 3, placed next to each level's sprite
	 * coordinates.
	 */
	public static final int MEDIUM = 2;

	public static final int HardBoardOutline_SpriteX = 125;
	public static final int HardBoardOutline_SpriteY = 320;

	public static final int SelectionBoardHard_SpriteX = 125;
	public static final int SelectionBoardHard_SpriteY = 320;

	public static final int Hard_SpriteX = 129;
	public static final int Hard_SpriteY = 330;
	public static final int HARD = 3;

	public static final int Easy_SpriteX = 134;
	public static final int Easy_SpriteY = 165;
	public static final int EASY = 1;

	public static final int Stone_SpriteX = 200;
	public static final int Stone_SpriteY = 385;

	public static final int Music_SpriteX = 260;
	public static final int Music_SpriteY = 25;

	/**
	 * Negative Y values place a sprite above the top edge, while the matching ...Down values are
	 * on screen; for example, MainMenu is at y=-110 and MainMenuDown at y=278.
	 */
	public static final int MainMenu_SpriteY = -110;
	public static final int MainMenu_SpriteX = 100;
	public static final int MainMenuDown_SpriteY = 278;
	public static final int MainMenuDown_SpriteX = 83;

	public static final int ResumeDown_SpriteY = 214;
	public static final int ResumeDown_SpriteX = 80;
	public static final int Resume_SpriteY = -173;
	public static final int Resume_SpriteX = 105;

	public static final int GamePausedDown_SpriteY = 40;
	public static final int GamePausedDown_SpriteX = 75;
	public static final int GamePaused_SpriteY = -365;
	public static final int GamePaused_SpriteX = 70;

	public static final int GameOverPlayAgain_SpriteY = 208;
	public static final int GameOverPlayAgain_SpriteX = 80;
	public static final int GameOverSaveScore_SpriteY = 138;
	public static final int GameOverSaveScore_SpriteX = 80;
	public static final int GameOverMainmenu_SpriteY = 272;
	public static final int GameOverMainmenu_SpriteX = 80;

	public static final int GameOverText_SpriteY = 35;
	public static final int GameOverText_SpriteX = 110;
	public static final int GameOverDown_SpriteY = 10;
	public static final int GameOverDown_SpriteX = 60;
	/**
	 * The GameOver panel starts 400 px above the top, the farthest off-screen of these Y values.
	 */
	public static final int GameOver_SpriteY = -400;
	public static final int GameOver_SpriteX = 60;

	public static final int ScoreText_SpriteY = -336;
	public static final int ScoreText_SpriteX = 75;
	public static final int ScoreTextDown_SpriteY = 70;
	public static final int ScoreTextDown_SpriteX = 77;
	public static final int GameOverScoreText_SpriteY = 67;
	public static final int GameOverScoreText_SpriteX = 193;

	public static final int SaveScoreDown_SpriteY = 147;
	public static final int SaveScoreDown_SpriteX = 80;
	public static final int SaveScore_SpriteY = -245;
	public static final int SaveScore_SpriteX = 105;

	public static final int GameOverImage_SpriteY = 0;
	public static final int GameOverImage_SpriteX = 70;

	public static final int GameOverScore_SpriteY = 65;
	public static final int GameOverScore_SpriteX = 85;

	public static final int MainScoreBoard_SpriteY = 301;
	public static final int MainScoreBoard_SpriteX = 120;

	public static final int MainScoreBoardStick_SpriteY = 128;
	public static final int MainScoreBoardStick_SpriteX = 198;

	public static final int ScoreCard_SpriteY = 306;
	public static final int ScoreCard_SpriteX = 108;

	/**
	 * Clock board, stick and clock positions; these three sit within 30 px of one another
	 * vertically (y from 220 to 250).
	 */
	public static final int TikTok_SpriteY = 228;
	public static final int TikTok_SpriteX = 158;
	public static final int TikTokBoard_SpriteY = 220;
	public static final int TikTokBoard_SpriteX = 120;
	public static final int TikTokStick_SpriteY = 250;
	public static final int TikTokStick_SpriteX = 153;

	/**
	 * The board spans x from 2 to 318 (boardX + boardWidth) and is 32 px tall.
	 */
	public static final int boardHeight = 32;
	public static final int boardWidth = 316;
	public static final int boardX = 2;

	/**
	 * PLAY_ALL_DAY=4 does not clash with EASY, MEDIUM or HARD (1 to 3).
	 */
	public static final int PLAY_ALL_DAY = 4;

}
