/* Stand-in for AndEngine's EaseExponentialOut (GLES1 API): the usual exponential ease out. */
package org.anddev.andengine.util.modifier.ease;

public class EaseExponentialOut implements IEaseFunction {
	private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

	public static EaseExponentialOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float percentage = pSecondsElapsed / pDuration;
		return percentage >= 1 ? 1 : (float) (1 - Math.pow(2, -10 * percentage));
	}
}
