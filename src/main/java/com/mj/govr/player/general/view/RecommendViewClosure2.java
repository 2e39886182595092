package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure2 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1490, 1491});
    }

    RecommendViewClosure2(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public native void onClick(View view);
}
