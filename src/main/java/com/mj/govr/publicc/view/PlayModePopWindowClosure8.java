/*
 * Click handler that only closes the PlayModePopWindow. It calls no mode listener, so no mode
 * change is requested.
 */
package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure8 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9683, 9684});
    }

    PlayModePopWindowClosure8(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        popWindow.dismiss();
    }
}
