/*
 * Runs one step of a countdown on a GLResetPlayFinishLayout and reposts itself every second until
 * the count runs out.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure3 implements Runnable {
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9371, 9372});
    }

    GLResetPlayFinishLayoutClosure3(GLResetPlayFinishLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        int left = GLResetPlayFinishLayout.access$4700(layout) - 1;
        // A counter of 1 gives left 0, so message 0 is sent and the runnable is not reposted,
        // which ends the loop.
        if (left <= 0) {
            GLResetPlayFinishLayout.access$4800(layout).sendEmptyMessage(0);
            return;
        }
        GLResetPlayFinishLayout.access$2900(layout, left);
        GLResetPlayFinishLayout.access$4800(layout).postDelayed(this, 1000);
    }
}
