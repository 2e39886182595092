package com.mj.govr.player.general.view;

import com.mj.govr.publicc.view.PlayModePopWindow;
import android.view.Gravity;
import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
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
    public void onClick(View v) {
        if (TopTitleView.access$3100(topTitleView) != null) {
            TopTitleView.access$3100(topTitleView).resetCount();
        }
        PlayModePopWindow pop = TopTitleView.access$3000(topTitleView);
        pop.setMode(topTitleView.currentMode);
        pop.showAtLocation(topTitleView, Gravity.CENTER, 0, 0);
        Context context = TopTitleView.access$2700(topTitleView);
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = 0.6f;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
