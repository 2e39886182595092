package com.mj.govr.player.qiu.activity;

import android.view.View;

import com.ali.fixHelper;

class QiuVideoActivityClosure6 implements View.OnClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8579, 8580});
    }

    QiuVideoActivityClosure6(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // the bottom menu switches between looking around with the gyroscope and by dragging
        boolean gyroscope = !activity.playerView.isGyroscopeEnable();
        activity.playerView.setGyroscopeEnable(gyroscope);
        activity.playerView.setScreenTouch(!gyroscope);
        v.setSelected(gyroscope);
        activity.playerView.resetTimerCount();
    }
}
