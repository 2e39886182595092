package com.mj.govr.publicc.view;

import android.widget.PopupWindow;

import com.ali.fixHelper;

class PlayModePopWindowClosure9 implements PopupWindow.OnDismissListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9715, 9716});
    }

    PlayModePopWindowClosure9(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public native void onDismiss();
}
