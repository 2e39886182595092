package com.mj.govr.player.qiu.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure6 extends Handler {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9169, 9170});
    }

    GLResetPlayFinishLayoutClosure6(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            post(new GLResetPlayFinishLayoutClosure6x1(this));
        }
    }
}
