package com.mj.govr.publicc.view;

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
    public native void onClick(View v);
}
