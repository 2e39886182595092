package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure2 implements Runnable {
    TopTitleView topTitleView;
    int mode;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{343, 344});
    }

    TopTitleViewClosure2(TopTitleView topTitleView, int mode) {
        this.topTitleView = topTitleView;
        this.mode = mode;
    }

    @Override
    public void run() {
        TopTitleView.access$2800(topTitleView, mode);
    }
}
