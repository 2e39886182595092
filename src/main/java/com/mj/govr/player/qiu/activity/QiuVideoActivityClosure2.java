package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import android.view.View;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;

class QiuVideoActivityClosure2 implements IGLViewClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8843, 8844});
    }

    QiuVideoActivityClosure2(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click() {
        // a tap on the video shows or hides the bars (not in the headset)
        PanoramVideoPlayerView playerView = activity.playerView;
        if (playerView.isDoubleScreen()) {
            return;
        }
        boolean show = playerView.getTitleView().getVisibility() != View.VISIBLE;
        int visibility = show ? View.VISIBLE : View.GONE;
        playerView.getTitleView().setVisibility(visibility);
        playerView.getBottomView().setVisibility(visibility);
        if (show) {
            playerView.resetTimerCount();
        } else {
            playerView.getTitleView().dismissPop();
        }
    }
}
