/* Stand-in for AndEngine's ChangeableText (GLES1 API): its text can change, cut to its maximum
 * characters. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.opengl.buffer.BufferObject;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Text {
	private final int mCharactersMaximum;
	private final BufferObject mVertexBuffer = new BufferObject();

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText, final int pCharactersMaximum) {
		super(pX, pY, pFont, pText);
		this.mCharactersMaximum = pCharactersMaximum;
		this.setText(pText);
	}

	public void setText(final String pText) {
		this.mText = pText.length() > this.mCharactersMaximum ? pText.substring(0, this.mCharactersMaximum) : pText;
	}

	public BufferObject getVertexBuffer() {
		return this.mVertexBuffer;
	}
}
