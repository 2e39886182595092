/*
 * Click listener that calls access$3700 on its RecommendView, the same action
 * RecommendViewClosure4 performs.
 */
package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure5 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1605, 1606});
    }

    RecommendViewClosure5(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onClick(View view) {
        RecommendView.access$3700(recommendView);
    }
}
