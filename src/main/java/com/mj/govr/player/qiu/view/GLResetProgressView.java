package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.render.GLConstant;
import com.jalvarix.viewcore.view.GLGroupView;
import com.jalvarix.viewcore.view.GLRectView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetProgressView extends GLGroupView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{1669, 1670, 1671, 1672, 1673, 1674, 1675, 1676, 1677, 1678, 1679, 1680, 1681, 1682,
                1683, 1684, 1685, 1686, 1687, 1688});
    }

    private float process;

    private GLColor processColor;

    private float width, height;

    //图片背景
    private GLResetImageView barBackgroundView;
    //背景色
    private GLColor barBackgroundColor;
    //图片进度框
    private GLResetImageView barImageView;
    private GLConstant.GLProcessMode processMode;

    private Context context;
    public GLResetProgressView(Context context) {
        super(context);
        this.context = context;
    }

    private GLResetImageView imageViewBar;

    public native void setImageViewBar(int fluResourse);

    public native float getAngle();

    private float angle;

    private int speed;
    public native void setSpeed(int speed);

    private boolean rotating;

    public native void removeRotate();

    private boolean animating;
    private native void initRotation();

    public native void setAngle(float angle);

    public native void setBarBackground(int color);

    private native void setViewBounds(GLRectView view, float x, float y, float width, float height);

    public native void setProcess(float process);

    public native void setProcess(int process);

    public native float getProcess();

    @Override
    public native void draw(boolean draw);

    public native void setProcessColor(GLColor color);

    @Override
    public native void initDraw();

    @Override
    public native void setLayoutParams(float width, float height);

    public native void changeLayoutParams(float width, float height, boolean process);

    @Override
    public native void setMargin(float left, float top, float right, float bottom);

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

}
