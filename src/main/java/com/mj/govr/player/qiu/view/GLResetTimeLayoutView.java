package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetTimeLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{4902, 4903, 4904, 4905, 4906, 4907, 4908, 4909});
    }

    //布局控件
    private GLResetTextView timeText;
    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

    public GLResetTimeLayoutView(Context context) {
        super(context);
        this.context = context;
    }

    private Context context;

    public native void init();

    public native void setTextColor(GLColor color);

    private int layoutPadding;

    private float progressWidth;
    public native void setProgressWidth(float width);

    @Override
    public native void draw(boolean show);

    public native void setText(String time, float textSize);

}
