/* Stand-in for AndEngine's RatioResolutionPolicy (GLES1 API): no surface is sized here. */
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
