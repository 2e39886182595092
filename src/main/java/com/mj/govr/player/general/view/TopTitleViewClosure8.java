package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure8 implements Runnable{
    TopTitleView topTitleView;
    int value;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{440, 441});
    }

    TopTitleViewClosure8(TopTitleView topTitleView, int value){
        this.topTitleView = topTitleView;
        this.value = value;
    }

    @Override
    public void run() {
        topTitleView.intentQiuPlayer(value);
    }
}
