/*
 * Click handler for a PlayModePopWindow option that closes the popup and then asks the listener
 * from access$2700 to switch to mode 6.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.player.general.interfaces.IChangeModeListener;
import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure6 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9605, 9606});
    }

    PlayModePopWindowClosure6(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        // The listener is captured first and used after dismiss(), so the mode switch always
        // follows the closing of the popup.
        IChangeModeListener listener = PlayModePopWindow.access$2700(popWindow);
        popWindow.dismiss();
        if (listener != null) {
            listener.changeMode(6);
        }
    }
}
