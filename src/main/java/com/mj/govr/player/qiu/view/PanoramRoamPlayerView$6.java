package com.mj.govr.player.qiu.view;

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

	@Override
	public native boolean onKeyDown(GLRectView view, int keyCode);

	@Override
	public native boolean onKeyUp(GLRectView view, int keyCode);

	@Override
	public native boolean onKeyLongPress(GLRectView view, int keyCode);
}
