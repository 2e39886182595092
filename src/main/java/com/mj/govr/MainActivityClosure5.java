/*
 * Click listener that reads the clicked view's tag as a decimal number and passes it to
 * MainActivity.access$3100.
 */
package com.mj.govr;

import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure5 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2172, 2173});
    }

    MainActivityClosure5(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tag must be a String of digits, such as "3" giving 3; non-numeric text or a null tag
        // throws NumberFormatException.
        MainActivity.access$3100(activity, Integer.parseInt((String) view.getTag()));
    }
}
