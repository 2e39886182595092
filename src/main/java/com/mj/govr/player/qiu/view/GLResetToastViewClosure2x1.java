/*
 * Runnable that hides the toast held by a GLResetToastViewClosure2: it passes false to
 * access$2800, makes the toast invisible and removes it from the view returned by access$2700.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetToastViewClosure2x1 implements Runnable {
            GLResetToastViewClosure2 listener;

            // registers the native method bodies of this class with the hot-fix helper
            static {
                fixHelper.fixfunc(new int[]{2627, 2628});
            }

            GLResetToastViewClosure2x1(final GLResetToastViewClosure2 listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Undoes the show steps of GLResetToastViewClosure and leaves the toast detached.
                GLResetToastView.access$2800(listener.toast, false);
                listener.toast.setVisible(false);
                GLResetToastView.access$2700(listener.toast).removeView(listener.toast);
            }
        }
