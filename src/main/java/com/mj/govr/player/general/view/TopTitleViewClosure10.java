package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure10 implements Runnable {
    TopTitleView topTitleView;
    int value;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1581, 1582});
    }

    TopTitleViewClosure10(TopTitleView topTitleView, int value) {
        this.topTitleView = topTitleView;
        this.value = value;
    }

    @Override
    public void run() {
        topTitleView.currentMode = value;
        TopTitleView.access$3200(topTitleView);
    }
}
