package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure7 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9186, 9187});
    }

    GLResetPlayFinishLayoutClosure7(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // 从头再播
        GLResetPlayFinishLayout.access$4900(layout);
    }
}
