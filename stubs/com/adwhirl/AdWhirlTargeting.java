/* Stand-in for AdWhirl's AdWhirlTargeting: an ad service is not rebuilt here; it keeps the test
 * mode that the game asks for. */
package com.adwhirl;

public class AdWhirlTargeting {
	private static boolean testMode;

	public static void setTestMode(final boolean pTestMode) {
		testMode = pTestMode;
	}
}
