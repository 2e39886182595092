/*
 * Click listener that calls MainActivity.access$3000 on its activity, the same action
 * MainActivityClosure11 and the MainActivityClosure3 runnable perform.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure8 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2007, 2008});
    }

    MainActivityClosure8(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$3000(activity);
    }
}
