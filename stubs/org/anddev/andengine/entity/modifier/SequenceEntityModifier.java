/* Stand-in for AndEngine's SequenceEntityModifier (GLES1 API): runs its modifiers one after
 * another, handing the time left by one to the next. */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

public class SequenceEntityModifier implements IEntityModifier {
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		// An empty list is taken and counts as finished at once, while AndEngine throws
		// IllegalArgumentException for it.
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (this.mCurrentIndex < this.mEntityModifiers.length) {
			used += this.mEntityModifiers[this.mCurrentIndex].onUpdate(pSecondsElapsed - used, pItem);
			if (!this.mEntityModifiers[this.mCurrentIndex].isFinished()) {
				break;
			}
			this.mCurrentIndex++;
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return this.mCurrentIndex == this.mEntityModifiers.length;
	}
}
