/* Stand-in for AndEngine's MusicManager (GLES1 API): keeps the music it was given. */
package org.anddev.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
	final List<Music> mMusics = new ArrayList<Music>();
}
