package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure10 implements Runnable {
    TopTitleView topTitleView;
    int mode;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1581, 1582});
    }

    TopTitleViewClosure10(TopTitleView topTitleView, int mode) {
        this.topTitleView = topTitleView;
        this.mode = mode;
    }

    @Override
    public void run() {
        topTitleView.currentMode = mode;
        TopTitleView.access$3200(topTitleView);
    }
}
