/*
 * Focus listener for items of a GLResetPlayFinishLayout that copies focus into the view's selected
 * state and calls releaseTimer on the layout when focus is gained.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.view.GLRectView;

class GLResetPlayFinishLayoutClosure implements GLViewFocusListener {
        GLResetPlayFinishLayout layout;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{9455, 9456});
        }

        GLResetPlayFinishLayoutClosure(GLResetPlayFinishLayout layout) {
            this.layout = layout;
        }

        @Override
        public void onFocusChange(GLRectView glRectView, boolean hasFocus) {
            // Runs on gain and loss alike, so losing focus also clears the selection.
            glRectView.setSelected(hasFocus);
            // 用户在看某个推荐时停止倒计时
            if (hasFocus) {
                layout.releaseTimer();
            }
        }
}
