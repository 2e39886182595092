package com.mj.govr.publicc.view;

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
    public native void onClick(View v);
}
