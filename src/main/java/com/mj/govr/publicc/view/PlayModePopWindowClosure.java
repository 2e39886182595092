/*
 * Click handler for one mode option of PlayModePopWindow. It reads the mode listener through
 * access$2700, dismisses the popup and then calls changeMode(1).
 */
package com.mj.govr.publicc.view;

import com.mj.govr.player.general.interfaces.IChangeModeListener;
import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9453, 9454});
    }

    PlayModePopWindowClosure(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        // The listener is read before dismiss() but called only afterwards, so the popup is
        // already closed when the mode change runs. A null listener just closes the popup.
        IChangeModeListener listener = PlayModePopWindow.access$2700(popWindow);
        popWindow.dismiss();
        if (listener != null) {
            listener.changeMode(1);
        }
    }
}
