package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure2 implements Runnable {
    TopTitleView topTitleView;
    int value;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{343, 344});
    }

    TopTitleViewClosure2(TopTitleView topTitleView, int value) {
        this.topTitleView = topTitleView;
        this.value = value;
    }

    @Override
    public void run() {
        TopTitleView.access$2800(topTitleView, value);
    }
}
