/*
 * Key listener bound to one roam hotspot: a confirm key pressed while the hotspot is focused loads
 * the scene that hotspot points to. All other keys and key events are left unhandled.
 */
package com.mj.govr.player.qiu.view;

import android.view.KeyEvent;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.view.GLRectView;
import com.mj.govr.player.bean.RoamHotspot;

class PanoramRoamPlayerView$6 implements GLOnKeyListener {
	PanoramRoamPlayerView val$playerView;
	RoamHotspot val$hotspot;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3529, 3530, 3531, 3532});
	}

	PanoramRoamPlayerView$6(PanoramRoamPlayerView playerView, RoamHotspot hotspot) {
		this.val$playerView = playerView;
		this.val$hotspot = hotspot;
	}

	/**
	 * Enter, D-pad center and gamepad A all count as confirm. Returning true marks the press as
	 * consumed, while false lets other listeners see it.
	 */
	@Override
	public boolean onKeyDown(GLRectView view, int keyCode) {
		// 注视热点时按确定键, 进入热点指向的场景
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A) {
			// getOnclick supplies the name of the target scene passed to loadScene.
			val$playerView.loadScene(val$hotspot.getOnclick());
			return true;
		}
		return false;
	}

	/**
	 * Key up and long press always return false, so they pass through unhandled.
	 */
	@Override
	public boolean onKeyUp(GLRectView view, int keyCode) {
		return false;
	}

	@Override
	public boolean onKeyLongPress(GLRectView view, int keyCode) {
		return false;
	}
}
