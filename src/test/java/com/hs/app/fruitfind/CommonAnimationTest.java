/*
 * Attaches sprites at fixed start points, hands them to CommonAnimation's four animations on one
 * scene, and sets that scene on a launched game's engine. Looper time then runs the engine's
 * frames, and positions and scales are checked at about 1.1 and 4.6 seconds.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.app.common.CommonAnimation;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAnimationTest {
	private static Sprite sprite(Scene scene, float x, float y) {
		// Borrows the activity's static region after launch; the assertions look only at position
		// and scale, never at the image.
		Sprite sprite = new Sprite(x, y, AnimalFindActivity.bgTextureRegion);
		scene.attachChild(sprite);
		return sprite;
	}

	@Test
	public void spritesMoveOnEngineUpdatesAndStartAgainPastTheirBounds() {
		Game game = Game.launch();
		Scene scene = new Scene();
		Sprite fish = sprite(scene, 152, 407), bubble = sprite(scene, 152, 300);
		CommonAnimation.fishBubbleAnimation(scene, fish, bubble);
		Sprite yellow = sprite(scene, 0, 50), part1 = sprite(scene, 38, 44), part2 = sprite(scene, 8, 38), part3 = sprite(scene, 13, 65);
		CommonAnimation.yellowFishAnimation(scene, yellow, part1, part2, part3);
		Sprite[] five = { sprite(scene, 70, -290), sprite(scene, 0, 20), sprite(scene, 58, 40), sprite(scene, 143, 55), sprite(scene, 233, 60) };
		CommonAnimation.fiveWaterBubbleAnimation(scene, five[0], five[1], five[2], five[3], five[4], 0, 300);
		Sprite[] four = { sprite(scene, 140, 60), sprite(scene, 80, 80), sprite(scene, 248, 100), sprite(scene, 298, 140) };
		CommonAnimation.fourWaterBubbleAnimation(scene, four[0], four[1], four[2], four[3]);
		game.engine().setScene(scene);

		// At 1.1 s the fish has risen about 30 from 407, fish and bubble have both grown, and the
		// yellow fish has moved left past -25 and down past 75. four[0] has risen from 60 to about
		// 30 with x unchanged.
		game.play(1.1);
		assertEquals(377, fish.getY(), 3);
		assertTrue(fish.getScale() > 1 && bubble.getScale() > 1);
		assertTrue(yellow.getX() < -25 && yellow.getY() > 75);
		assertEquals(30, four[0].getY(), 3);
		assertEquals(140, four[0].getX(), 0);

		// By 4.6 s in all, the fish is near 392, part1 sits at x 348 with part2 exactly 6 above
		// it, and five[4] and four[2] keep their starting x while y reads exactly 360 and 340.
		game.play(3.5);
		assertEquals(392, fish.getY(), 4);
		assertEquals(348, part1.getX(), 0);
		assertEquals(part1.getY() - 6, part2.getY(), 0);
		assertTrue(part2.getY() >= 10 && part2.getY() <= 107);
		assertTrue(yellow.getX() > 200 && yellow.getX() < 310);
		assertEquals(233, five[4].getX(), 0);
		assertEquals(360, five[4].getY(), 0);
		assertEquals(70, five[0].getX(), 0);
		assertTrue(five[0].getY() < 300);
		assertEquals(248, four[2].getX(), 0);
		assertEquals(340, four[2].getY(), 0);
		assertTrue(four[0].getY() > 200 && four[0].getY() < 300);
	}
}
