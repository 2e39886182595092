package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class TopTitleViewClosure3 implements View.OnClickListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{303, 304});
    }

    TopTitleViewClosure3(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public void onClick(View v) {
        if (TopTitleView.access$3100(topTitleView) != null) {
            TopTitleView.access$3100(topTitleView).resetCount();
        }
        if (TopTitleView.access$3300(topTitleView) != null) {
            TopTitleView.access$3300(topTitleView).changeVR(!topTitleView.isVR);
        }
    }
}
