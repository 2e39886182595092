package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetToastViewClosure2 implements Runnable {
        GLResetToastView toast;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{249, 250});
        }

        GLResetToastViewClosure2(GLResetToastView toast) {
            this.toast = toast;
        }

        @Override
        public void run() {
            GLResetToastView.access$2700(toast).queueEvent(new GLResetToastViewClosure2x1(this));
        }
}
