package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure9 implements Runnable{
    TopTitleView topTitleView;
    int position;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{733, 734});
    }

    TopTitleViewClosure9(TopTitleView topTitleView,int position){
        this.topTitleView = topTitleView;
        this.position = position;
    }

    @Override
    public void run() {
        topTitleView.intentSystemPlayer(position);
    }
}
