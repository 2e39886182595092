package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramRoamPlayerView$4$1 implements Runnable {
	PanoramRoamPlayerView$4 val$outer;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{227, 228});
	}

	PanoramRoamPlayerView$4$1(PanoramRoamPlayerView$4 outer) {
		this.val$outer = outer;
	}

	@Override
	public native void run();
}
