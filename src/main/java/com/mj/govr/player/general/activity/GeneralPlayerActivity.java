/*
 * Plays an ordinary video in a SystemPlayerView, with top and bottom bars, a recommendation view,
 * hint masks and a two-eye VR mode. onCreate takes the path, name, start position, play mode and
 * source page from the launch Intent, or from the current entry of PlayerManager's play list. The
 * init methods then wire the child views into the player, hand it those values and start playback.
 * applyVRMode is the single VR switch, reached from the title view and the overlay. layoutContent
 * reruns after each rotation or VR change.
 */
package com.mj.govr.player.general.activity;

import java.util.ArrayList;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.R;
import android.view.ViewGroup;
import android.content.pm.ActivityInfo;
import android.content.Intent;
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

    /**
     * Static entry the listener classes use to turn VR on or off.
     */
    static void access$100(GeneralPlayerActivity activity, boolean isVR) {
        activity.applyVRMode(isVR);
    }

    // 播放模式和来源页面, 来自启动的Intent
    private int playMode;
    private int fromPage;

    // 竖屏时视频区域16:9, 横屏或VR时铺满
    private void layoutContent() {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // In portrait on a 1080 px wide screen the height is 1080 * 9 / 16 = 607 with integer
        // division; landscape and VR use MATCH_PARENT.
        params.height = isFullScreen || playerView.isDoubleScreen() ? ViewGroup.LayoutParams.MATCH_PARENT
                : getResources().getDisplayMetrics().widthPixels * 9 / 16;
        contentLayout.setLayoutParams(params);
    }

    // 点击屏幕: 显示或隐藏顶部和底部的控制栏
    void toggleBars() {
        // The bottom bar's visibility decides the toggle, and both bars are then set to the same
        // state, so they cannot drift apart.
        boolean show = bottomController.getVisibility() != View.VISIBLE;
        topTitleView.setVisibility(show ? View.VISIBLE : View.GONE);
        bottomController.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            playerView.resetTimerCount();
        } else {
            // Hiding also closes the title view's popup, so it is not left open without its bar.
            topTitleView.dismissPop();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{1457, 1458, 1459, 1460, 1461, 1462, 1463, 1464, 1465, 1466, 1467, 1468});
    }

    @Override
    public void initView() {
        contentLayout = (LinearLayout) findViewById(R.id.general_content);
        playerView = (SystemPlayerView) findViewById(R.id.general_player);
        topTitleView = (TopTitleView) findViewById(R.id.general_top_title);
        bottomController = (BottomContrallerView) findViewById(R.id.general_bottom);
        recommendView = (RecommendView) findViewById(R.id.general_recommend);
        maskLayout = (MaskRelativeLayout) findViewById(R.id.general_mask);
        maskVRLayout = (MaskVRRelativeLayout) findViewById(R.id.general_mask_vr);
        overlayView = findViewById(R.id.general_overlay);
        // Hands the player its bars, recommendation, loading and mask views so it can drive them
        // itself.
        playerView.setTitleView(topTitleView);
        playerView.setBottomView(bottomController);
        playerView.setRecommendView(recommendView);
        playerView.setLoadingView((LinearLayout) findViewById(R.id.general_loading));
        playerView.setMaskView(maskLayout);
        // Depends on initLayout having run first, since that sets the content view these lookups
        // use and sets isFullScreen.
        layoutContent();
    }

    @Override
    public void initData() {
        // Everything is given to the player before startPlay, so playback begins with the right
        // path, title and position.
        playerView.setFromPage(fromPage);
        playerView.setTitleName(videoName);
        playerView.setCurrentPosition(currentPosition);
        playerView.setVideoPath(videoUrl);
        // A playMode of 0, the Intent default, leaves the title view's mode as it is.
        if (playMode > 0) {
            topTitleView.setMode(playMode);
        }
        playerView.startPlay();
    }

    @Override
    public void initListener() {
        maskLayout.imageview_mask_close.setOnClickListener(new GeneralClickListener1(this));
        maskVRLayout.imageview_mask_vr_close.setOnClickListener(new GeneralClickListener2(this));
        overlayView.setOnClickListener(new GeneralClickListener3(this));
        maskVRLayout.setOnClickListener(new GeneralClickListener4(this));
        playerView.setOnGLClickListener(new GeneralViewClickListener(this));
        topTitleView.setIChangeVRListener(new GeneralVRChangeListener(this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_general_player);
        screenMode = getResources().getConfiguration().orientation;
        isFullScreen = screenMode == Configuration.ORIENTATION_LANDSCAPE;
        controllerHideDelay = 5000;
    }

    public boolean isHomeLeft() {
        // Returns false while no orientation listener exists.
        return orientationListener != null && orientationListener.getIsHomeAtLeft();
    }

    private void applyVRMode(boolean isVR) {
        topTitleView.setVR(isVR);
        topTitleView.dismissPop();
        // Turning VR on splits the picture, enables the gyroscope and sets up the head view. The
        // bars hide and the overlay appears, so a tap on it leaves VR.
        playerView.setDoubleScreen(isVR);
        playerView.setGyroscopeEnable(isVR);
        if (isVR) {
            playerView.initHeadView();
        }
        topTitleView.setVisibility(isVR ? View.GONE : View.VISIBLE);
        bottomController.setVisibility(isVR ? View.GONE : View.VISIBLE);
        overlayView.setVisibility(isVR ? View.VISIBLE : View.GONE);
        playerView.resetTimerCount();
        // The VR hint mask appears only on the first VR entry, remembered in preferences; leaving
        // VR always hides it.
        PreferenceUtil pref = PreferenceUtil.instance(this);
        if (isVR && pref.getIsFirstMaskVR()) {
            pref.setIsFirstMaskVR(false);
            maskVRLayout.setVisibility(View.VISIBLE);
        } else if (!isVR) {
            maskVRLayout.setVisibility(View.GONE);
        }
        // VR locks landscape and uses reverse landscape when the orientation listener reports home
        // on the left; leaving VR unlocks orientation.
        setRequestedOrientation(!isVR ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                : isHomeLeft() ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Rerun because isDoubleScreen has just changed, and that switches the content between
        // 16:9 and full height.
        layoutContent();
    }

    @Override
    protected void onDestroy() {
        playerView.destroyView();
        bottomController.releaseThread();
        recommendView.releaseTimer();
        orientationListener.disable();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView.getPlayStatus() == 1) {
            playerView.pausePlay();
        }
        playerView.pauseView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.resumeView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The launch values are stored before super.onCreate, so they are in place before the base
        // creation code runs.
        Intent intent = getIntent();
        videoUrl = intent.getStringExtra("videoPath");
        videoName = intent.getStringExtra("videoName");
        currentPosition = intent.getIntExtra("position", 0);
        playMode = intent.getIntExtra("playMode", 0);
        fromPage = intent.getIntExtra("fromPage", 0);
        // 没有路径时播放PlayerManager的列表 ("路径:::标题")
        ArrayList<String> list = PlayerManager.GetInstance().getPlayList();
        int index = PlayerManager.GetInstance().getPosition();
        // The fallback runs only when no path was passed and the stored index is in range. Entries
        // are "path:::title", so "/v/a.mp4:::Clip" gives the path /v/a.mp4 and the title Clip.
        if (videoUrl == null && list != null && index >= 0 && index < list.size()) {
            String[] parts = list.get(index).split(":::");
    // A public play list sets the source page to 1.
    if (PlayerManager.GetInstance().getIsPublic()) {
        fromPage = 1;
    }
            videoUrl = parts[0];
            if (videoName == null && parts.length > 1) {
                videoName = parts[1];
            }
        }
        if (videoName == null && videoUrl != null) {
            // The last fallback title is the text after the final slash; a path without a slash is
            // used whole, since lastIndexOf returns -1.
            videoName = videoUrl.substring(videoUrl.lastIndexOf('/') + 1);
        }
        super.onCreate(savedInstanceState);
        orientationListener = new SreenOrientationListener(this);
        // Orientation is tracked only when the device can report it.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Handles rotation in place: landscape means full screen, the player is told, any popup is
        // closed and the content is resized.
        screenMode = newConfig.orientation;
        isFullScreen = screenMode == Configuration.ORIENTATION_LANDSCAPE;
        playerView.setLandscape(isFullScreen);
        topTitleView.dismissPop();
        layoutContent();
    }
}
