package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure3 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1335, 1336});
    }

    RecommendViewClosure3(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public native void onClick(View view);
}
