package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure9 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9156, 9157});
    }

    GLResetPlayFinishLayoutClosure9(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        GLResetPlayFinishLayout.access$3700(layout);
    }
}
