/*
 * Touch listener that turns a finger lift on its view into a synthetic menu-key press delivered to
 * MainActivity.onKeyDown.
 */
package com.mj.govr;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class MainActivityClosure2 implements View.OnTouchListener {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2400, 2401});
    }

    MainActivityClosure2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        }
        // Returning true for every action consumes the whole gesture, so the view's own touch
        // handling, including click listeners, never receives it.
        return true;
    }
}
