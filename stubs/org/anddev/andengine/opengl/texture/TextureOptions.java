/* Stand-in for AndEngine's TextureOptions (GLES1 API): the filter names the game passes. */
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
	/**
	 * All three hold no filter settings here.
	 */
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
