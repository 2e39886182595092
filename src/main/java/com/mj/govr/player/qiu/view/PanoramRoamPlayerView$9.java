package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

import java.util.TimerTask;

class PanoramRoamPlayerView$9 extends TimerTask {
	PanoramRoamPlayerView val$playerView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3708, 3709});
	}

	PanoramRoamPlayerView$9(PanoramRoamPlayerView playerView) {
		this.val$playerView = playerView;
	}

	@Override
	public native void run();
}
