package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure5 implements Runnable {
    int index;
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9327, 9328});
    }

    GLResetPlayFinishLayoutClosure5(GLResetPlayFinishLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public native void run();
}
