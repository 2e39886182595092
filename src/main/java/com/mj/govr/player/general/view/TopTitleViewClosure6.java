package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class TopTitleViewClosure6 implements View.OnClickListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{513, 514});
    }

    TopTitleViewClosure6(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public native void onClick(View v);
}
