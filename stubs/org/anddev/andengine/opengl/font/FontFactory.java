/* Stand-in for AndEngine's FontFactory (GLES1 API): loads the typeface from the asset, so a
 * missing one throws. */
package org.anddev.andengine.opengl.font;

import android.content.Context;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
	public static Font createFromAsset(final BitmapTextureAtlas pTexture, final Context pContext, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		// Drops the atlas, anti-aliasing and color, which AndEngine's font keeps.
		return new Font(Typeface.createFromAsset(pContext.getAssets(), pAssetPath), pSize);
	}
}
