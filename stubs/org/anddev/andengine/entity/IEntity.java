/* Stand-in for AndEngine's IEntity (GLES1 API): what modifiers and handlers change. */
package org.anddev.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setScale(float pScale);
}
