package com.mj.govr.player.general.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.player.GLSystemPlayer;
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
	private long startPlayTime;
	long lTime;
	private GLRootView rootView;
	private GLSystemPlayer systemPlayer;
	private Context context;
	private int playStatus;
	private BottomContrallerView bottomView;
	public int fromPage;
	private TopTitleView titleView;
	private RecommendView recommendView;
	private String videoPath;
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
	private long allTime;
	private boolean isPauseViewByMask;
	private boolean isDoubleScreen;
	private boolean isGyroscopeEnable;
	public long tryTime;
	private HeadControl headControl;
	private GLMenuView menuView;
	private GLResetPlayFinishLayout playFinishLayout;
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

	public SystemPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private native void initParams(Map<String, String> params);

	private native boolean isNetConnected();

	private native void initViews();

	private native void applyParams(Map<String, String> params);

	private native void showLoading();

	private native void initMaskView();

	private native void startTimer();

	private native void stopTimer();

	private native void hideLoading();

	private native void hideMenu();

	private native void showNetDialog();

	private native void showPlayFinish();

	private native void resetPlayer();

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

	public native BaseSurfacePlayer getMediaPlayer();

	public native float getMenuDegree();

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

	public native void seekTo(int msec);

	public native void setAllTime(long allTime);

	public native void setBottomView(BottomContrallerView bottomView);

	public native void setCurrentPosition(int position);

	public native void setDoubleScreen(boolean isDoubleScreen);

	public native void setFromPage(int fromPage);

	public native void setGyroscopeEnable(boolean isGyro);

	public native void setIGLSeekbarListener(IGLSeekbarListener seekbarListener);

	public native void setIsPauseViewByMask(boolean pause);

	public native void setLTime(long lTime);

	public native void setLandscape(boolean isLandscape);

	/**
	 * 加载界面
	 *
	 * @param loadingView
	 */
	public native void setLoadingView(LinearLayout loadingView);

	public native void setMaskView(View maskView);

	public native void setOnGLClickListener(IGLViewClickListener glClickListener);

	public native void setPlayMode(int mode);

	public native void setPlayStatus(int status);

	public native void setRecommendView(RecommendView recommendView);

	public native void setScreenTouch(boolean touch);

	public native void setTitleName(String title);

	public native void setTitleView(TopTitleView titleView);

	public native void setVideoPath(String videoPath);

	public native void startPlay();

	protected native void startTime();
}
