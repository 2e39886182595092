/*
 * Key handling shared by the four tiles of the finish panel: only Enter and D-pad center are
 * claimed, and on release the replay tile starts the current video again while a recommendation
 * tile is turned into its index in the layout's list and passed to
 * GLResetPlayFinishLayoutClosure5. Long presses are never consumed.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.player.bean.VideoRecommendBean;
import android.view.KeyEvent;
import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.view.GLRectView;

class GLResetPlayFinishLayoutClosure2 implements GLOnKeyListener {

        GLResetPlayFinishLayout layout;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{9363, 9364, 9365, 9366});
        }

        GLResetPlayFinishLayoutClosure2(GLResetPlayFinishLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean onKeyDown(GLRectView glRectView, int keyCode) {
            return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
        }

        @Override
        public boolean onKeyUp(GLRectView glRectView, int keyCode) {
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
                return false;
            }
            if (glRectView == GLResetPlayFinishLayout.access$4400(layout)) {
                new GLResetPlayFinishLayoutClosure7(layout).run();
            } else if (glRectView instanceof GLResetRecommendLayoutView) {
                VideoRecommendBean bean = ((GLResetRecommendLayoutView) glRectView).getRecommendBean();
                // indexOf compares with equals; a tile whose bean is no longer in the list gives
                // -1 and nothing runs, though the key is still consumed.
                int index = GLResetPlayFinishLayout.access$4200(layout).indexOf(bean);
                if (index >= 0) {
                    new GLResetPlayFinishLayoutClosure5(layout, index).run();
                }
            }
            return true;
        }

        @Override
        public boolean onKeyLongPress(GLRectView glRectView, int keyCode) {
            return false;
        }
}
