/*
 * Click handler shared by views on the about screen. The about_back view closes the activity, and
 * any other view it is attached to is handed to the activity through access$3100.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;

class AboutActivityClosure implements View.OnClickListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10, 11});
    }

    AboutActivityClosure(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a single instance can serve several views.
        if (v.getId() == R.id.about_back) {
            activity.finish();
        } else {
            AboutActivity.access$3100(activity);
        }
    }
}
