/*
 * Click listener that ignores which view was clicked and calls MainActivity.access$3000 on the
 * activity it was built with.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure11 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9451, 9452});
    }

    MainActivityClosure11(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.access$3000(activity);
    }
}
