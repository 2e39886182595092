/*
 * Click handler for a PlayModePopWindow option that requests mode 5 through the listener from
 * access$2700, after the popup has been dismissed.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.player.general.interfaces.IChangeModeListener;
import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure5 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9313, 9314});
    }

    PlayModePopWindowClosure5(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        // The popup closes whether or not a listener exists. changeMode runs only when access$2700
        // returned a listener.
        IChangeModeListener listener = PlayModePopWindow.access$2700(popWindow);
        popWindow.dismiss();
        if (listener != null) {
            listener.changeMode(5);
        }
    }
}
