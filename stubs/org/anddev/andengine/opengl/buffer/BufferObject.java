/* Stand-in for AndEngine's BufferObject (GLES1 API): no GL buffer lies behind it here. */
package org.anddev.andengine.opengl.buffer;

public class BufferObject {
}
