/* Stand-in for AndEngine's TextureRegionFactory (GLES1 API): cuts a region out of an atlas. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegionFactory {
	public static TextureRegion extractFromTexture(final BitmapTextureAtlas pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final boolean pTextureRegionBufferManaged) {
		// Drops the position and buffer flag, which AndEngine's region keeps.
		return new TextureRegion(pTexture, pWidth, pHeight);
	}
}
