package com.mj.govr.publicc.view;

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
    public native void onClick(View v);
}
