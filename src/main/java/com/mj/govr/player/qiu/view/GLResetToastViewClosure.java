/*
 * Runnable that shows a GLResetToastView with the given text, passing true to its access$2800 step
 * and making it visible.
 */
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
        public void run() {
            toast.setText(text);
            GLResetToastView.access$2800(toast, true);
            toast.setVisible(true);
            // Removing first means a toast already shown is not added twice to the view returned
            // by access$2700.
            GLResetToastView.access$2700(toast).removeView(toast);
            GLResetToastView.access$2700(toast).addView(toast);
        }
}
