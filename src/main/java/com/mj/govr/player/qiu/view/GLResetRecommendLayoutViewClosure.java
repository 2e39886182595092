package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.nostra13.universalimageloader.core.ImageLoader;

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
        public void run() {
            // load the cover of the recommendation shown in this tile
            VideoRecommendBean bean = view.getRecommendBean();
            if (bean == null || bean.pic_path == null || !ImageLoader.getInstance().isInited()) {
                return;
            }
            view.updateTextLayoutParams();
            ImageLoader.getInstance().loadImage(bean.pic_path, new GLResetRecommendLayoutViewClosure2(view));
        }
}
