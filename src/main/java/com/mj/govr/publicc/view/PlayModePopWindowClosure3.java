/*
 * Click handler for another mode option of PlayModePopWindow. It gets the listener through
 * access$2700, closes the popup and then requests mode 3.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.player.general.interfaces.IChangeModeListener;
import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure3 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9174, 9175});
    }

    PlayModePopWindowClosure3(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        // Fetching the listener before dismissing keeps the order close-then-switch. With no
        // listener set, the click only closes the popup.
        IChangeModeListener listener = PlayModePopWindow.access$2700(popWindow);
        popWindow.dismiss();
        if (listener != null) {
            listener.changeMode(3);
        }
    }
}
