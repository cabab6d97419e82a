/*
 * Feeds seven scores into a fresh easy table and checks the five places left.
 */
package com.hs.app.fruitfind;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighScoreTest {
	@Test
	public void keepsFiveHighestFirstTiesAfterTheEarlierAndDropsTheSixth() {
		HighScore table = new HighScore(RuntimeEnvironment.getApplication().getSharedPreferences("EASY", Context.MODE_PRIVATE));
		String[] names = { "A", "B", "C", "D", "E", "F", "G" };
		long[] scores = { 30, 50, 30, 10, 40, 20, 5 };
		for (int i = 0; i < names.length; i++) {
			// Trace: A 30; B 50 goes above; C's 30 goes below A's tie; D 10; E 40 goes second; F
			// 20 pushes D out; G's 5 is below all five and changes nothing.
			table.addScore(names[i], scores[i]);
		}
		String[] expectedNames = { "B", "E", "A", "C", "F" };
		long[] expectedScores = { 50, 40, 30, 30, 20 };
		for (int place = 0; place < 5; place++) {
			assertEquals(expectedNames[place], table.getName(place));
			assertEquals(expectedScores[place], table.getScore(place));
		}
	}
}
