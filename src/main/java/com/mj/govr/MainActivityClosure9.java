/*
 * Click listener that feeds a freshly built menu key-down event straight into
 * MainActivity.onKeyDown, so a click acts like pressing the menu key; no key-up event is sent.
 */
package com.mj.govr;

import android.view.KeyEvent;
import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure9 implements View.OnClickListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2068, 2069});
    }

    MainActivityClosure9(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
    }
}
