/*
 * Runnable that showScene hands to rootView.queueEvent, so the player's initHeadView runs when
 * that queue reaches it rather than inside showScene.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramRoamPlayerView$7 implements Runnable {
	PanoramRoamPlayerView val$playerView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3759, 3760});
	}

	PanoramRoamPlayerView$7(PanoramRoamPlayerView playerView) {
		this.val$playerView = playerView;
	}

	@Override
	public void run() {
		val$playerView.initHeadView();
	}
}
