package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class TopTitleViewClosure8 implements Runnable{
    TopTitleView topTitleView;
    int position;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{440, 441});
    }

    TopTitleViewClosure8(TopTitleView topTitleView, int position){
        this.topTitleView = topTitleView;
        this.position = position;
    }

    @Override
    public void run() {
        topTitleView.intentQiuPlayer(position);
    }
}
