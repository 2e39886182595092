/*
 * Click handler that opens IntroductionActivity from the about activity with an explicit intent.
 * The about activity is not finished, so it stays underneath.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class AboutActivityClosure4 implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{358, 359});
    }

    AboutActivityClosure4(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, IntroductionActivity.class));
    }
}
