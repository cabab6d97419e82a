/* Stand-in for AndEngine's ITimerCallback (GLES1 API). */
package org.anddev.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
