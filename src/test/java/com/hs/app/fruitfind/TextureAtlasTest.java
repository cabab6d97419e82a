/*
 * Builds a TextureAtlas from gfx/menuimage/menuimage under Robolectric and checks that the region
 * keyed Easy.png measures 100 by 60 and that its texture is loaded in the engine's texture
 * manager, then checks that two other paths make the constructor throw IOException.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TextureAtlasTest {
	@Test
	public void cutsListedRegionsAndThrowsOnAMissingSheetOrList() throws IOException {
		Game game = Game.launch();
		// The lambdas below capture context and engine, and Java lets a lambda capture only final
		// or effectively final locals.
		final Context context = game.activity;
		final Engine engine = game.engine();
		TextureAtlas atlas = new TextureAtlas(context, engine, "gfx/menuimage/menuimage");
		TextureRegion easy = atlas.regionForKey("Easy.png");
		assertEquals(100, easy.getWidth());
		assertEquals(60, easy.getHeight());
		assertTrue(engine.getTextureManager().isTextureLoaded(easy.getTexture()));

		assertThrows(IOException.class, () -> new TextureAtlas(context, engine, "gfx/nosuch/nosuch"));
		assertThrows(IOException.class, () -> new TextureAtlas(context, engine, "gfx/Default"));
	}
}
