/*
 * A Sprite that also carries an item index, name and grid value, plus its starting position and
 * texture. scaleOutItemImage grows it from nothing to bubbleNumber/75 of full size over one
 * second, and scaleInItemImage shrinks it from that size to zero. For example, 75 gives scale 1.0
 * and 150 gives 2.0.
 */
package com.hs.app.common;

import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class ItemSprite extends Sprite {

	/**
	 * Copied once at construction and not updated when the sprite later moves.
	 */
	float xPosition, yPosition;
	int itemIndex, useGrid;
	String itemName;
	TextureRegion textureRegion;

	public ItemSprite(float pX, float pY, TextureRegion pTextureRegion,
			int pItemIndex, String pItemName, int pUseGrid) {
		super(pX, pY, pTextureRegion);
		xPosition = pX;
		yPosition = pY;
		textureRegion = pTextureRegion;
		itemIndex = pItemIndex;
		itemName = pItemName;
		useGrid = pUseGrid;
	}

	public int getItemIndex() {
		return itemIndex;
	}

	public void setItemIndex(int itemIndex) {
		this.itemIndex = itemIndex;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getUseGrid() {
		return useGrid;
	}

	public void setUseGrid(int useGrid) {
		this.useGrid = useGrid;
	}

	public void scaleOutItemImage(int bubbleNumber) {
		// Scale is set to zero first so that no frame is drawn at the old scale before the
		// modifier begins.
		this.setScale(0.0f);
		this.registerEntityModifier(new ScaleModifier(1.0f, 0.0f,
				bubbleNumber / 75.0f));
	}

	public void scaleInItemImage(int bubbleNumber) {
		// Starts from bubbleNumber/75 whatever the current scale is, so passing a different number
		// than scaleOutItemImage got makes the size jump.
		this.registerEntityModifier(new ScaleModifier(1.0f, bubbleNumber/75.0f, 0.0f));
	}
}
