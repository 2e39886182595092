/*
 * Click listener that calls MainActivity.access$2700 on the activity it holds for every click,
 * whatever view was clicked.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure7 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2215, 2216});
    }

    MainActivityClosure7(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$2700(activity);
    }
}
