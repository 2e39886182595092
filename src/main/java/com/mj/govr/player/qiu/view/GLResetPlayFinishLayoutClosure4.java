package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure4 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9202, 9203});
    }

    GLResetPlayFinishLayoutClosure4(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        GLResetPlayFinishLayout.access$4500(layout);
    }
}
