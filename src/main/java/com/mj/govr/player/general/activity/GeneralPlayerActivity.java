package com.mj.govr.player.general.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.SreenOrientationListener;
import com.mj.govr.player.general.view.BottomContrallerView;
import com.mj.govr.player.general.view.MaskRelativeLayout;
import com.mj.govr.player.general.view.MaskVRRelativeLayout;
import com.mj.govr.player.general.view.RecommendView;
import com.mj.govr.player.general.view.SystemPlayerView;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

/**
 * 普通视频播放器
 *
 */
public class GeneralPlayerActivity extends BasePlayerActivity {
    // 屏幕方向
    private int screenMode;
    // 播放器视图
    private SystemPlayerView playerView;
    // 视频全屏/半屏
    private boolean isFullScreen = false;
    // 视频当前播放到的位置
    private int currentPosition;
    // 控制部分的隐藏时间
    private int controllerHideDelay;
    // 屏幕方向的监听
    private SreenOrientationListener orientationListener;
    // 底部视频控制器的视图
    private BottomContrallerView bottomController;
    // 普通模式下，视频信息在顶部
    private TopTitleView topTitleView;
    // 蒙层视图
    private MaskRelativeLayout maskLayout;
    // VR模式下，视频信息的蒙层
    private MaskVRRelativeLayout maskVRLayout;
    // 荐片视图
    private RecommendView recommendView;
    // 内容布局
    private LinearLayout contentLayout;
    // 覆盖层视图
    private View overlayView;
    // 视频标题
    String videoName;
    // 视频路径
    private String videoUrl;

    static {
        fixHelper.fixfunc(new int[]{1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 1465, 1466, 1467, 1468});
    }

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void initLayout();

    public native boolean isHomeLeft();

    private native void applyVRMode(boolean isVR);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);
}
