/*
 * Launches AnimalFindActivity through Robolectric, moves the paused main looper on so that the
 * engine's frames run, and sends touches to the game view in 320×480 game units. Helpers read the
 * engine's current scene and its children by type, so tests can step through menus, tap fruit and
 * fill the save dialog. Every wait is looper time, so what a tap starts shows in the scene only
 * after play.
 */
package com.hs.app.fruitfind;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hs.app.common.ItemSprite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Runs the game in its host as Android would, with touches on the game view in looper time. */
class Game {
	final ActivityController<AnimalFindActivity> controller;
	final AnimalFindActivity activity;

	private Game() {
		// Each launch is a new process on a device, where the static scene mark starts at 0.
		AnimalFindActivity.backScene = 0;
		controller = Robolectric.buildActivity(AnimalFindActivity.class).setup();
		activity = controller.get();
		// Runs whatever is already due on the looper without moving time on.
		play(0);
	}

	static Game launch() {
		return new Game();
	}

	/** Launches and waits out the splash. */
	static Game atMainMenu() {
		Game game = launch();
		game.play(3.1);
		return game;
	}

	/** From the main menu through MenuScene's buttons, to the first frame of a timed round. */
	GameScene startTimed(int mode) {
		// Centres of the three difficulty buttons in MenuScene; mode counts from 1.
		float[][] buttons = { { 184, 195 }, { 162, 280 }, { 179, 360 } };
		// The main menu board at 190,255 wobbles before MenuScene opens, hence the 1.3 s wait.
		tap(190, 255);
		play(1.3);
		tap(buttons[mode - 1][0], buttons[mode - 1][1]);
		play(1.1);
		return (GameScene) scene();
	}

	/** Waits for the name to be shown, taps the named fruit's tile and waits for the new name. */
	void hitTarget(GameScene round) {
		play(1.5);
		ItemSprite fruit = target(round);
		// getX and getY give the sprite's top-left corner, so 10 is added to land inside the tile.
		tap(fruit.getX() + 10, fruit.getY() + 10);
		play(1.1);
	}

	/** The placed fruit whose name the round shows. */
	static ItemSprite target(GameScene round) {
		for (ItemSprite fruit : children(round, ItemSprite.class)) {
			if (fruit.getItemName().equals(text(round, 2))) {
				return fruit;
			}
		}
		throw new AssertionError("no placed fruit is named " + text(round, 2));
	}

	/** Types the name into the latest dialog and presses Save. */
	void saveAs(String name) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		play(0.1);
	}

	static String text(Entity scene, int index) {
		return children(scene, ChangeableText.class).get(index).getText();
	}

	Engine engine() {
		return activity.getEngine();
	}

	Object scene() {
		return engine().getScene();
	}

	void play(double seconds) {
		// The main looper's clock moves on by this many milliseconds and everything due runs,
		// including each engine frame; parts of a millisecond are dropped.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The game view is the first child of the activity's own layout inside the content frame.
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	void touch(int action, float x, float y) {
		View view = gameView();
		// Scales game units to the view's size; the engine scales back by its camera, so taps land
		// at the same game point on any view size.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 320f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Only direct children are searched, in attach order, so an index such as text(scene, 2)
	 * depends on the order in which the scene attached its texts.
	 */
	static <T> List<T> children(Entity entity, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			if (type.isInstance(entity.getChild(i))) {
				found.add(type.cast(entity.getChild(i)));
			}
		}
		return found;
	}
}
