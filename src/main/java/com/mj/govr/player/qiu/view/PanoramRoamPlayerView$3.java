/*
 * Runnable that defers passing a bitmap to the setImage of the object access$2700 returns for the
 * roam player view until the task runs.
 */
package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;

import com.ali.fixHelper;

class PanoramRoamPlayerView$3 implements Runnable {
	/**
	 * Both fields are set once in the constructor and read only by run.
	 */
	PanoramRoamPlayerView val$playerView;
	Bitmap val$bitmap;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3578, 3579});
	}

	PanoramRoamPlayerView$3(PanoramRoamPlayerView playerView, Bitmap bitmap) {
		this.val$playerView = playerView;
		this.val$bitmap = bitmap;
	}

	@Override
	public void run() {
		PanoramRoamPlayerView.access$2700(val$playerView).setImage(val$bitmap);
	}
}
