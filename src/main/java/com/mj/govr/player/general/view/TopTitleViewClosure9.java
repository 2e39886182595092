package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure9 implements Runnable{
    TopTitleView topTitleView;
    int value;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{733, 734});
    }

    TopTitleViewClosure9(TopTitleView topTitleView,int value){
        this.topTitleView = topTitleView;
        this.value = value;
    }

    @Override
    public void run() {
        topTitleView.intentSystemPlayer(value);
    }
}
