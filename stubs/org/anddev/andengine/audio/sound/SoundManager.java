/* Stand-in for AndEngine's SoundManager (GLES1 API): keeps the sounds it was given. */
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
	final List<Sound> mSounds = new ArrayList<Sound>();
}
