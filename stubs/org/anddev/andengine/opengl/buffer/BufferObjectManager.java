/* Stand-in for AndEngine's BufferObjectManager (GLES1 API): without GL there is no buffer memory
 * to free, so unloading asks nothing of it. */
package org.anddev.andengine.opengl.buffer;

public class BufferObjectManager {
	private static final BufferObjectManager INSTANCE = new BufferObjectManager();

	public static BufferObjectManager getActiveInstance() {
		return INSTANCE;
	}

	public void unloadBufferObject(final BufferObject pBufferObject) {
	}
}
