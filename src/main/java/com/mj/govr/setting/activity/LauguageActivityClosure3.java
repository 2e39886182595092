/*
 * Click handler that forwards any click to the language activity through access$3100, without
 * looking at the clicked view.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class LauguageActivityClosure3 implements View.OnClickListener {
    LauguageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6118, 6119});
    }

    LauguageActivityClosure3(LauguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LauguageActivity.access$3100(activity);
    }
}
