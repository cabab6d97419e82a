/*
 * Plays whole rounds through Game: starting each difficulty or play-all-day, tapping the named
 * fruit or a wrong tile, letting the clock run out, and using the game-over and pause panels.
 * Assertions read the round's ChangeableTexts by index (0 clock, 1 score, 2 fruit name), the
 * static GameScene.score, sounds read by reflection, and the per-mode high score tables through
 * HighScore on the activity's preferences.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hs.app.common.Constants;
import com.hs.app.common.ItemSprite;

import java.lang.reflect.Field;
import java.util.List;

import android.view.KeyEvent;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.camera.hud.HUD;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	/**
	 * Reads a private field by name, so renaming it breaks the test at run time with
	 * NoSuchFieldException.
	 */
	private static Sound sound(GameScene round, String field) throws Exception {
		Field sound = GameScene.class.getDeclaredField(field);
		sound.setAccessible(true);
		return (Sound) sound.get(round);
	}

	@Test
	public void timedRoundScoresTheNamedFruitAndEndsInGameOver() throws Exception {
		Game game = Game.atMainMenu();
		GameScene round = game.startTimed(1);
		// Before the first name has been shown for 1.4 s no tile is the target, not even grid 0.
		game.tap(55, 120);
		// 55,120 lies in grid place 0; the miss plays the wrong sound and leaves the score at 0.
		assertTrue(sound(round, "wrongSound").isPlaying());
		assertEquals(0, GameScene.score);
		// The Sound here stays playing until stop(), so it is stopped to let the next miss be
		// seen.
		sound(round, "wrongSound").stop();
		game.play(1.5);
		String name = Game.text(round, 2);
		ItemSprite target = Game.target(round);
		// Any grid place but the target's: 1 when the target sits on 0, else 0.
		int wrongGrid = target.getUseGrid() == 0 ? 1 : 0;
		// Centre of grid place g: g / 3 is the column and g % 3 the row, each 105 wide, from x 5
		// and y 70; g 1 gives 55,225.
		game.tap(5 + 105 * (wrongGrid / 3) + 50, 70 + 105 * (wrongGrid % 3) + 50);
		assertTrue(sound(round, "wrongSound").isPlaying());
		assertEquals(0, GameScene.score);

		game.tap(target.getX() + 10, target.getY() + 10);
		game.play(1.1);
		assertEquals("10", Game.text(round, 1));
		assertNotEquals(name, Game.text(round, 2));
		List<ItemSprite> fruits = Game.children(round, ItemSprite.class);
		assertEquals(3, fruits.size());
		assertFalse(fruits.contains(target));

		sound(round, "animalSound").stop();
		// The animal sound is stopped first, so the tap at 160,18 near the top must be what plays
		// it again.
		game.tap(160, 18);
		assertTrue(sound(round, "animalSound").isPlaying());

		// Mode 1 lasts 60 s, so 60 more seconds reach GameOverScene, whose first Text carries the
		// final score.
		game.play(60);
		GameOverScene over = (GameOverScene) game.scene();
		assertEquals("10", Game.children(over, Text.class).get(0).getText());

		ChangeableText nameText = Game.children(round, ChangeableText.class).get(2);
		for (String fruit : Constants.ANIMAL_NAME) {
			nameText.setText(fruit);
			assertEquals(fruit, nameText.getText());
		}
	}

	@Test
	public void gameOverSavesInTheModesTableAndPlaysAgainOrGoesToMainMenu() {
		Game game = Game.atMainMenu();
		// One hit in mode 2, then 121 s outlasts its 120 s clock.
		game.hitTarget(game.startTimed(2));
		game.play(121);
		assertTrue(game.scene() instanceof GameOverScene);
		// On GameOverScene, 160,238 plays again, 160,168 saves and 160,302 goes to the main menu,
		// as the steps below show.
		game.tap(160, 238);
		// The new round opens about a second after the tap, between 0.9 and 1.1 s.
		game.play(0.9);
		assertTrue(game.scene() instanceof GameOverScene);
		game.play(0.2);
		GameScene again = (GameScene) game.scene();
		game.play(1.0);
		assertEquals("01:59", Game.text(again, 0));

		game.hitTarget(again);
		game.play(121);
		game.tap(160, 168);
		// Saving after mode 2 writes to the medium table and opens ScoreScene.
		game.saveAs("Zed");
		assertTrue(game.scene() instanceof ScoreScene);
		HighScore medium = new HighScore(game.activity.preferencesMedium);
		assertEquals("Zed", medium.getName(0));
		assertEquals(10, medium.getScore(0));

		// Back from ScoreScene leads to the main menu, where startTimed begins.
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		game.play(0.3);
		game.hitTarget(game.startTimed(1));
		game.play(61);
		game.tap(160, 168);
		// A name of only spaces still leads to ScoreScene but stores nothing: place 0 of the easy
		// table stays 0.
		game.saveAs("  ");
		assertTrue(game.scene() instanceof ScoreScene);
		assertEquals(0, new HighScore(game.activity.preferencesEasy).getScore(0));

		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		game.play(0.3);
		game.startTimed(3);
		game.play(91);
		game.tap(160, 302);
		assertTrue(game.scene() instanceof MainMenuScene);
	}

	@Test
	public void playAllDayCountsUpPausesResumesAndSaves() {
		Game game = Game.atMainMenu();
		game.tap(190, 175);
		game.play(1.3);
		GameScene round = (GameScene) game.scene();
		game.play(2.0);
		// The play-all-day clock counts up from 00:00.
		assertEquals("00:02", Game.text(round, 0));

		HUD hud = AnimalFindActivity.mCamera.getHUD();
		// The fifth HUD sprite is the pause panel's resume button, kept above the screen (y below
		// 0) until back slides it down to y 214.
		Sprite resume = Game.children(hud, Sprite.class).get(4);
		assertTrue(resume.getY() < 0);
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Tapped before the panel slides in, so its buttons cannot take the tap.
		ItemSprite target = Game.target(round);
		game.tap(target.getX() + 10, target.getY() + 10);
		game.play(1.1);
		// The panel is in by now; the early tap scored nothing, and the clock has held at 00:02
		// while paused.
		assertEquals(214, resume.getY(), 0.01);
		assertEquals(0, GameScene.score);
		assertEquals("00:02", Game.text(round, 0));

		// 160,244 resumes: the panel slides back up and the clock runs again.
		game.tap(160, 244);
		game.play(1.1);
		assertTrue(resume.getY() < 0);
		game.hitTarget(round);
		assertEquals(10, GameScene.score);
		assertNotEquals("00:02", Game.text(round, 0));

		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		game.play(1.1);
		// Back pauses again; the HUD's first text shows the score on the panel.
		assertEquals("10", Game.text(hud, 0));
		// 160,177 on the pause panel saves, here into the play-all-day table.
		game.tap(160, 177);
		game.saveAs("Amy");
		assertTrue(game.scene() instanceof ScoreScene);
		HighScore allDay = new HighScore(game.activity.preferencesPlayAllDay);
		assertEquals("Amy", allDay.getName(0));
		assertEquals(10, allDay.getScore(0));

		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		game.play(0.3);
		game.tap(190, 175);
		game.play(1.3);
		game.activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		game.play(1.1);
		// 163,308 on the pause panel leaves for the main menu at once, with no wait.
		game.tap(163, 308);
		assertTrue(game.scene() instanceof MainMenuScene);
	}

	@Test
	public void scoreSceneShowsEachTablesFiveHighestWithNamesCutToFive() {
		Game game = Game.atMainMenu();
		HighScore easy = new HighScore(game.activity.preferencesEasy);
		// Six easy scores, 10 to 60; only 60 down to 20 fit in five places.
		for (int score = 10; score <= 60; score += 10) {
			easy.addScore("Alexander" + score, score);
		}
		new HighScore(game.activity.preferencesHard).addScore("Bo", 5);
		game.tap(190, 336);
		game.play(1.3);
		ScoreScene scores = (ScoreScene) game.scene();

		List<ChangeableText> names = Game.children(scores, ChangeableText.class);
		// Only filled places get a name text: five easy, one hard, none for the empty medium
		// table.
		assertEquals(6, names.size());
		for (int row = 0; row < 5; row++) {
			assertEquals(185, names.get(row).getX(), 0);
			// Rows step 30 down from y 85, and every name is cut to its first five letters.
			assertEquals(85 + 30 * row, names.get(row).getY(), 0);
			assertEquals("Alexa", names.get(row).getText());
		}
		assertEquals(285, names.get(5).getY(), 0);
		assertEquals("Bo", names.get(5).getText());
		// Text.class also matches ChangeableText, its subclass, so these indexes count the name
		// texts too.
		List<Text> texts = Game.children(scores, Text.class);
		assertEquals("1", texts.get(1).getText());
		assertEquals("60", texts.get(2).getText());
		assertEquals("20", texts.get(14).getText());
	}

	@Test
	public void clockCountsDownAsMinutesAndSecondsAndTicksAtNineSeconds() {
		Game game = Game.atMainMenu();
		GameScene round = game.startTimed(2);
		// 120 - 61 leaves 59 s, shown as 00:59; 49 s more leaves 10.
		game.play(61);
		assertEquals("00:59", Game.text(round, 0));
		game.play(49);
		assertEquals("00:10", Game.text(round, 0));
		assertFalse(AnimalFindActivity.clockSound.isPlaying());
		// The tick starts when the display reaches 00:09, not at 00:10.
		game.play(1);
		assertEquals("00:09", Game.text(round, 0));
		assertTrue(AnimalFindActivity.clockSound.isPlaying());
	}

	@Test
	public void everyFiftyPointsPlacesOneMoreFruitWhileTwoGridPlacesAreFreeAndAnyFruitLeftIsNamed() {
		Game game = Game.atMainMenu();
		game.tap(190, 175);
		game.play(1.3);
		GameScene round = (GameScene) game.scene();
		boolean newestNamed = false;
		// 40 hits run past the cap: the count is 4 + hit / 5, so hit 12 gives 6 and hit 35 reaches
		// 11, where it stays.
		for (int hit = 1; hit <= 40; hit++) {
			List<ItemSprite> left = Game.children(round, ItemSprite.class);
			// left keeps the fruits other than the one about to be hit, its last entry the most
			// recently attached.
			left.remove(Game.target(round));
			game.hitTarget(round);
			assertEquals(10 * hit, GameScene.score);
			assertEquals(Math.min(4 + hit / 5, 11), Game.children(round, ItemSprite.class).size());
			// Becomes true once any hit leads to the fruit that was newest before it being named.
			newestNamed |= Game.target(round) == left.get(left.size() - 1);
		}
		assertTrue(newestNamed);
	}
}
