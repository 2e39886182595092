/*
 * Runnable that detaches one hotspot view from the player's GL root view. removeHotspots queues
 * one per hotspot through rootView.queueEvent, so removal happens when that queue runs, not at
 * once.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class PanoramRoamPlayerView$5 implements Runnable {
	PanoramRoamPlayerView val$playerView;
	HotspotView val$hotspotView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3548, 3549});
	}

	PanoramRoamPlayerView$5(PanoramRoamPlayerView playerView, HotspotView hotspotView) {
		this.val$playerView = playerView;
		this.val$hotspotView = hotspotView;
	}

	@Override
	public void run() {
		val$playerView.getGLRootView().removeView(val$hotspotView);
	}
}
