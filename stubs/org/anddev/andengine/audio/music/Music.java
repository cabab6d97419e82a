/* Stand-in for AndEngine's Music (GLES1 API), written from this game's calls: no audio device
 * runs here, so it keeps the playing, looping and volume state that a player would have. */
package org.anddev.andengine.audio.music;

public class Music {
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	public void play() {
		// Stays true until pause(), even unlooped, where a real track ends by itself.
		this.mPlaying = true;
	}

	public void pause() {
		this.mPlaying = false;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}
}
