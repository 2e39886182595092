package com.mj.govr.player.general.view;

import android.app.Activity;
import android.view.View;

import com.ali.fixHelper;

class TopTitleViewClosure implements View.OnClickListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{389, 390});
    }

    TopTitleViewClosure(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public void onClick(View v) {
        ((Activity) TopTitleView.access$2700(topTitleView)).finish();
    }
}
