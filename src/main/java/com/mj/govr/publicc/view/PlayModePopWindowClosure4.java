package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure4 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9193, 9194});
    }

    PlayModePopWindowClosure4(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public native void onClick(View v);
}
