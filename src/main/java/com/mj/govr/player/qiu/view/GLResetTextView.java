/*
 * GL text view that can be flagged as a finish or loading label. When either flag is set, each
 * draw rotates it about the Y axis by the finish degree from the attached system player view, else
 * from the panorama player view, else by zero.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLTextView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetTextView extends GLTextView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{7111, 7112, 7113, 7114, 7115, 7116});
    }

    private boolean isFinishView;

    private Context context;

    public GLResetTextView(Context context) {
        super(context);
        this.context = context;
    }

    private boolean isLoadingView;

    @Override
    public void draw(boolean showAll) {
        super.draw(showAll);
        // 结束画面和加载画面跟着头部的水平角度摆放
        if (isFinishView || isLoadingView) {
            // The system player wins if both are set; with neither attached the angle is 0.
            float degree = sysView != null ? sysView.getCurrentFinishDegree() : qiuView != null ? qiuView.getCurrentFinishDegree() : 0;
            rotate(degree, 0, 1, 0);
        }
    }

    public void setIsFinishView(boolean isFinishView) {
        this.isFinishView = isFinishView;
    }

    public void setIsLoadingView(boolean isLoadingView) {
        this.isLoadingView = isLoadingView;
    }

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
    }

}
