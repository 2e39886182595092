package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.player.GLQiuPlayer;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.general.interfaces.IGLSeekbarListener;
import com.mj.govr.player.general.view.BottomContrallerView;
import com.mj.govr.player.general.view.RecommendView;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.publicc.receiver.NetReceiver;
import com.mj.govr.publicc.view.NetDialog;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class PanoramVideoPlayerView extends RelativeLayout {
    private GLResetToastView doubleToastView;
    private GLResetLoadingDialog loadingDialog;
    private Handler handler;
    private boolean isCompletionCalled;
    private TimerTask timerTask;
    private NetReceiver netReceiver;
    private long playTime;
    long allTime;
    private GLRootView rootView;
    private GLQiuPlayer qiuPlayer;
    private Context context;
    private BottomContrallerView bottomView;
    private RecommendView recommendView;
    public int fromPage;
    private int playMode;
    private TopTitleView titleView;
    private String videoPath;
    public boolean isPreparedForReport;
    private LinearLayout loadingView;
    private RelativeLayout maskView;
    private int playStatus;
    private boolean autoChangeToQiu;
    protected int mCount;
    public IGLSeekbarListener mIGLSeekbarListener;
    protected Timer mTimer;
    private boolean pauseViewByMask;
    private NetDialog netDialog;
    private long lTime;
    private long startMillis;
    private boolean playCompletion;
    private boolean gyroscopeEnable;
    private boolean doubleScreen;
    public long tryTime;
    private boolean screenTouch;
    private HeadControl headControl;
    private GLMenuView menuView;
    private GLResetPlayFinishLayout playFinishLayout;
    private ArrayList<VideoRecommendBean> recommendList;
    private float menuDegree;

    // 由 fixHelper 注册本类的 native 方法实现
    static {
        fixHelper.fixfunc(new int[]{7739,7740,7741,7742,7743,7744,7745,7746,7747,7748,7749,7750,7751,7752,7753,7754,7755,7756,7757,7758,7759,7760,7761,7762,7763,7764,7765,7766,7767,7768,7769,7770,7771,7772,7773,7774,7775,7776,7777,7778,7779,7780,7781,7782,7783,7784,7785,7786,7787,7788,7789,7790,7791,7792,7793,7794,7795,7796,7797,7798,7799,7800,7801,7802});
    }

    static boolean access$2700(PanoramVideoPlayerView view) {
        return view.pauseViewByMask;
    }

    static void access$2800(PanoramVideoPlayerView view) {
        view.showLoading();
    }

    static float access$2900(PanoramVideoPlayerView view, float menuDegree) {
        view.menuDegree = menuDegree;
        return menuDegree;
    }

    static int access$3000(PanoramVideoPlayerView view, int playStatus) {
        view.playStatus = playStatus;
        return playStatus;
    }

    static long access$3100(PanoramVideoPlayerView view, long lTime) {
        view.lTime = lTime;
        return lTime;
    }

    static GLMenuView access$3200(PanoramVideoPlayerView view) {
        return view.menuView;
    }

    static boolean access$3300(PanoramVideoPlayerView view, boolean playCompletion) {
        view.playCompletion = playCompletion;
        return playCompletion;
    }

    static int access$3400(PanoramVideoPlayerView view, int playMode) {
        view.playMode = playMode;
        return playMode;
    }

    static HeadControl access$3500(PanoramVideoPlayerView view) {
        return view.headControl;
    }

    static boolean access$3600(PanoramVideoPlayerView view, boolean pauseViewByMask) {
        view.pauseViewByMask = pauseViewByMask;
        return pauseViewByMask;
    }

    static GLRootView access$3700(PanoramVideoPlayerView view) {
        return view.rootView;
    }

    static boolean access$3800(PanoramVideoPlayerView view, boolean isCompletionCalled) {
        view.isCompletionCalled = isCompletionCalled;
        return isCompletionCalled;
    }

    static GLResetLoadingDialog access$3900(PanoramVideoPlayerView view) {
        return view.loadingDialog;
    }

    static GLResetPlayFinishLayout access$4000(PanoramVideoPlayerView view) {
        return view.playFinishLayout;
    }

    static BottomContrallerView access$4100(PanoramVideoPlayerView view) {
        return view.bottomView;
    }

    static ArrayList access$4200(PanoramVideoPlayerView view) {
        return view.recommendList;
    }

    static TopTitleView access$4300(PanoramVideoPlayerView view) {
        return view.titleView;
    }

    static LinearLayout access$4400(PanoramVideoPlayerView view) {
        return view.loadingView;
    }

    static RecommendView access$4500(PanoramVideoPlayerView view) {
        return view.recommendView;
    }

    static int access$4600(PanoramVideoPlayerView view) {
        return view.playStatus;
    }

    static boolean access$4700(PanoramVideoPlayerView view) {
        return view.gyroscopeEnable;
    }

    static boolean access$4800(PanoramVideoPlayerView view) {
        return view.doubleScreen;
    }

    static Handler access$4900(PanoramVideoPlayerView view) {
        return view.handler;
    }

    static boolean access$5000(PanoramVideoPlayerView view) {
        return view.autoChangeToQiu;
    }

    static Context access$5100(PanoramVideoPlayerView view) {
        return view.context;
    }

    static GLResetToastView access$5200(PanoramVideoPlayerView view) {
        return view.doubleToastView;
    }

    static boolean access$5300(PanoramVideoPlayerView view) {
        return view.playCompletion;
    }

    static void access$5400(PanoramVideoPlayerView view) {
        view.recommendBack();
    }

    static boolean access$5500(PanoramVideoPlayerView view) {
        return view.isCompletionCalled;
    }

    static void access$5600(PanoramVideoPlayerView view) {
        view.showMenu();
    }

    static void access$5700(PanoramVideoPlayerView view) {
        view.resetView();
    }

    static void access$5800(PanoramVideoPlayerView view) {
        view.hideLoading();
    }

    static GLQiuPlayer access$5900(PanoramVideoPlayerView view) {
        return view.qiuPlayer;
    }

    static String access$6000(PanoramVideoPlayerView view) {
        return view.videoPath;
    }

    static boolean access$6100(PanoramVideoPlayerView view) {
        return view.isPlayable();
    }

    public PanoramVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private native void reportPlayParams(Map<String, String> map);

    private native boolean isPlayable();

    private native void init();

    private native void reportEvent(Map<String, String> map);

    private native void hideLoading();

    private native void initGLView();

    private native void setListener();

    private native void showToast();

    private native void showMenu();

    private native void showLoading();

    private native void startTimer();

    private native void resetView();

    private native void recommendBack();

    public native void cancleTimer();

    public native void changeRecommendView();

    public native void destroyView();

    public native BottomContrallerView getBottomView();

    public native float getCurrentFinishDegree();

    public native long getCurrentPlayAllTime();

    public native int getCurrentPlayStatus();

    public native int getCurrentPosition();

    public native GLResetToastView getDoubleToast();

    public native int getDuration();

    public native float getMenuDegree();

    public native GLMenuView getMenuView();

    public native int getPlayStatus();

    @Override
    public native View getRootView();

    public native GLRootView getRootView_2();

    public native TopTitleView getTitleView();

    public native String getVideoPath();

    public native void initHeadView();

    public native boolean isDoubleScreen();

    public native boolean isGyroscopeEnable();

    public native boolean isPlayCompletion();

    public native void pausePlay();

    public native void pauseView();

    public native void reportVVSuccess();

    public native void resetTimerCount();

    public native void resumeView();

    public native void seekTo(int ms);

    public native void setAllTime(long allTime);

    public native void setBottomView(BottomContrallerView bottomView);

    public native void setCurrentPosition(int currentPosition);

    public native void setDoubleScreen(boolean doubleScreen);

    public native void setFromPage(int fromPage);

    public native void setGyroscopeEnable(boolean enable);

    public native void setIGLSeekbarListener(IGLSeekbarListener listener);

    public native void setIsAutoChangeToQiu(boolean ispause);

    /**
     * 显示片尾界面的时候是否需要暂停
     */
    public native void setIsPauseViewByMask(boolean ispause);

    public native void setLTime(long ltime);

    public native void setLoadingView(LinearLayout loadingView);

    public native void setMaskView(RelativeLayout maskView);

    public native void setOnGLClickListener(IGLViewClickListener listener);

    public native void setPlayMode(int playMode);

    public native void setPlaySence(int playSence);

    public native void setPlayStatus(int status);

    public native void setRecommendView(RecommendView recList);

    public native void setScreenTouch(boolean fil);

    public native void setTitleName(String titleName);

    public native void setTitleView(TopTitleView topView);

    public native void setVideoPath(String videoPath);

    public native void startPlay();

    protected native void startTime();
}
