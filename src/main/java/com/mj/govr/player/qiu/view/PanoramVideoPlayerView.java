/*
 * Hosts a panoramic video player in a RelativeLayout: a GLRootView fills the layout and holds the
 * sphere player, a head-tracked menu, and loading, finish and toast overlays, while title, bottom
 * and recommend views are attached through setters that link them back to this view. setVideoPath
 * resets per-video state and either hands the path to the player or shows a network dialog;
 * startPlay, pausePlay and seekTo then drive playback. UI changes go through the Handler and scene
 * changes through rootView.queueEvent. Watched time is summed across play and pause and reported
 * by destroyView, which also unregisters the receiver that init registers.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.mj.govr.R;
import com.mj.govr.publicc.utils.ReportUtil;
import com.mj.govr.publicc.utils.SDKReportUtil;
import java.util.HashMap;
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

/**
 * The only constructor takes an AttributeSet, so the view is built from a layout or with explicit
 * attributes. The title, bottom and recommend views are optional: every use of them outside their
 * setters checks for null first.
 */
public class PanoramVideoPlayerView extends RelativeLayout {
    private GLResetToastView doubleToastView;
    private GLResetLoadingDialog loadingDialog;
    private Handler handler;
    private boolean isCompletionCalled;
    private TimerTask timerTask;
    private NetReceiver netReceiver;
    /**
     * Pending start offset in milliseconds, used once by startPlay and then cleared to 0.
     */
    private long startPosition;
    /**
     * Milliseconds of play summed over finished playing stretches; the running stretch is added
     * only when pausePlay folds it in, or on the fly in getCurrentPlayAllTime.
     */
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
    /**
     * Guards reportVVSuccess so it reports once per video; setVideoPath clears it.
     */
    public boolean isPreparedForReport;
    private LinearLayout loadingView;
    private RelativeLayout maskView;
    private int playStatus;
    private boolean autoChangeToQiu;
    /**
     * Tick counter for hiding the bars; it is zeroed by resetTimerCount, which startTime and
     * seekTo call, so a seek keeps the bars up for a full HIDE_COUNT again.
     */
    protected int mCount;
    public IGLSeekbarListener mIGLSeekbarListener;
    protected Timer mTimer;
    private boolean pauseViewByMask;
    private NetDialog netDialog;
    /**
     * Wall-clock time in milliseconds at which the current playing stretch began; it is meaningful
     * only while playStatus is STATUS_PLAYING.
     */
    private long lTime;
    private long startMillis;
    private boolean playCompletion;
    private boolean gyroscopeEnable;
    private boolean doubleScreen;
    /**
     * Set to the current time in milliseconds each time setVideoPath starts loading a new path.
     */
    public long tryTime;
    private boolean screenTouch;
    private HeadControl headControl;
    private GLMenuView menuView;
    private GLResetPlayFinishLayout playFinishLayout;
    private ArrayList<VideoRecommendBean> recommendList;
    private float menuDegree;

    // 由 fixHelper 注册本类的 native 方法实现
    static {
        // Runs once, when the class is first loaded and before any instance exists, so the
        // registration is in place before any method of this class runs.
        fixHelper.fixfunc(new int[]{7739,7740,7741,7742,7743,7744,7745,7746,7747,7748,7749,7750,7751,7752,7753,7754,7755,7756,7757,7758,7759,7760,7761,7762,7763,7764,7765,7766,7767,7768,7769,7770,7771,7772,7773,7774,7775,7776,7777,7778,7779,7780,7781,7782,7783,7784,7785,7786,7787,7788,7789,7790,7791,7792,7793,7794,7795,7796,7797,7798,7799,7800,7801,7802});
    }

    /**
     * The static members that follow give code holding a view reference access to its private
     * state: getters return a field, setters assign it and return the same argument so the call
     * can be used as a value, and the void forms call a private method.
     */
    static boolean access$2700(PanoramVideoPlayerView view) {
        return view.pauseViewByMask;
    }

    static void access$2800(PanoramVideoPlayerView view) {
        view.showLoading();
    }

    /**
     * Returns the argument rather than a read of the field, so the result is the value just
     * stored.
     */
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
        this.context = context;
        init();
    }

    /** playStatus: the user's play state */
    public static final int STATUS_STOP = 0, STATUS_PLAYING = 1, STATUS_PAUSE = 2;
    /** setPlaySence: the projection of the video */
    public static final int SENCE_SPHERE = 0, SENCE_HALF_SPHERE = 1;
    /** bars hide after this many timer ticks (seconds) */
    static final int HIDE_COUNT = 5;

    /**
     * Fills the play-end event and sends it through reportEvent. The name falls back to the path,
     * and String.valueOf turns a null path into the text "null", so no value is null. playtime is
     * whole seconds: 40500 ms of play gives "40". result is "finish" only if playCompletion was
     * set, otherwise "exit".
     */
    private void reportPlayParams(Map<String, String> map) {
        map.put("videoname", titleView != null && titleView.videoName != null ? titleView.videoName : String.valueOf(videoPath));
        map.put("videourl", String.valueOf(videoPath));
        map.put("frompage", ReportUtil.getSDKReportFromPage(fromPage));
        map.put("playtime", String.valueOf(getCurrentPlayAllTime() / 1000));
        map.put("result", playCompletion ? "finish" : "exit");
        reportEvent(map);
    }

    private boolean isPlayable() {
        // a local file plays anywhere; a stream needs a network
        if (videoPath == null) {
            return false;
        }
        if (!videoPath.contains("://") || videoPath.startsWith("file:")) {
            return true;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as not playable, just like a network that
        // exists but is not connected.
        return info != null && info.isConnected();
    }

    /**
     * The order matters: setListener calls into qiuPlayer, so initGLView must run first. The
     * receiver registered here stays registered until destroyView unregisters it, so each view
     * that reaches init needs a matching destroyView.
     */
    private void init() {
        handler = new PanoramVideoPlayerViewClosure2(this);
        recommendList = new ArrayList<VideoRecommendBean>();
        initGLView();
        setListener();
        netReceiver = new NetReceiver();
        netReceiver.setINetReceiverListener(new PanoramVideoPlayerViewClosure9(this));
        context.registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void reportEvent(Map<String, String> map) {
        ReportUtil.reportVV(map);
    }

    private void hideLoading() {
        handler.post(new PanoramVideoPlayerViewClosure4(this));
    }

    /**
     * headControl is created before menuView because the menu takes it in its constructor. The
     * loading, finish and toast overlays are given this view through setQiuView so they can call
     * back into it.
     */
    private void initGLView() {
        rootView = new GLRootView(context);
        addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        qiuPlayer = new GLQiuPlayer(context, rootView);
        rootView.addView(qiuPlayer);
        headControl = new HeadControl(context, rootView);
        menuView = new GLMenuView(context, rootView, headControl);
        menuView.setParentView(this);
        rootView.addView(menuView);
        loadingDialog = new GLResetLoadingDialog(context, rootView);
        loadingDialog.setQiuView(this);
        playFinishLayout = new GLResetPlayFinishLayout(context, rootView);
        playFinishLayout.setQiuView(this);
        doubleToastView = new GLResetToastView(context, rootView);
        doubleToastView.setQiuView(this);
    }

    private void setListener() {
        qiuPlayer.setListener(new PanoramVideoPlayerViewClosure18(this));
    }

    private void showToast() {
        rootView.queueEvent(new PanoramVideoPlayerViewClosure6(this));
    }

    private void showMenu() {
        handler.post(new PanoramVideoPlayerViewClosure5(this));
    }

    private void showLoading() {
        handler.post(new PanoramVideoPlayerViewClosure(this));
    }

    /**
     * Cancelling first keeps at most one timer alive. A cancelled java.util.Timer cannot be
     * scheduled again, so a new one is built each time. The task first runs after one second and
     * then every second on the Timer's own thread, not the UI thread.
     */
    private void startTimer() {
        cancleTimer();
        mTimer = new Timer();
        timerTask = new PanoramVideoPlayerViewClosure3(this);
        mTimer.schedule(timerTask, 1000, 1000);
    }

    /**
     * Clearing playCompletion here also makes later changeRecommendView calls return early until
     * the video finishes again.
     */
    private void resetView() {
        // play again from the start (the restart tile of the end panels)
        playCompletion = false;
        isCompletionCalled = false;
        recommendBack();
        if (bottomView != null) {
            bottomView.resetSeek();
        }
        rootView.queueEvent(new PanoramVideoPlayerViewClosure7(this));
    }

    /**
     * The 2D recommend view's timer is released before it is hidden, and the scene step is queued
     * whether or not a 2D recommend view is attached.
     */
    private void recommendBack() {
        if (recommendView != null) {
            recommendView.releaseTimer();
            recommendView.setVisibility(GONE);
        }
        rootView.queueEvent(new PanoramVideoPlayerViewClosure12(this));
    }

    /**
     * Safe to call repeatedly: a null timer is skipped, and the fields are nulled so startTimer
     * starts from a clean state.
     */
    public void cancleTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        timerTask = null;
    }

    public void changeRecommendView() {
        // the end panel of the current mode: 3D in VR, 2D otherwise
        if (!playCompletion) {
            return;
        }
        // In double-screen mode the 2D panel is hidden and its timer released; otherwise the scene
        // step also used by recommendBack is queued and the 2D panel is shown with its timer
        // restarted.
        if (doubleScreen) {
            if (recommendView != null) {
                recommendView.releaseTimer();
                recommendView.setVisibility(GONE);
            }
            rootView.queueEvent(new PanoramVideoPlayerViewClosure11(this));
        } else {
            rootView.queueEvent(new PanoramVideoPlayerViewClosure12(this));
            if (recommendView != null) {
                recommendView.setVisibility(VISIBLE);
                recommendView.resetTimer();
            }
        }
    }

    /**
     * The play report is sent before the player and views are released, while the time and
     * completion state still describe the session. Pending Handler posts are dropped so none run
     * after teardown.
     */
    public void destroyView() {
        cancleTimer();
        reportPlayParams(new HashMap<String, String>());
        handler.removeCallbacksAndMessages(null);
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; catching it lets teardown go on if the receiver is already gone.
            context.unregisterReceiver(netReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        if (bottomView != null) {
            bottomView.releaseThread();
        }
        if (recommendView != null) {
            recommendView.releaseTimer();
        }
        if (netDialog != null) {
            netDialog.dismiss();
        }
        playFinishLayout.releaseTimer();
        loadingDialog.dismiss();
        menuView.finish();
        headControl.release();
        qiuPlayer.releasePlay();
        rootView.onDestroy();
    }

    public BottomContrallerView getBottomView() {
        return bottomView;
    }

    public float getCurrentFinishDegree() {
        // the end panel opens where the viewer looks
        return headControl.getDegreeX();
    }

    /**
     * Example: allTime 30000, playing, and lTime set 10000 ms ago gives 40000. While paused or
     * stopped only allTime is returned.
     */
    public long getCurrentPlayAllTime() {
        return allTime + (playStatus == STATUS_PLAYING ? System.currentTimeMillis() - lTime : 0);
    }

    public int getCurrentPlayStatus() {
        return qiuPlayer.getCurrentPlayStatus();
    }

    public int getCurrentPosition() {
        return qiuPlayer.getCurrentPosition();
    }

    public GLResetToastView getDoubleToast() {
        return doubleToastView;
    }

    public int getDuration() {
        return qiuPlayer.getDuration();
    }

    /**
     * Reads the menu's current angle and caches it in menuDegree before returning it.
     */
    public float getMenuDegree() {
        menuDegree = menuView.degree;
        return menuDegree;
    }

    public GLMenuView getMenuView() {
        return menuView;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    @Override
    public View getRootView() {
        return super.getRootView();
    }

    /**
     * Named apart from getRootView, which returns the View hierarchy's root and not the GL root
     * view.
     */
    public GLRootView getGLRootView() {
        return rootView;
    }

    public TopTitleView getTitleView() {
        return titleView;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void initHeadView() {
        rootView.queueEvent(new PanoramVideoPlayerViewClosure16(this));
    }

    public boolean isDoubleScreen() {
        return doubleScreen;
    }

    public boolean isGyroscopeEnable() {
        return gyroscopeEnable;
    }

    public boolean isPlayCompletion() {
        return playCompletion;
    }

    /**
     * The running stretch is added only when coming from STATUS_PLAYING, so a second pause adds
     * nothing. Example: lTime 5000 and now 12000 adds 7000 ms to allTime.
     */
    public void pausePlay() {
        if (playStatus == STATUS_PLAYING) {
            allTime += System.currentTimeMillis() - lTime;
        }
        playStatus = STATUS_PAUSE;
        qiuPlayer.pause();
        if (bottomView != null) {
            bottomView.initPlayStatus();
        }
        menuView.refreshPlayButton();
    }

    public void pauseView() {
        rootView.onPause();
        menuView.pauseView();
    }

    /**
     * The name falls back to the path, so the two name arguments carry the same value; the device
     * model is read from Build.MODEL.
     */
    public void reportVVSuccess() {
        if (isPreparedForReport) {
            return;
        }
        isPreparedForReport = true;
        String name = titleView != null && titleView.videoName != null ? titleView.videoName : videoPath;
        SDKReportUtil.getInstance().reportVVSuccess(ReportUtil.getSDKReportFromPage(fromPage), name, name, videoPath,
                android.os.Build.MODEL);
    }

    public void resetTimerCount() {
        mCount = 0;
    }

    public void resumeView() {
        rootView.onResume();
        menuView.resumeView();
    }

    /**
     * The loading overlay is shown before the seek is issued, and the hide counter is zeroed so
     * the controls stay up during the seek.
     */
    public void seekTo(int ms) {
        showLoading();
        resetTimerCount();
        qiuPlayer.seekTo(ms);
    }

    public void setAllTime(long allTime) {
        this.allTime = allTime;
    }

    /**
     * The parameter must not be null, since the link back to this view is set on it at once.
     * setRecommendView and setTitleView work the same way.
     */
    public void setBottomView(BottomContrallerView bottomView) {
        this.bottomView = bottomView;
        bottomView.setPanoramVideoPlayerView(this);
    }

    public void setCurrentPosition(int currentPosition) {
        // where play starts once the video is prepared
        startPosition = currentPosition;
    }

    /**
     * A scene step is always queued first. Entering double-screen shows the toast and the menu;
     * leaving it queues a different scene step. changeRecommendView runs last so a finished
     * video's end panel matches the new mode.
     */
    public void setDoubleScreen(boolean doubleScreen) {
        this.doubleScreen = doubleScreen;
        rootView.queueEvent(new PanoramVideoPlayerViewClosure14(this));
        if (doubleScreen) {
            showToast();
            showMenu();
        } else {
            rootView.queueEvent(new PanoramVideoPlayerViewClosure17(this));
        }
        changeRecommendView();
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public void setGyroscopeEnable(boolean enable) {
        gyroscopeEnable = enable;
        rootView.queueEvent(new PanoramVideoPlayerViewClosure15(this));
    }

    public void setIGLSeekbarListener(IGLSeekbarListener listener) {
        mIGLSeekbarListener = listener;
    }

    public void setIsAutoChangeToQiu(boolean autoChange) {
        autoChangeToQiu = autoChange;
    }

    /**
     * 显示片尾界面的时候是否需要暂停
     */
    public void setIsPauseViewByMask(boolean ispause) {
        pauseViewByMask = ispause;
        // The pause happens only when a video is playing; with false, nothing is resumed.
        if (ispause && playStatus == STATUS_PLAYING) {
            pausePlay();
        }
    }

    public void setLTime(long ltime) {
        lTime = ltime;
    }

    public void setLoadingView(LinearLayout loadingView) {
        this.loadingView = loadingView;
    }

    public void setMaskView(RelativeLayout maskView) {
        this.maskView = maskView;
    }

    public void setOnGLClickListener(IGLViewClickListener listener) {
        rootView.setOnGLClickListener(listener);
    }

    public void setPlayMode(int playMode) {
        // 4 360°, 5 360° left-right, 6 360° top-bottom, 7 180° (TopTitleView's modes)
        this.playMode = playMode;
        qiuPlayer.setPlayMode(playMode);
        // Example: mode 5 gives MODE_3D_LEFT_RIGHT on a full sphere, 6 gives MODE_3D_UP_DOWN, 7
        // gives MODE_2D on a half sphere, and 4 or any other value gives MODE_2D on a full sphere.
        qiuPlayer.setPlayType(playMode == 5 ? GLQiuPlayer.MODE_3D_LEFT_RIGHT
                : playMode == 6 ? GLQiuPlayer.MODE_3D_UP_DOWN : GLQiuPlayer.MODE_2D);
        setPlaySence(playMode == 7 ? SENCE_HALF_SPHERE : SENCE_SPHERE);
    }

    public void setPlaySence(int playSence) {
        qiuPlayer.setSceneType(playSence);
    }

    public void setPlayStatus(int status) {
        playStatus = status;
    }

    public void setRecommendView(RecommendView recommendView) {
        this.recommendView = recommendView;
        recommendView.setQiuView(this);
    }

    public void setScreenTouch(boolean touch) {
        screenTouch = touch;
        rootView.setScreenTouch(touch);
    }

    public void setTitleName(String titleName) {
        if (titleView != null) {
            titleView.setTitle(titleName);
        }
    }

    public void setTitleView(TopTitleView topView) {
        titleView = topView;
        topView.setPanoramVideoPlayerView(this);
        topView.setIResetCountListener(new PanoramVideoPlayerViewClosure13(this));
    }

    /**
     * The per-video flags are cleared and any end panel is put away before loading starts, so a
     * new video never opens with the last one's finished state or report guard.
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
        tryTime = System.currentTimeMillis();
        playCompletion = false;
        isCompletionCalled = false;
        isPreparedForReport = false;
        recommendBack();
        if (titleView != null) {
            titleView.setPath(videoPath);
        }
        if (bottomView != null) {
            bottomView.resetSeek();
        }
        showLoading();
        // When the path is not playable, the player is not given it; the net dialog is shown
        // instead and its listener decides what happens next.
        if (isPlayable()) {
            qiuPlayer.setVideoPath(videoPath);
            return;
        }
        // A new dialog replaces the field each time, and destroyView dismisses whichever dialog
        // the field holds then.
        netDialog = new NetDialog(context, R.style.PlayerDialog);
        netDialog.setINetDialogListener(new PanoramVideoPlayerViewClosure8(this));
        netDialog.show();
    }

    public void startPlay() {
        // A pending start offset is applied once and then cleared, so later resumes continue from
        // where playback paused.
        if (startPosition > 0) {
            qiuPlayer.seekTo((int) startPosition);
            startPosition = 0;
        }
        qiuPlayer.start();
        // lTime is set only when entering the playing state, so calling startPlay while already
        // playing keeps the current stretch intact.
        if (playStatus != STATUS_PLAYING) {
            lTime = System.currentTimeMillis();
        }
        playStatus = STATUS_PLAYING;
        if (bottomView != null) {
            bottomView.initPlayStatus();
        }
        menuView.refreshPlayButton();
    }

    /**
     * Zeroing the counter before the timer restarts gives the bars a full HIDE_COUNT seconds from
     * now.
     */
    protected void startTime() {
        resetTimerCount();
        startTimer();
    }
}
