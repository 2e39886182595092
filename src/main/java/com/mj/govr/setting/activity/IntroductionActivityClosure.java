/*
 * Click handler that finishes the introduction activity on any click, which returns the user to
 * the screen below it.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class IntroductionActivityClosure implements View.OnClickListener {
    IntroductionActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5465, 5466});
    }

    IntroductionActivityClosure(IntroductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
