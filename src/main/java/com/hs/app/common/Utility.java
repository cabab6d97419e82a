/*
 * Static helpers that start or pause a Music track, with playback gated by the music preference
 * read through the shared activity, and that pick a random coordinate.
 */
package com.hs.app.common;

import android.app.Activity;
import android.util.Log;

import com.hs.app.fruitfind.AnimalFindActivity;

import java.util.Random;

import org.anddev.andengine.audio.music.Music;

public class Utility {

	/**
	 * playMusic casts this to AnimalFindActivity, so it must hold one before music can start;
	 * otherwise the cast or null access throws and nothing plays.
	 */
	public static  Activity activity;

	public static void playMusic(Music music) {
		try {
			// Any exception here is caught and logged.
			if (((AnimalFindActivity) activity)
					.getMusicPreferenceValue() == Constants.kMusicOn) {
				if (music != null && !music.isPlaying()) {
					music.play();
				}
			}
		} catch (Exception e) {
			Log.v("", e.getMessage());
		}
	}

	public static void stopMusic(Music music) {
		try {
			if (music != null && music.isPlaying()) {
				music.pause();
			}
		} catch (Exception e) {
			Log.v("", e.getMessage());
		}
	}

	public static int randomPosition() {
		// nextInt(98) yields 0..97, so the result lies in 10..107 inclusive.
		return new Random().nextInt(98) + 10;
	}

}
