package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure8 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9139, 9140});
    }

    GLResetPlayFinishLayoutClosure8(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setVisible(false);
        GLResetPlayFinishLayout.access$4600(layout).removeView(layout);
    }
}
