/* Stand-in for AndEngine's IModifier (GLES1 API): a change over time to an item. */
package org.anddev.andengine.util.modifier;

public interface IModifier<T> {
	/** Runs the modifier on from where it stands and gives the seconds that it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	public interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
