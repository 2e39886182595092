/*
 * Click listener that calls access$3100 on its RecommendView and hides the view. It finishes the
 * hosting Activity when the view's context is one; with any other context the view is only hidden.
 */
package com.mj.govr.player.general.view;

import android.app.Activity;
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
    public void onClick(View view) {
        RecommendView.access$3100(recommendView);
        recommendView.setVisibility(View.GONE);
        if (recommendView.getContext() instanceof Activity) {
            ((Activity) recommendView.getContext()).finish();
        }
    }
}
