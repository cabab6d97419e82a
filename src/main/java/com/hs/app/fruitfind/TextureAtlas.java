/*
 * Measures the sheet, creates an atlas with sides rounded up to powers of two, places the sheet at
 * its corner, cuts one TextureRegion per list line into a map, and only then loads the atlas into
 * the engine's texture manager. regionForKey only looks up that map, so an unknown key gives null.
 */
package com.hs.app.fruitfind;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * One sheet of images: path + ".png" goes into one atlas, and path + ".txt" lists its regions, one
 * line each as "key x y width height". A missing sheet or list throws IOException.
 */
public class TextureAtlas {
	private Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(Context context, Engine engine, String path) throws IOException {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Only the sheet's size is read and no pixels are decoded, so the atlas can be sized
		// before the image goes into it.
		bounds.inJustDecodeBounds = true;
		InputStream sheet = context.getAssets().open(path + ".png");
		BitmapFactory.decodeStream(sheet, null, bounds);
		sheet.close();
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(powerOfTwo(bounds.outWidth),
				powerOfTwo(bounds.outHeight), TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The sheet sits at 0,0, so the coordinates in the list are pixels of the sheet itself.
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, context, path + ".png", 0, 0);

		BufferedReader list = new BufferedReader(new InputStreamReader(context.getAssets().open(path + ".txt")));
		String line;
		while ((line = list.readLine()) != null) {
			String[] region = line.trim().split("\\s+");
			// A line that does not split into exactly five fields, such as a blank one, is
			// skipped. A non-number in the last four fields throws NumberFormatException, and a
			// repeated key keeps the later line.
			if (region.length == 5) {
				regions.put(region[0], TextureRegionFactory.extractFromTexture(atlas,
						Integer.parseInt(region[1]), Integer.parseInt(region[2]),
						Integer.parseInt(region[3]), Integer.parseInt(region[4]), true));
			}
		}
		list.close();
		engine.getTextureManager().loadTexture(atlas);
	}

	public TextureRegion regionForKey(String key) {
		return regions.get(key);
	}

	// GL textures take sides that are powers of two.
	private static int powerOfTwo(int size) {
		int side = 1;
		// Gives the smallest power of two not below size: 300 gives 512, 256 stays 256, and 0 or
		// less gives 1.
		while (side < size) {
			side *= 2;
		}
		return side;
	}
}
