/*
 * Runnable that takes the recommendation at a fixed index from the layout's list and passes its
 * video path and title to the layout's access$3000 step.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.player.bean.VideoRecommendBean;
import com.ali.fixHelper;

class GLResetPlayFinishLayoutClosure5 implements Runnable {
    int index;
    GLResetPlayFinishLayout layout;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{9327, 9328});
    }

    GLResetPlayFinishLayoutClosure5(GLResetPlayFinishLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void run() {
        // The index must be within the list when this runs, because there is no range check here.
        VideoRecommendBean bean = (VideoRecommendBean) GLResetPlayFinishLayout.access$4200(layout).get(index);
        GLResetPlayFinishLayout.access$3000(layout, bean.video_path, bean.title);
    }
}
