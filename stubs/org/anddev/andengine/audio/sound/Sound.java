/* Stand-in for AndEngine's Sound (GLES1 API), written from this game's calls: no audio device
 * runs here, so it keeps the playing and volume state that a player would have. */
package org.anddev.andengine.audio.sound;

public class Sound {
	private boolean mPlaying;
	private float mVolume = 1;

	public void play() {
		// Stays true until stop(); a real sample ends by itself.
		this.mPlaying = true;
	}

	public void stop() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
