/*
 * Hosts a GL-rendered video player and keeps its overlays, play state and watch time in step.
 * setVideoPath resets state and, when the network check passes, loads the path. The player
 * listener posts onPrepared back to this view, and afterPrepared then seeks to any pending start
 * position, shows the first-run mask, starts playback, reports the view once and requests
 * recommendations. startPlay and pausePlay keep playStatus and the accumulated play time
 * consistent. Other views are attached through setters that hand them a reference back, and
 * destroyView must run to release the player, timers and network receiver.
 */
package com.mj.govr.player.general.view;

import java.util.HashMap;
import com.mj.govr.publicc.utils.SDKReportUtil;
import com.mj.govr.publicc.utils.ReportUtil;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.IMjPlayAPI;
import com.mj.govr.R;
import android.net.NetworkInfo;
import android.net.ConnectivityManager;
import android.content.IntentFilter;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.player.GLSystemPlayer;
import com.jalvarix.viewcore.view.GLPlayerView;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.general.interfaces.IGLSeekbarListener;
import com.mj.govr.player.qiu.view.GLMenuView;
import com.mj.govr.player.qiu.view.GLResetLoadingDialog;
import com.mj.govr.player.qiu.view.GLResetPlayFinishLayout;
import com.mj.govr.player.qiu.view.GLResetToastView;
import com.mj.govr.player.qiu.view.HeadControl;
import com.mj.govr.publicc.receiver.NetReceiver;
import com.mj.govr.publicc.view.NetDialog;
import com.lorririx.smart.play.baseplayer.BaseSurfacePlayer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class SystemPlayerView extends RelativeLayout {
	private GLResetLoadingDialog loadingDialog;
	private Handler handler;
	private boolean isScreenTouch;
	private TimerTask timerTask;
	private NetReceiver netReceiver;
	/**
	 * Wall-clock start of the current playing stretch, or 0 while not playing; pausePlay folds the
	 * stretch into allTime.
	 */
	private long startPlayTime;
	long lTime;
	private GLRootView rootView;
	private GLSystemPlayer systemPlayer;
	private Context context;
	/**
	 * 0 after a new path is set, 1 after startPlay, 2 after pausePlay; afterPrepared and
	 * onSeekComplete branch on these values.
	 */
	private int playStatus;
	private BottomContrallerView bottomView;
	public int fromPage;
	private TopTitleView titleView;
	private RecommendView recommendView;
	private String videoPath;
	/**
	 * Set once a view report has been sent for the current load and cleared by resetPlayer, so
	 * each load reports at most once.
	 */
	public boolean isPreparedForReport;
	private LinearLayout loadingView;
	private View maskView;
	private int playMode;
	private boolean isLandscape;
	protected int mCount;
	public IGLSeekbarListener mIGLSeekbarListener;
	protected Timer mTimer;
	private boolean isPlayCompletion;
	private NetDialog netDialog;
	private long lastUpdateTime;
	/**
	 * Play time in ms from finished playing stretches; setAllTime can also seed it.
	 */
	private long allTime;
	/**
	 * True while the first-run mask holds playback; startPlay does nothing until it is cleared.
	 */
	private boolean isPauseViewByMask;
	private boolean isDoubleScreen;
	private boolean isGyroscopeEnable;
	public long tryTime;
	private HeadControl headControl;
	private GLMenuView menuView;
	private GLResetPlayFinishLayout playFinishLayout;
	/**
	 * Shared with the helper runnables, which pass this list to the finish layout and the
	 * recommend view.
	 */
	private ArrayList<VideoRecommendBean> recommendList;
	private float menuDegree;
	private GLResetToastView doubleToast;

	// Binds the native bodies of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8351, 8352, 8353, 8354, 8355, 8356, 8357, 8358, 8359, 8360, 8361, 8362, 8363, 8364,
				8365, 8366, 8367, 8368, 8369, 8370, 8371, 8372, 8373, 8374, 8375, 8376, 8377, 8378, 8379, 8380, 8381,
				8382, 8383, 8384, 8385, 8386, 8387, 8388, 8389, 8390, 8391, 8392, 8393, 8394, 8395, 8396, 8397, 8398,
				8399, 8400, 8401, 8402, 8403, 8404, 8405, 8406, 8407, 8408, 8409, 8410, 8411, 8412, 8413});
	}

	/**
	 * Static accessors, one per private member, let the listener, task and runnable classes in
	 * this package read fields, set them or call private methods; each setter returns the value it
	 * stored.
	 */
	static boolean access$2700(SystemPlayerView view) {
		return view.isPlayCompletion;
	}

	static void access$2800(SystemPlayerView view) {
		view.hideMenu();
	}

	static float access$2900(SystemPlayerView view, float menuDegree) {
		view.menuDegree = menuDegree;
		return menuDegree;
	}

	static int access$3000(SystemPlayerView view, int playMode) {
		view.playMode = playMode;
		return playMode;
	}

	static long access$3100(SystemPlayerView view, long lastUpdateTime) {
		view.lastUpdateTime = lastUpdateTime;
		return lastUpdateTime;
	}

	static GLMenuView access$3200(SystemPlayerView view) {
		return view.menuView;
	}

	static boolean access$3300(SystemPlayerView view, boolean isPauseViewByMask) {
		view.isPauseViewByMask = isPauseViewByMask;
		return isPauseViewByMask;
	}

	static int access$3400(SystemPlayerView view, int playStatus) {
		view.playStatus = playStatus;
		return playStatus;
	}

	static HeadControl access$3500(SystemPlayerView view) {
		return view.headControl;
	}

	static boolean access$3600(SystemPlayerView view, boolean isPlayCompletion) {
		view.isPlayCompletion = isPlayCompletion;
		return isPlayCompletion;
	}

	static GLRootView access$3700(SystemPlayerView view) {
		return view.rootView;
	}

	static boolean access$3800(SystemPlayerView view, boolean isScreenTouch) {
		view.isScreenTouch = isScreenTouch;
		return isScreenTouch;
	}

	static GLResetLoadingDialog access$3900(SystemPlayerView view) {
		return view.loadingDialog;
	}

	static GLResetPlayFinishLayout access$4000(SystemPlayerView view) {
		return view.playFinishLayout;
	}

	static BottomContrallerView access$4100(SystemPlayerView view) {
		return view.bottomView;
	}

	static ArrayList access$4200(SystemPlayerView view) {
		return view.recommendList;
	}

	static int access$4300(SystemPlayerView view) {
		return view.playMode;
	}

	static TopTitleView access$4400(SystemPlayerView view) {
		return view.titleView;
	}

	static Context access$4500(SystemPlayerView view) {
		return view.context;
	}

	static String access$4600(SystemPlayerView view) {
		return view.videoPath;
	}

	static boolean access$4700(SystemPlayerView view) {
		return view.isLandscape;
	}

	static boolean access$4800(SystemPlayerView view) {
		return view.isGyroscopeEnable;
	}

	static RecommendView access$4900(SystemPlayerView view) {
		return view.recommendView;
	}

	static LinearLayout access$5000(SystemPlayerView view) {
		return view.loadingView;
	}

	static boolean access$5100(SystemPlayerView view) {
		return view.isDoubleScreen;
	}

	static Handler access$5200(SystemPlayerView view) {
		return view.handler;
	}

	static GLResetToastView access$5300(SystemPlayerView view) {
		return view.doubleToast;
	}

	static boolean access$5400(SystemPlayerView view) {
		return view.isPauseViewByMask;
	}

	static void access$5500(SystemPlayerView view) {
		view.resetPlayer();
	}

	static boolean access$5600(SystemPlayerView view) {
		return view.isScreenTouch;
	}

	static void access$5700(SystemPlayerView view) {
		view.hideLoading();
	}

	static void access$5800(SystemPlayerView view) {
		view.showPlayFinish();
	}

	static void access$5900(SystemPlayerView view) {
		view.showLoading();
	}

	static GLSystemPlayer access$6000(SystemPlayerView view) {
		return view.systemPlayer;
	}

	static boolean access$6100(SystemPlayerView view) {
		return view.isNetConnected();
	}

	/**
	 * Builds the GL view tree immediately, so the player, menu and dialogs exist before any setter
	 * or play call.
	 */
	public SystemPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	// 准备好后要跳到的位置
	private int startPosition;

	static void access$6200(SystemPlayerView view) {
		view.showNetDialog();
	}

	static void access$6300(SystemPlayerView view) {
		view.afterPrepared();
	}

	static boolean access$6400(SystemPlayerView view) {
		return view.isVideoOpened();
	}

	// 播放器准备好: 隐藏加载, 设置进度条, 跳到起始位置, 开始播放, 上报, 请求荐片
	private void afterPrepared() {
		hideLoading();
		if (bottomView != null) {
			bottomView.setPalyParam();
		}
		// The pending start position is used once and then cleared, so a later prepare starts from
		// 0 unless a new position is set.
		if (startPosition > 0) {
			systemPlayer.seekTo(startPosition);
			startPosition = 0;
		}
		// Must run before startPlay: on the first qualifying play it pauses and sets
		// isPauseViewByMask, which makes the following startPlay return early.
		initMaskView();
		// A pause (status 2) made while loading is kept instead of being overridden by autoplay.
		if (playStatus != 2) {
			startPlay();
		}
		reportVVSuccess();
		IMjPlayAPI.requestRecommend(videoPath, new SystemPlayerViewClosure10(this));
		// In double-screen mode the title and bottom bars stay hidden and the one-second timer is
		// not started.
		if (!isDoubleScreen) {
			startTime();
		}
	}

	private void initParams(Map<String, String> params) {
		// Falls back to the path text when no title is known; String.valueOf turns a null path
		// into "null" instead of throwing.
		params.put("videoName", titleView != null && titleView.videoName != null ? titleView.videoName : String.valueOf(videoPath));
		params.put("videoUrl", String.valueOf(videoPath));
		params.put("fromPage", ReportUtil.getSDKReportFromPage(fromPage));
		// Reported in whole seconds, truncated: for example, 8,750 ms of play gives "8".
		params.put("playTime", String.valueOf(getCurrentPlayAllTime() / 1000));
	}

	/**
	 * Returns true without asking the system for paths that look local; a remote URL passes only
	 * on a connected Wi-Fi network, so mobile data counts as not connected and leads to the
	 * network dialog.
	 */
	private boolean isNetConnected() {
		// 本地文件, 或者连着WiFi
		if (videoPath == null || !videoPath.contains("://") || videoPath.startsWith("file://") || videoPath.startsWith("content://")) {
			return true;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private void initViews() {
		rootView = new GLRootView(context);
		// rootView must be attached first because every GL component below is built against it.
		addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		systemPlayer = new GLSystemPlayer(context, rootView);
		rootView.addView(systemPlayer);
		headControl = new HeadControl(context, rootView);
		menuView = new GLMenuView(context, rootView, headControl);
		menuView.setParentView(this);
		rootView.addView(menuView);
		loadingDialog = new GLResetLoadingDialog(context, rootView);
		loadingDialog.setSysView(this);
		playFinishLayout = new GLResetPlayFinishLayout(context, rootView);
		playFinishLayout.setSysView(this);
		doubleToast = new GLResetToastView(context, rootView);
		doubleToast.setSysView(this);
		recommendList = new ArrayList<VideoRecommendBean>();
		handler = new SystemPlayerViewClosure2(this);
		// Player callbacks arrive through this listener; it posts the prepared, completion and
		// error handling to handler.
		systemPlayer.setListener(new SystemPlayerViewClosure18(this));
		netReceiver = new NetReceiver();
		netReceiver.setINetReceiverListener(new SystemPlayerViewClosure9(this));
		// Registered for connectivity changes here and unregistered only in destroyView, so
		// skipping destroyView leaves the receiver registered on the context.
		context.registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		tryTime = System.currentTimeMillis();
	}

	private void applyParams(Map<String, String> params) {
		SDKReportUtil.getInstance().reportVVSuccess(params.get("fromPage"), params.get("videoName"), params.get("videoName"),
				params.get("videoUrl"), android.os.Build.MODEL);
	}

	/**
	 * Deferred through handler rather than changing views inline; hideLoading uses the same
	 * handler, so a show followed by a hide is applied in that order.
	 */
	private void showLoading() {
		handler.post(new SystemPlayerViewClosure(this));
	}

	private void initMaskView() {
		// 第一次播放时显示操作提示蒙层, 并暂停
		PreferenceUtil pref = PreferenceUtil.instance(context);
		// The stored flag is cleared before the mask is shown, so the mask appears only on the
		// first qualifying play; it needs setMaskView to have been called and is skipped in
		// double-screen mode.
		if (maskView != null && !isDoubleScreen && pref.getIsFirstMask()) {
			pref.setIsFirstMask(false);
			maskView.setVisibility(VISIBLE);
			isPauseViewByMask = true;
			pausePlay();
		}
	}

	private void startTimer() {
		// Cancels any earlier timer first, so at most one tick task is scheduled; the new task
		// fires every second starting one second from now, with mCount restarted at 0.
		cancleTimer();
		mCount = 0;
		mTimer = new Timer();
		timerTask = new SystemPlayerViewClosure3(this);
		mTimer.schedule(timerTask, 1000, 1000);
	}

	private void stopTimer() {
		cancleTimer();
		mCount = 0;
	}

	private void hideLoading() {
		handler.post(new SystemPlayerViewClosure4(this));
	}

	private void hideMenu() {
		menuView.hideMenuView();
	}

	private void showNetDialog() {
		hideLoading();
		// The dialog is created once and reused; the isShowing check prevents a second show while
		// it is already up.
		if (netDialog == null) {
			netDialog = new NetDialog(context, R.style.PlayerDialog);
			netDialog.setINetDialogListener(new SystemPlayerViewClosure8(this));
		}
		if (!netDialog.isShowing()) {
			netDialog.show();
		}
	}

	private void showPlayFinish() {
		hideLoading();
		hideMenu();
		stopTimer();
		if (titleView != null) {
			titleView.setVisibility(VISIBLE);
		}
		// This shows recommendations only if isPlayCompletion was already set to true before this
		// call; otherwise changeRecommendView returns at once.
		changeRecommendView();
	}

	/**
	 * Clears per-load flags so the next prepare reports again. When the same path is already
	 * prepared, the restart is queued on rootView's event queue; otherwise the player loads the
	 * path and a new prepare follows.
	 */
	private void resetPlayer() {
		isPlayCompletion = false;
		isPreparedForReport = false;
		if (isVideoOpened()) {
			// 同一个视频: 从头再播
			rootView.queueEvent(new SystemPlayerViewClosure7(this));
		} else {
			systemPlayer.setVideoPath(videoPath);
		}
	}

	// 播放器已打开并准备好当前这个视频
	private boolean isVideoOpened() {
		// Relies on the player's state constants being ordered, so that every state from
		// STATE_PREPARED upward means prepared; a null videoPath never counts as open.
		return videoPath != null && videoPath.equals(systemPlayer.getVideoPath())
				&& systemPlayer.getCurrentPlayStatus() >= GLPlayerView.STATE_PREPARED;
	}

	/**
	 * Nulls both references, so repeated calls, as from stopTimer, startTimer and destroyView, do
	 * nothing.
	 */
	public void cancleTimer() {
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}

	/**
	 * Does nothing until playback has completed, and recommendView must be set by then. In
	 * double-screen mode the flat recommend view is hidden, its timer is released and the change
	 * is queued to the GL side; otherwise the flat view is shown with a fresh timer.
	 */
	public void changeRecommendView() {
		if (!isPlayCompletion) {
			return;
		}
		if (isDoubleScreen) {
			recommendView.releaseTimer();
			recommendView.setVisibility(GONE);
			rootView.queueEvent(new SystemPlayerViewClosure11(this));
		} else {
			rootView.queueEvent(new SystemPlayerViewClosure12(this));
			recommendView.setVisibility(VISIBLE);
			recommendView.resetTimer();
		}
	}

	/**
	 * Releases what initViews and the setters started; the player and GL root are built only in
	 * the constructor, so this view cannot play again afterwards.
	 */
	public void destroyView() {
		cancleTimer();
		systemPlayer.releasePlay();
		loadingDialog.dismiss();
		playFinishLayout.releaseTimer();
		menuView.finish();
		headControl.release();
		rootView.onDestroy();
		try {
			context.unregisterReceiver(netReceiver);
		} catch (IllegalArgumentException e) {
			// 已经注销
		}
		if (bottomView != null) {
			bottomView.releaseThread();
		}
		if (recommendView != null) {
			recommendView.releaseTimer();
		}
	}

	public BottomContrallerView getBottomView() {
		return bottomView;
	}

	public float getCurrentFinishDegree() {
		return headControl.getDegreeX();
	}

	/**
	 * Accumulated time plus the running stretch: for example, allTime 5,000 with playback started
	 * 3,000 ms ago returns 8,000, and while paused it returns 5,000.
	 */
	public long getCurrentPlayAllTime() {
		return allTime + (startPlayTime > 0 ? System.currentTimeMillis() - startPlayTime : 0);
	}

	public int getCurrentPlayStatus() {
		return systemPlayer.getCurrentPlayStatus();
	}

	public int getCurrentPosition() {
		return systemPlayer.getCurrentPosition();
	}

	public GLResetToastView getDoubleToast() {
		return doubleToast;
	}

	public int getDuration() {
		return systemPlayer.getDuration();
	}

	public BaseSurfacePlayer getMediaPlayer() {
		return systemPlayer.getMediaPlayer();
	}

	public float getMenuDegree() {
		// Refreshes the cached value from the menu before returning it.
		menuDegree = menuView.degree;
		return menuDegree;
	}

	public int getPlayStatus() {
		return playStatus;
	}

	@Override
	public View getRootView() {
		return super.getRootView();
	}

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
		rootView.queueEvent(new SystemPlayerViewClosure16(this));
	}

	public boolean isDoubleScreen() {
		return isDoubleScreen;
	}

	public boolean isGyroscopeEnable() {
		return isGyroscopeEnable;
	}

	public boolean isPlayCompletion() {
		return isPlayCompletion;
	}

	public void pausePlay() {
		// Folds the running stretch into allTime and zeroes startPlayTime, so the same interval is
		// not counted twice.
		if (startPlayTime > 0) {
			allTime += System.currentTimeMillis() - startPlayTime;
			startPlayTime = 0;
		}
		playStatus = 2;
		systemPlayer.pause();
		if (bottomView != null) {
			bottomView.initPlayStatus();
		}
		menuView.refreshPlayButton();
	}

	public void pauseView() {
		rootView.onPause();
		menuView.pauseView();
	}

	public void reportVVSuccess() {
		// Only the first call per load sends a report; resetPlayer clears the flag for the next
		// load.
		if (isPreparedForReport) {
			return;
		}
		isPreparedForReport = true;
		Map<String, String> params = new HashMap<String, String>();
		initParams(params);
		applyParams(params);
	}

	public void resetTimerCount() {
		mCount = 0;
	}

	public void resumeView() {
		rootView.onResume();
		menuView.resumeView();
	}

	public void seekTo(int msec) {
		// Loading stays visible until the listener's onSeekComplete hides it and resumes playback
		// if status is 1.
		showLoading();
		systemPlayer.seekTo(msec);
	}

	public void setAllTime(long allTime) {
		this.allTime = allTime;
	}

	public void setBottomView(BottomContrallerView bottomView) {
		// Wires the back reference immediately, so a null argument throws.
		this.bottomView = bottomView;
		bottomView.setSystemPlayerView(this);
	}

	public void setCurrentPosition(int position) {
		// Only stored here; afterPrepared applies it, so it takes effect only if set before the
		// next prepare completes.
		startPosition = position;
	}

	public void setDoubleScreen(boolean isDoubleScreen) {
		this.isDoubleScreen = isDoubleScreen;
		// The common queued update runs first, then the mode-specific work; ending with
		// changeRecommendView moves any finish-screen recommendations to the view that matches the
		// new mode.
		rootView.queueEvent(new SystemPlayerViewClosure14(this));
		if (isDoubleScreen) {
			handler.post(new SystemPlayerViewClosure5(this));
			rootView.queueEvent(new SystemPlayerViewClosure6(this));
		} else {
			rootView.queueEvent(new SystemPlayerViewClosure17(this));
		}
		changeRecommendView();
	}

	public void setFromPage(int fromPage) {
		this.fromPage = fromPage;
	}

	public void setGyroscopeEnable(boolean isGyro) {
		isGyroscopeEnable = isGyro;
		rootView.queueEvent(new SystemPlayerViewClosure15(this));
	}

	public void setIGLSeekbarListener(IGLSeekbarListener seekbarListener) {
		mIGLSeekbarListener = seekbarListener;
	}

	public void setIsPauseViewByMask(boolean pause) {
		isPauseViewByMask = pause;
	}

	public void setLTime(long lTime) {
		this.lTime = lTime;
	}

	public void setLandscape(boolean isLandscape) {
		this.isLandscape = isLandscape;
	}

	/**
	 * 加载界面
	 *
	 * @param loadingView
	 */
	public void setLoadingView(LinearLayout loadingView) {
		this.loadingView = loadingView;
	}

	public void setMaskView(View maskView) {
		this.maskView = maskView;
	}

	public void setOnGLClickListener(IGLViewClickListener glClickListener) {
		rootView.setOnGLClickListener(glClickListener);
	}

	public void setPlayMode(int mode) {
		playMode = mode;
		systemPlayer.setPlayMode(mode);
	}

	public void setPlayStatus(int status) {
		playStatus = status;
	}

	public void setRecommendView(RecommendView recommendView) {
		this.recommendView = recommendView;
		recommendView.setSysView(this);
	}

	public void setScreenTouch(boolean touch) {
		isScreenTouch = touch;
		rootView.setScreenTouch(touch);
	}

	public void setTitleName(String title) {
		if (titleView != null) {
			titleView.setTitle(title);
		}
	}

	public void setTitleView(TopTitleView titleView) {
		this.titleView = titleView;
		titleView.setSystemPlayerView(this);
		titleView.setIResetCountListener(new SystemPlayerViewClosure13(this));
	}

	public void setVideoPath(String videoPath) {
		// Resets completion and status and hides the finish and recommendation overlays before
		// loading, so nothing from the previous video stays visible.
		this.videoPath = videoPath;
		isPlayCompletion = false;
		playStatus = 0;
		if (recommendView != null) {
			recommendView.releaseTimer();
			recommendView.setVisibility(GONE);
		}
		playFinishLayout.releaseTimer();
		playFinishLayout.setVisible(false);
		if (titleView != null) {
			titleView.setPath(videoPath);
		}
		if (bottomView != null) {
			bottomView.resetSeek();
		}
		showLoading();
		// Without an allowed network the player is not touched, and the dialog is shown instead.
		if (isNetConnected()) {
			resetPlayer();
		} else {
			showNetDialog();
		}
	}

	public void startPlay() {
		// While the first-run mask holds playback nothing changes, including playStatus.
		if (isPauseViewByMask) {
			return;
		}
		// Only a change into playing starts a new timed stretch; repeated calls while already
		// playing keep the original start time.
		if (playStatus != 1) {
			startPlayTime = System.currentTimeMillis();
		}
		playStatus = 1;
		systemPlayer.start();
		if (bottomView != null) {
			bottomView.initPlayStatus();
		}
		menuView.refreshPlayButton();
	}

	/**
	 * Shows the title and bottom bars and restarts the one-second timer.
	 */
	protected void startTime() {
		if (titleView != null) {
			titleView.setVisibility(VISIBLE);
		}
		if (bottomView != null) {
			bottomView.setVisibility(VISIBLE);
		}
		startTimer();
	}
}
