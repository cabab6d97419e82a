/*
 * Checks the splash scene on a fresh launch and its handover to the main menu.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void splashPlaysMusicThenMainMenuAfterThreeSeconds() {
		Game game = Game.launch();
		Scene splash = (Scene) game.scene();
		// The splash's first sprite must be a full 320×480 image.
		Sprite splashImage = Game.children(splash, Sprite.class).get(0);
		assertEquals(320, splashImage.getTextureRegion().getWidth());
		assertEquals(480, splashImage.getTextureRegion().getHeight());
		assertTrue(AnimalFindActivity.mMusic.isPlaying());

		// 2.9 s and then 3.1 s bracket the change, so a splash that ends early or late fails.
		game.play(2.9);
		assertFalse(game.scene() instanceof MainMenuScene);
		game.play(0.2);
		assertTrue(game.scene() instanceof MainMenuScene);
		assertEquals(0, AnimalFindActivity.backScene);
	}
}
