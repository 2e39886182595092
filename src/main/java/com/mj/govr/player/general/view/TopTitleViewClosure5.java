package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class TopTitleViewClosure5 implements View.OnClickListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{532, 533});
    }

    TopTitleViewClosure5(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public native void onClick(View v);
}
