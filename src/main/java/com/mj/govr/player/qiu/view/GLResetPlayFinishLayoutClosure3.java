package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure3 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9371, 9372});
    }

    GLResetPlayFinishLayoutClosure3(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public native void run();
}
