/*
 * Runnable tied to a GLResetPlayFinishLayoutClosure6, whose layout field gives the layout to act
 * on; it hands the first recommendation's video path and title to that layout's access$3000 step.
 */
package com.mj.govr.player.qiu.view;

import java.util.ArrayList;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure6x1 implements Runnable {
        GLResetPlayFinishLayoutClosure6 handler;

        // registers the native method bodies of this class with the hot-fix helper
        static {
            fixHelper.fixfunc(new int[]{7875, 7876});
        }

        GLResetPlayFinishLayoutClosure6x1(GLResetPlayFinishLayoutClosure6 handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            // 倒计时结束, 播放第一个推荐
            ArrayList list = GLResetPlayFinishLayout.access$4200(handler.layout);
            // A null or empty list does nothing, so nothing starts when there are no
            // recommendations.
            if (list != null && !list.isEmpty()) {
                VideoRecommendBean bean = (VideoRecommendBean) list.get(0);
                GLResetPlayFinishLayout.access$3000(handler.layout, bean.video_path, bean.title);
            }
        }
}
