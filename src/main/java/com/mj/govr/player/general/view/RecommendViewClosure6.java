/*
 * Handler that, on message 0, calls access$3100 and then access$3700 on its RecommendView;
 * RecommendViewClosure7 sends that message, and other codes are ignored.
 */
package com.mj.govr.player.general.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class RecommendViewClosure6 extends Handler {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1639, 1640});
    }

    RecommendViewClosure6(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            RecommendView.access$3100(recommendView);
            RecommendView.access$3700(recommendView);
        }
    }
}
