/*
 * Handler that hides the top and bottom controls once the shared counter mCount reaches 5.
 * SystemPlayerViewClosure3 increments mCount on each tick and sends message 1 through the handler
 * from access$5200.
 */
package com.mj.govr.player.general.view;

import android.view.View;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class SystemPlayerViewClosure2 extends Handler {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4381, 4382});
    }

    SystemPlayerViewClosure2(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void handleMessage(Message msg) {
        // 计时到了就隐藏顶部和底部的控制栏
        if (msg.what == 1 && playerView.mCount >= 5 && !SystemPlayerView.access$5100(playerView)) {
            // Both targets can be null, so each is checked. The pop-up is dismissed before its
            // view is set to GONE.
            if (SystemPlayerView.access$4400(playerView) != null) {
                SystemPlayerView.access$4400(playerView).dismissPop();
                SystemPlayerView.access$4400(playerView).setVisibility(View.GONE);
            }
            if (SystemPlayerView.access$4100(playerView) != null) {
                SystemPlayerView.access$4100(playerView).setVisibility(View.GONE);
            }
        }
    }
}
