/*
 * Runnable that reschedules itself once a second: while access$3200 is above 0, it calls
 * access$2800 with the value of access$3400 and reposts itself after 1000 ms on the access$3500
 * handler.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class RecommendViewClosure7 implements Runnable {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1543, 1544});
    }

    RecommendViewClosure7(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void run() {
        // At 0 or below, it sends message 0 to the same handler and doesn't repost, which ends the
        // loop.
        if (RecommendView.access$3200(recommendView) <= 0) {
            RecommendView.access$3500(recommendView).sendEmptyMessage(0);
            return;
        }
        RecommendView.access$2800(recommendView, RecommendView.access$3400(recommendView));
        RecommendView.access$3500(recommendView).postDelayed(this, 1000);
    }
}
