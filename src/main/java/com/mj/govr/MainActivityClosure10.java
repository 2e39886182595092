/*
 * Click listener that, whatever view is clicked, calls MainActivity.access$3100 with the activity
 * it holds and the fixed argument 10.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure10 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9375, 9376});
    }

    MainActivityClosure10(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$3100(activity, 10);
    }
}
