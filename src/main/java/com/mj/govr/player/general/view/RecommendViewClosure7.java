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
    public native void run();
}
