/*
 * Click listener whose only action is to call access$3700 on its RecommendView;
 * RecommendViewClosure5 does the same.
 */
package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure4 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1356, 1357});
    }

    RecommendViewClosure4(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onClick(View view) {
        RecommendView.access$3700(recommendView);
    }
}
