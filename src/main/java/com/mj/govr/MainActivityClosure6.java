/*
 * Click listener that calls MainActivity.access$2800 with 0 when the clicked view is currently
 * selected and with 1 when it is not.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure6 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2201, 2202});
    }

    MainActivityClosure6(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$2800(activity, view.isSelected() ? 0 : 1);
    }
}
