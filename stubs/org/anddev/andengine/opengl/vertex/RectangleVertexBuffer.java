/* Stand-in for AndEngine's RectangleVertexBuffer (GLES1 API): no GL buffer lies behind it here. */
package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.buffer.BufferObject;

public class RectangleVertexBuffer extends BufferObject {
}
