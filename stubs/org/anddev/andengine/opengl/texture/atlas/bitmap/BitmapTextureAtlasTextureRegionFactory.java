/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory (GLES1 API): reads the
 * bounds of the asset's image and gives a region of that size. As in the engine, a missing asset
 * is logged and gives an empty region. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.Debug;

public class BitmapTextureAtlasTextureRegionFactory {
	/**
	 * Ignores the position and prefixes no base path, unlike AndEngine, which places the image
	 * there and reads it under its asset base path.
	 */
	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (final IOException e) {
			Debug.e("Failed loading asset: " + pAssetPath, e);
		}
		return new TextureRegion(pBitmapTextureAtlas, Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
	}
}
