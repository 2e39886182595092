/*
 * Handler that reacts only to message code 1 by calling access$3200 on the roam player view;
 * messages with any other what value are ignored.
 */
package com.mj.govr.player.qiu.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class PanoramRoamPlayerView$8 extends Handler {
	PanoramRoamPlayerView val$playerView;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3740, 3741});
	}

	PanoramRoamPlayerView$8(PanoramRoamPlayerView playerView) {
		this.val$playerView = playerView;
	}

	@Override
	public void handleMessage(Message msg) {
		// Code 1 matches the sendEmptyMessage(1) in the $9 timer task.
		if (msg.what == 1) {
			PanoramRoamPlayerView.access$3200(val$playerView);
		}
	}
}
