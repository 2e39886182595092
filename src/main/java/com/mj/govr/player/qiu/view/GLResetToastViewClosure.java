package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetToastViewClosure implements Runnable {
        String text;
        GLResetToastView toast;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{312, 313});
        }

        GLResetToastViewClosure(GLResetToastView toast, String text) {
            this.toast = toast;
            this.text = text;
        }

        @Override
        public native void run();
}
