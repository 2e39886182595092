/*
 * Click handler that passes every click to the about activity through access$2700, whichever view
 * was clicked.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure2 implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{118, 119});
    }

    AboutActivityClosure2(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutActivity.access$2700(activity);
    }
}
