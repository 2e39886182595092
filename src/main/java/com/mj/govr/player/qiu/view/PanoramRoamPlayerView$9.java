/*
 * Timer task that increments the player view's mCount on each run and, once the count reaches 5,
 * sends message code 1 through the handler that access$3500 returns.
 */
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
	public void run() {
		// 菜单栏 5 秒无操作后隐藏
		if (++val$playerView.mCount >= 5) {
			PanoramRoamPlayerView.access$3500(val$playerView).sendEmptyMessage(1);
		}
	}
}
