/*
 * Drives the main menu through Game: taps at fixed points on its boards and music icon, the back
 * key sent straight to the activity's onKeyDown, and pause and resume through the activity
 * controller. Assertions read the engine's current scene, the menu atlas regions, the stored music
 * setting and the static music and clock sounds. Those sounds and GameOverScene.currentSceneStatus
 * are static, so their values carry across a second launch in the same test.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adwhirl.AdWhirlLayout;

import java.util.List;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * Searches from the last sprite back, so among sprites at 260,25 the most recently attached
	 * wins; null when none sits there.
	 */
	private static TextureRegion musicIcon(MainMenuScene menu) {
		List<Sprite> sprites = Game.children(menu, Sprite.class);
		for (int i = sprites.size() - 1; i >= 0; i--) {
			if (sprites.get(i).getX() == 260 && sprites.get(i).getY() == 25) {
				return sprites.get(i).getTextureRegion();
			}
		}
		return null;
	}

	private static int storedMusic(Game game) {
		// -1 means no music value has been stored yet.
		return game.activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getInt("music", -1);
	}

	private static boolean back(Game game) {
		// Calls onKeyDown directly, without view dispatch; the result says whether the activity
		// took the key.
		return game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void musicToggleFlipsPreferenceMusicAndIconAndHoldsOnNextLaunch() {
		Game game = Game.atMainMenu();
		MainMenuScene menu = (MainMenuScene) game.scene();
		// With nothing stored, a first launch shows the music-on icon.
		assertSame(menu.textureAtlas.regionForKey("MusicOn.png"), musicIcon(menu));

		// The tap at 280,45 lands on the icon at 260,25; each tap flips the stored value between 0
		// and 1 along with the music and the icon.
		game.tap(280, 45);
		game.play(0.1);
		assertEquals(0, storedMusic(game));
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		assertSame(menu.textureAtlas.regionForKey("MusicOff.png"), musicIcon(menu));

		game.tap(280, 45);
		game.play(0.1);
		assertEquals(1, storedMusic(game));
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		assertSame(menu.textureAtlas.regionForKey("MusicOn.png"), musicIcon(menu));

		// The third tap turns music off, and the next launch in this test must read that from
		// preferences and start silent.
		game.tap(280, 45);
		Game next = Game.atMainMenu();
		MainMenuScene nextMenu = (MainMenuScene) next.scene();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		assertSame(nextMenu.textureAtlas.regionForKey("MusicOff.png"), musicIcon(nextMenu));
	}

	@Test
	public void boardsWobbleThenOpenTheirScenesAndBackReturnsToMainMenu() {
		Game game = Game.atMainMenu();
		MainMenuScene menu = (MainMenuScene) game.scene();
		game.tap(190, 255);
		// The board wobbles first: at 1.1 s the menu is still shown, by 1.3 s MenuScene is.
		game.play(1.1);
		assertSame(menu, game.scene());
		game.play(0.2);
		assertTrue(game.scene() instanceof MenuScene);
		// Leaving the main menu unloads its atlas, checked here through the board's texture.
		assertFalse(game.engine().getTextureManager().isTextureLoaded(menu.textureAtlas.regionForKey("TikTokBoard.png").getTexture()));
		assertTrue(back(game));
		game.play(0.3);
		assertTrue(game.scene() instanceof MainMenuScene);

		// 190,336 is the score board; 190,175 below opens a GameScene with status 4.
		game.tap(190, 336);
		game.play(1.3);
		assertTrue(game.scene() instanceof ScoreScene);
		back(game);
		game.play(0.3);
		assertTrue(game.scene() instanceof MainMenuScene);

		game.tap(190, 175);
		game.play(1.3);
		assertTrue(game.scene() instanceof GameScene);
		assertEquals(4, GameOverScene.currentSceneStatus);
	}

	@Test
	public void difficultiesOpenRoundsOfTheirLengthAndBackReturnsToMenuScene() {
		Game game = Game.atMainMenu();
		game.tap(190, 255);
		game.play(1.3);
		float[][] buttons = { { 184, 195 }, { 162, 280 }, { 179, 360 } };
		// Clocks read one second into each round: modes 1, 2 and 3 last 60, 120 and 90 seconds.
		String[] clocks = { "00:59", "01:59", "01:29" };
		for (int mode = 1; mode <= 3; mode++) {
			assertTrue(game.scene() instanceof MenuScene);
			// mode % 3 then picks the next button, wrapping from 3 to 1.
			game.tap(buttons[mode - 1][0], buttons[mode - 1][1]);
			// A second difficulty tapped during the delay starts nothing.
			game.tap(buttons[mode % 3][0], buttons[mode % 3][1]);
			// 0.9 s and then 0.2 s bracket the delay before the round opens; the status then holds
			// the first tapped mode, not the second.
			game.play(0.9);
			assertTrue(game.scene() instanceof MenuScene);
			game.play(0.2);
			GameScene round = (GameScene) game.scene();
			assertEquals(mode, GameOverScene.currentSceneStatus);
			game.play(1.0);
			assertEquals(clocks[mode - 1], Game.children(round, ChangeableText.class).get(0).getText());
			// Back from the round returns to MenuScene for the next mode.
			back(game);
			game.play(0.3);
		}
		assertTrue(game.scene() instanceof MenuScene);
	}

	@Test
	public void backOnSplashAndMainMenuAsksToQuitAndNoClosesTheDialog() {
		Game game = Game.launch();
		// Pass 0 answers the dialog on the splash, pass 1 on the main menu that follows it.
		for (int i = 0; i < 2; i++) {
			assertTrue(back(game));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Fruit Find", shadowOf(dialog).getTitle());
			assertEquals("Are you sure you want to quit?", shadowOf(dialog).getMessage());
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			game.play(0.1);
			assertFalse(dialog.isShowing());
			// Answering no must not stop the splash timer, so the main menu still comes.
			game.play(3.1);
			assertTrue(game.scene() instanceof MainMenuScene);
		}
	}

	@Test
	public void leavingPausesMusicAndClockSoundAndComingBackPlaysOnlyWhileMusicIsOn() {
		Game game = Game.atMainMenu();
		// Started by hand so that the pause can be seen to stop it.
		AnimalFindActivity.clockSound.play();
		game.controller.pause();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		assertFalse(AnimalFindActivity.clockSound.isPlaying());
		game.controller.resume();
		assertTrue(AnimalFindActivity.mMusic.isPlaying());

		// Stores music off directly, so pause and resume must then leave the music silent.
		game.activity.setMusicPreferenceValue(0);
		game.controller.pause().resume();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
	}

	@Test
	public void adStripSitsAtTheBottomUnderTheCentredGameView() {
		Game game = Game.launch();
		// The view's parent holds the game view first and the ad strip second.
		ViewGroup layout = (ViewGroup) game.gameView().getParent();
		assertTrue(layout.getChildAt(0) instanceof RenderSurfaceView);
		RelativeLayout.LayoutParams gameParams = (RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
		// getRules() holds RelativeLayout.TRUE, which is -1, at the index of each rule that is
		// set.
		assertEquals(RelativeLayout.TRUE, gameParams.getRules()[RelativeLayout.CENTER_IN_PARENT]);
		assertTrue(layout.getChildAt(1) instanceof AdWhirlLayout);
		RelativeLayout.LayoutParams adParams = (RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, adParams.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adParams.width);
	}
}
