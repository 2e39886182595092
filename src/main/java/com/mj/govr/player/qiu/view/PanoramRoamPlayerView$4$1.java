/*
 * Runnable posted after a scene image loads, which adds each hotspot of that scene to the roam
 * player view through access$2900.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.player.bean.RoamHotspot;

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
	public void run() {
		PanoramRoamPlayerView view = val$outer.val$playerView;
		// The scene name is checked again because currentScence may change between posting and
		// running, and hotspots of a scene already left are skipped. An empty hotspot list adds
		// nothing.
		if (val$outer.val$scene.getName().equals(view.currentScence)) {
			for (RoamHotspot hotspot : val$outer.val$scene.getHotspots()) {
				PanoramRoamPlayerView.access$2900(view, hotspot);
			}
		}
	}
}
