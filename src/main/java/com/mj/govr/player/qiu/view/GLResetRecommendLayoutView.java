package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetRecommendLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007});
    }

    private Context context;
    private GLResetImageView coverImageView;
    //文字标题
    private GLResetTextView titleView;
    //视频时长
    private GLResetTextView durationView;
    //视频图标
    private GLResetImageView badgeImage;
    //推荐bean
    private VideoRecommendBean recommendBean;
    private int position;

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

    public GLResetRecommendLayoutView(Context context) {
        super(context);
        this.context = context;
    }

    public native void init();

    private int column;
    public native void updateTextLayoutParams();

    public native void setRecommendBean(VideoRecommendBean recommendBean, int position);

    public native VideoRecommendBean getRecommendBean();

    @Override
    public native void draw(boolean show);

    static GLResetImageView access$2700(GLResetRecommendLayoutView view) {
        return view.coverImageView;
    }

}
