/* Stand-in for AndEngine's EaseElasticOut (GLES1 API): the usual elastic ease out, an overshoot
 * that settles on the end value. */
package org.anddev.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();
	private static final double PERIOD = 0.3;

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		if (percentage <= 0 || percentage >= 1) {
			return percentage <= 0 ? 0 : 1;
		}
		return (float) (Math.pow(2, -10 * percentage) * Math.sin((percentage - PERIOD / 4) * 2 * Math.PI / PERIOD) + 1);
	}
}
