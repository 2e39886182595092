package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1438, 1439});
    }

    RecommendViewClosure(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public native void onClick(View view);
}
