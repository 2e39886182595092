package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;

class GLResetRecommendLayoutViewClosure implements Runnable {
        int position;
        GLResetRecommendLayoutView view;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{8036, 8037});
        }

        GLResetRecommendLayoutViewClosure(GLResetRecommendLayoutView view, int pos) {
            this.view = view;
            this.position = pos;
        }

        @Override
        public native void run();
}
