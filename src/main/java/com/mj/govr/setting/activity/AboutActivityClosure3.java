/*
 * Click handler that passes every click to the about activity through access$2900, without looking
 * at the clicked view.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure3 implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{435, 436});
    }

    AboutActivityClosure3(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AboutActivity.access$2900(activity);
    }
}
