/*
 * Touch listener that tints a settings row while a finger is down on it.
 */
package com.mj.govr.setting.activity;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class AboutActivityClosure5 implements View.OnTouchListener {
    AboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{308, 309});
    }

    AboutActivityClosure5(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A translucent black tint, cleared again on release or cancel.
            v.setBackgroundColor(0x22000000);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            v.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning false leaves the event unconsumed, so the row's click listener still fires.
        return false;
    }
}
