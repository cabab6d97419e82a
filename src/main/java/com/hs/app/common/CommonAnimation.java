/*
 * Static helpers that loop sprite motion in an AndEngine scene. Each method attaches a
 * PhysicsHandler to one lead sprite so it moves at a set velocity. It then registers a repeating
 * 0.1-second TimerHandler on the scene whose callback checks the lead sprite's position, puts
 * sprites back at start coordinates once it crosses a threshold, and sets the velocity again. The
 * callbacks share only the sprites and physics handler they capture, and each call registers a
 * further handler and timer.
 */
package com.hs.app.common;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;

public class CommonAnimation {

	/**
	 * Drives the fish upward at 30 px/s and swells the fish and bubble while the fish is low on
	 * screen.
	 */
	public static void fishBubbleAnimation(Scene scene, final Sprite fish,
			final Sprite bubble) {
		final PhysicsHandler physicsHandler = new PhysicsHandler(fish);
		fish.registerUpdateHandler(physicsHandler);

		final float pTickRate = 0.1f;
		scene.registerUpdateHandler(new TimerHandler(pTickRate, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						int velocityY = -30;
						// The fish climbs 3 px per 0.1 s tick, so from the reset y of 407 it stays
						// above 400 for about three ticks, and each of those ticks registers a
						// fresh scale sequence on both sprites.
						if (fish.getY() > 400) {
							fish.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(2, 1.0f,
											1.5f),
									new DelayModifier(.1f),
									new ScaleModifier(3.1f, 1.5f,
											1.0f)));
							bubble.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(18, 1.0f,
											2.3f)));
						} else if (fish.getY() < 290) {
							// Once the fish rises above y=290 it jumps back to (152, 407), which
							// lands in the >400 branch again and restarts the cycle.
							fish.setPosition(152, 407);
						} else if (bubble.getY() < 190) {
							bubble.setPosition(152, 300);
						}
						// The velocity is -30 on every path, so it is set again on each tick and
						// the fish always moves up.
						physicsHandler.setVelocityY(velocityY);
					}
				}));
	}

	/**
	 * Only the fish body gets a physics handler; the three parts move only when they are placed
	 * back at the right side.
	 */
	public static void yellowFishAnimation(Scene scene, final Sprite fish,
			final Sprite fishPart1, final Sprite fishPart2,
			final Sprite fishPart3) {
		final PhysicsHandler fishPhysicsHandler = new PhysicsHandler(fish);
		fish.registerUpdateHandler(fishPhysicsHandler);

		final float pTickRate = 0.1f;
		scene.registerUpdateHandler(new TimerHandler(pTickRate, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						// A new random y in 10..107 is drawn on each tick but is used only on
						// reset; for example, y=50 puts the fish at (310, 62) and the parts at
						// (348, 56), (318, 50) and (323, 77).
						int y = Utility.randomPosition();
						int fishVelocityX = -30;
						int fishVelocityY = 30;
						// The velocity is (-30, 30) in every branch, so the fish always drifts
						// left and down.
						if (fish.getX() > 250) {
							fishVelocityX = -30;
							fishVelocityY = 30;
						} else if (fish.getX() < -70) {
							fish.setPosition(310, y + 12);
							fishPart1.setPosition(348, y + 6);
							fishPart2.setPosition(318, y);
							fishPart3.setPosition(323, y + 27);
						}
						fishPhysicsHandler.setVelocity(fishVelocityX,
								fishVelocityY);
					}
				}));
	}

	/**
	 * Only bubble1 moves; when it passes above y=-315, all five bubbles are placed back at offsets
	 * from (positionX, positionY), e.g. bubble5 at (positionX+233, positionY+60).
	 */
	public static void fiveWaterBubbleAnimation(Scene scene,
			final Sprite bubble1, final Sprite bubble2, final Sprite bubble3,
			final Sprite bubble4, final Sprite bubble5, final int positionX,
			final int positionY) {
		final PhysicsHandler physicsHandler = new PhysicsHandler(bubble1);
		bubble1.registerUpdateHandler(physicsHandler);

		final float pTickRate = 0.1f;
		scene.registerUpdateHandler(new TimerHandler(pTickRate, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						int velocityY = -30;
						if (bubble1.getY() > 250) {
							velocityY = -30;
						} else if (bubble1.getY() < -315) {
							bubble1.setPosition(positionX + 70, positionY);
							bubble2.setPosition(positionX, positionY + 20);
							bubble3.setPosition(positionX + 58, positionY + 40);
							bubble4.setPosition(positionX + 143, positionY + 55);
							bubble5.setPosition(positionX + 233, positionY + 60);
						}
						physicsHandler.setVelocityY(velocityY);
					}
				}));
	}

	/**
	 * Same rising loop as the five-bubble version, but it resets at y<5 to fixed coordinates
	 * instead of a caller-given origin.
	 */
	public static void fourWaterBubbleAnimation(Scene scene,
			final Sprite bubble1, final Sprite bubble2, final Sprite bubble3,
			final Sprite bubble4) {
		final PhysicsHandler physicsHandler = new PhysicsHandler(bubble1);
		bubble1.registerUpdateHandler(physicsHandler);

		final float pTickRate = 0.1f;
		scene.registerUpdateHandler(new TimerHandler(pTickRate, true,
				new ITimerCallback() {

					@Override
					public void onTimePassed(TimerHandler pTimerHandler) {
						int velocityY = -30;
						if (bubble1.getY() > 250) {
							velocityY = -30;
						} else if (bubble1.getY() < 5) {
							bubble1.setPosition(140, 300);
							bubble2.setPosition(80, 320);
							bubble3.setPosition(248, 340);
							bubble4.setPosition(298, 380);
							velocityY = -30;
						}
						physicsHandler.setVelocityY(velocityY);
					}
				}));
	}

}
