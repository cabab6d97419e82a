/*
 * Static helpers that free OpenGL resources of entities once a scene is left: vertex buffers of
 * sprites or texts, texture buffers of regions, and for whole sprites also the texture behind each
 * region.
 */
package com.hs.app.fruitfind;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ResourceMgr {
	/**
	 * Walks the sprites from last to first. For each, it unloads the vertex buffer, the region's
	 * texture buffer and the region's texture, which must be a BitmapTextureAtlas or the cast
	 * throws ClassCastException.
	 */
	public static void unLoadResources(Engine engine,Sprite ...sprites) {
		for(int i = sprites.length-1; i>= 0; i--) {
			Sprite sprite = sprites[i];
			TextureRegion region = sprite.getTextureRegion();
			BitmapTextureAtlas atlas = (BitmapTextureAtlas)region.getTexture();
			// Unload images
			BufferObjectManager.getActiveInstance().unloadBufferObject(sprite.getVertexBuffer());
			BufferObjectManager.getActiveInstance().unloadBufferObject(region.getTextureBuffer());
			engine.getTextureManager().unloadTextures(atlas);
		}
	}

	/**
	 * Frees only each sprite's vertex buffer, last to first, leaving texture buffers and textures
	 * loaded.
	 */
	public static void unLoadSprite(Engine engine,Sprite ...sprites) {
		for(int i = sprites.length-1; i>= 0; i--) {
			Sprite sprite = sprites[i];
			BufferObjectManager.getActiveInstance().unloadBufferObject(sprite.getVertexBuffer());
		}
	}
	/**
	 * Frees each region's texture buffer in array order.
	 */
	public static void unLoadTextureRegion(Engine engine,TextureRegion ...textureRegions) {
		BitmapTextureAtlas atlas=null;
		for(int i = 0; i<textureRegions.length; i++) {
			TextureRegion region =textureRegions[i]; 
		BufferObjectManager.getActiveInstance().unloadBufferObject(region.getTextureBuffer());
		}
		engine.getTextureManager().unloadTextures(atlas);
	}

	public static void unLoadChangeableText(Engine engine,ChangeableText ...textures) {
		BitmapTextureAtlas atlas=null;
		for(int i = 0; i<textures.length; i++) {
			ChangeableText text =textures[i]; 
		BufferObjectManager.getActiveInstance().unloadBufferObject(text.getVertexBuffer());
		}
		engine.getTextureManager().unloadTextures(atlas);
	}
}
