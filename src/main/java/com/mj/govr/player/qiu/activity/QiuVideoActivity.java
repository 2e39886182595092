package com.mj.govr.player.qiu.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.mj.govr.player.general.view.BottomContrallerView;
import com.mj.govr.player.general.view.MaskRelativeLayout;
import com.mj.govr.player.general.view.MaskVRRelativeLayout;
import com.mj.govr.player.general.view.RecommendView;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class QiuVideoActivity extends BasePlayerActivity{
    public PanoramVideoPlayerView playerView;
    private BottomContrallerView bottomController;
    private LinearLayout bottomMenuLayout;
    private TopTitleView topTitleView;
    private String mediaPath;
    private String videoFormat;
    private boolean isPlaying;
    private boolean isVRMode;
    private int playbackPosition;
    private boolean isLoading;
    private MaskRelativeLayout maskLayout;// 状态切换蒙层
    private MaskVRRelativeLayout maskVRLayout;
    private RecommendView recommendView;
    private int rotation;
    private int screenMode;
    private View overlayView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1840, 1841, 1842, 1843, 1844, 1845, 1846, 1847, 1848, 1849, 1850});
    }

    static MaskVRRelativeLayout access$2700(QiuVideoActivity activity) {
        return activity.maskVRLayout;
    }

    static void access$2800(QiuVideoActivity activity, boolean vr) {
        activity.changeVRMode(vr);
    }

    static String access$2900(QiuVideoActivity activity) {
        return activity.videoFormat;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void initLayout();

    @Override
    public native void initView();

    @Override
    public native void initListener();

    @Override
    public native void initData();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();
    private native void changeVRMode(boolean vr);
    @Override
    protected native void onDestroy();
}
