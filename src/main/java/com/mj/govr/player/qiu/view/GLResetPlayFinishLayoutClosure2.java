package com.mj.govr.player.qiu.view;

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
        public native boolean onKeyDown(GLRectView glRectView, int i);

        @Override
        public native boolean onKeyUp(GLRectView glRectView, int i);

        @Override
        public native boolean onKeyLongPress(GLRectView glRectView, int i);
}
