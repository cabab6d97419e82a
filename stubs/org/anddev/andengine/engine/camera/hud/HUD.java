/* Stand-in for AndEngine's HUD (GLES1 API): a scene that the camera shows above the game. */
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
