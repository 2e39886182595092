/*
 * Click handler that finishes the language activity on any click and changes nothing else.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class LauguageActivityClosure implements View.OnClickListener {
    LauguageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6146, 6147});
    }

    LauguageActivityClosure(LauguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
