package com.mj.govr.player.qiu.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.R;
import android.net.Uri;
import android.content.Intent;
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

    /** extras: the video's path, title, start position (ms), play mode and the page it came from */
    public static final String EXTRA_PATH = "videoPath", EXTRA_NAME = "videoName", EXTRA_POSITION = "position",
            EXTRA_MODE = "playMode", EXTRA_FROM = "fromPage";
    private String videoName;
    private int playMode;
    private int fromPage;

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
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mediaPath = intent.getStringExtra(EXTRA_PATH);
        videoName = intent.getStringExtra(EXTRA_NAME);
        if (videoName == null && mediaPath != null) {
            videoName = Uri.parse(mediaPath).getLastPathSegment();
        }
        playbackPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        playMode = intent.getIntExtra(EXTRA_MODE, 0);
        fromPage = intent.getIntExtra(EXTRA_FROM, 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_qiu_video);
        screenMode = getResources().getConfiguration().orientation;
    }

    @Override
    public void initView() {
        playerView = (PanoramVideoPlayerView) findViewById(R.id.qiu_player_view);
        topTitleView = (TopTitleView) findViewById(R.id.qiu_top_title);
        bottomController = (BottomContrallerView) findViewById(R.id.qiu_bottom_controller);
        bottomMenuLayout = (LinearLayout) findViewById(R.id.qiu_bottom_menu);
        recommendView = (RecommendView) findViewById(R.id.qiu_recommend);
        maskLayout = (MaskRelativeLayout) findViewById(R.id.qiu_mask);
        maskVRLayout = (MaskVRRelativeLayout) findViewById(R.id.qiu_mask_vr);
        overlayView = findViewById(R.id.qiu_overlay);
        playerView.setTitleView(topTitleView);
        playerView.setBottomView(bottomController);
        playerView.setRecommendView(recommendView);
        playerView.setLoadingView((LinearLayout) findViewById(R.id.qiu_loading));
        playerView.setMaskView(maskLayout);
        topTitleView.setPath(mediaPath);
        topTitleView.setTitle(videoName);
        videoFormat = topTitleView.getVideoFormat();
    }

    @Override
    public void initListener() {
        topTitleView.setIChangeVRListener(new QiuVideoActivityClosure(this));
        playerView.setOnGLClickListener(new QiuVideoActivityClosure2(this));
        maskLayout.imageview_mask_close.setOnClickListener(new QiuVideoActivityClosure3(this));
        maskVRLayout.imageview_mask_vr_close.setOnClickListener(new QiuVideoActivityClosure4(this));
        overlayView.setOnClickListener(new QiuVideoActivityClosure5(this));
        bottomMenuLayout.setOnClickListener(new QiuVideoActivityClosure6(this));
    }

    @Override
    public void initData() {
        playerView.setFromPage(fromPage);
        playerView.setIsAutoChangeToQiu(playbackPosition > 0);
        playerView.setCurrentPosition(playbackPosition);
        playerView.setPlaySence(videoFormat != null && videoFormat.contains("180")
                ? PanoramVideoPlayerView.SENCE_HALF_SPHERE : PanoramVideoPlayerView.SENCE_SPHERE);
        if (playMode >= 4) {
            topTitleView.setMode(playMode);
        }
        playerView.setScreenTouch(true);
        playerView.setTitleName(videoName);
        if (PreferenceUtil.instance(this).getIsFirstMask()) {
            maskLayout.setVisibility(View.VISIBLE);
            playerView.setIsPauseViewByMask(true);
        }
        isLoading = true;
        playerView.setVideoPath(mediaPath);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenMode = newConfig.orientation;
        rotation = getWindowManager().getDefaultDisplay().getRotation();
        topTitleView.dismissPop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPlaying = playerView.getPlayStatus() == PanoramVideoPlayerView.STATUS_PLAYING;
        playbackPosition = playerView.getCurrentPosition();
        if (isPlaying) {
            playerView.pausePlay();
        }
        playerView.pauseView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerView.resumeView();
        if (isPlaying) {
            playerView.startPlay();
        }
    }
    private void changeVRMode(boolean vr) {
        // VR: double screen with the gyroscope, the bars give way to the GL menu
        isVRMode = vr;
        playerView.setDoubleScreen(vr);
        playerView.setGyroscopeEnable(vr);
        playerView.setScreenTouch(!vr);
        playerView.initHeadView();
        topTitleView.setVR(vr);
        topTitleView.setVisibility(vr ? View.GONE : View.VISIBLE);
        bottomMenuLayout.setVisibility(vr ? View.GONE : View.VISIBLE);
        overlayView.setVisibility(vr ? View.VISIBLE : View.GONE);
        PreferenceUtil preferences = PreferenceUtil.instance(this);
        if (vr && preferences.getIsFirstMaskVR()) {
            preferences.setIsFirstMaskVR(false);
            maskVRLayout.setVisibility(View.VISIBLE);
        } else {
            maskVRLayout.setVisibility(View.GONE);
        }
        if (!vr) {
            playerView.resetTimerCount();
        }
    }
    @Override
    protected void onDestroy() {
        playerView.destroyView();
        super.onDestroy();
    }
}
