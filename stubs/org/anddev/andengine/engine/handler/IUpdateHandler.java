/* Stand-in for AndEngine's IUpdateHandler (GLES1 API): called on each engine update. */
package org.anddev.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
