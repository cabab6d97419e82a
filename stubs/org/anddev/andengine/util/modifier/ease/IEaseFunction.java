/* Stand-in for AndEngine's IEaseFunction (GLES1 API): the share of a change done at a time. */
package org.anddev.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pSecondsElapsed, float pDuration);
}
