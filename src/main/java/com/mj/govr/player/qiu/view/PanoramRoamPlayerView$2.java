package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramRoamPlayerView$2 implements Runnable {
	PanoramRoamPlayerView val$playerView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3353, 3354});
	}

	PanoramRoamPlayerView$2(PanoramRoamPlayerView playerView) {
		this.val$playerView = playerView;
	}

	@Override
	public void run() {
		// 解析完漫游包后, 进入第一个场景
		val$playerView.loadScene(val$playerView.firstSceneName);
	}
}
