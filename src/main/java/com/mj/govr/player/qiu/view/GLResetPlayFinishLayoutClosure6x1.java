package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure6x1 implements Runnable {
        GLResetPlayFinishLayoutClosure6 handler;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{7875, 7876});
        }

        GLResetPlayFinishLayoutClosure6x1(GLResetPlayFinishLayoutClosure6 handler) {
            this.handler = handler;
        }

        @Override
        public native void run();
}
