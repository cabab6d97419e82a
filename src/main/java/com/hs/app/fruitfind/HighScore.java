/*
 * Stores the table under the keys name0 to name4 and score0 to score4. The getters read one place
 * each, and addScore reads the old rows while it queues the shifted ones in one editor, committed
 * once at the end.
 */
package com.hs.app.fruitfind;

import android.content.SharedPreferences;

/**
 * One high score table of five places, highest first, kept in the given preferences. An empty
 * place has score 0.
 */
public class HighScore {
	private static final int PLACES = 5;
	private SharedPreferences preferences;

	public HighScore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getName(int place) {
		return preferences.getString("name" + place, "");
	}

	public long getScore(int place) {
		return preferences.getLong("score" + place, 0);
	}

	/**
	 * Puts the entry below every score that is higher or equal; the lower ones move down and the
	 * sixth drops off.
	 */
	public void addScore(String name, long score) {
		int place = 0;
		// A tie goes after the older entry because >= steps past it: with 50 and 30 stored, a new
		// 30 stops at place 2. A score of 0 or below never passes an empty place, so it is never
		// stored.
		while (place < PLACES && getScore(place) >= score) {
			place++;
		}
		if (place == PLACES) {
			return;
		}
		SharedPreferences.Editor editor = preferences.edit();
		for (int i = PLACES - 1; i > place; i--) {
			// The getters read committed preferences, which the open editor leaves unchanged until
			// commit, so getName(i - 1) still gives the old row.
			editor.putString("name" + i, getName(i - 1));
			editor.putLong("score" + i, getScore(i - 1));
		}
		editor.putString("name" + place, name);
		editor.putLong("score" + place, score);
		editor.commit();
	}
}
