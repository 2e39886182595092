package com.mj.govr.publicc.view;

import android.view.View;

import com.ali.fixHelper;

class PlayModePopWindowClosure2 implements View.OnClickListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9162, 9163});
    }

    PlayModePopWindowClosure2(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public native void onClick(View v);
}
