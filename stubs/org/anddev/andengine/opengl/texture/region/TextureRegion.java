/* Stand-in for AndEngine's TextureRegion (GLES1 API): a part of an atlas, of a size. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.buffer.BufferObject;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final int mWidth;
	private final int mHeight;
	private final BufferObject mTextureBuffer = new BufferObject();

	/**
	 * Takes only a size; AndEngine's TextureRegion also takes the region's x and y position within
	 * its texture.
	 */
	public TextureRegion(final BitmapTextureAtlas pTexture, final int pWidth, final int pHeight) {
		this.mTexture = pTexture;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public BitmapTextureAtlas getTexture() {
		return this.mTexture;
	}

	public BufferObject getTextureBuffer() {
		return this.mTextureBuffer;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
