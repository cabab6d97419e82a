package com.hs.app.fruitfind;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

	Engine engine() {
		return activity.getEngine();
	}

	Object scene() {
		return engine().getScene();
	}

	void play(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	void touch(int action, float x, float y) {
		View view = gameView();
		MotionEvent event = MotionEvent.obtain(0, 0, action, x * view.getWidth() / 320f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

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
