/*
 * Runnable that only calls access$3300 on the roam player view it was built with, and keeps no
 * other state.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramRoamPlayerView$10 implements Runnable {
	PanoramRoamPlayerView val$playerView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{1320, 1321});
	}

	PanoramRoamPlayerView$10(PanoramRoamPlayerView playerView) {
		this.val$playerView = playerView;
	}

	@Override
	public void run() {
		PanoramRoamPlayerView.access$3300(val$playerView);
	}
}
