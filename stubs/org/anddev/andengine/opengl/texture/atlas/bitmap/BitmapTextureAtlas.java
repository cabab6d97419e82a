/* Stand-in for AndEngine's BitmapTextureAtlas (GLES1 API): the sheet that regions are cut from;
 * no GL texture lies behind it here. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
	/**
	 * Takes any size, while AndEngine throws unless both sides are powers of two.
	 */
	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
