package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.view.GLRootView;
import com.jalvarix.viewcore.view.GLSenceView;
import com.mj.govr.player.bean.RoamHotspot;
import com.mj.govr.player.bean.RoamMenuBean;
import com.mj.govr.player.bean.RoamScene;
import com.mj.govr.player.general.interfaces.ILoadRoamListener;
import com.mj.govr.player.general.view.RoamBottomView;
import com.mj.govr.player.general.view.TopTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PanoramRoamPlayerView extends RelativeLayout {
	private Context context;
	private GLRootView rootView;
	private GLSenceView sceneView;
	private HashMap<String, RoamScene> sceneMap;
	private ArrayList<HotspotView> hotspotViews;
	public long tryTime;
	private String currentPath;
	public String currentScence;
	public String firstSceneName;
	private HeadControl headControl;
	private GLResetToastView resetToastView;
	private boolean isPlaying;
	private Handler uiHandler;
	private MediaPlayer mediaPlayer;
	private ArrayList<RoamMenuBean> menuList;
	private TopTitleView titleView;
	private RoamBottomView bottomView;
	private boolean isLandscape;
	private ArrayList<String> sceneNameHistory;
	protected int mCount;
	long loadStartTime;
	ILoadRoamListener loadRoamListener;
	private long pauseTime;
	private long resumeTime;
	private long elapsedTime;

	protected Timer mTimer;
	private TimerTask timerTask;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{8143, 8144, 8145, 8146, 8147, 8148, 8149, 8150, 8151, 8152, 8153, 8154, 8155, 8156,
				8157, 8158, 8159, 8160, 8161, 8162, 8163, 8164, 8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173,
				8174, 8175, 8176, 8177, 8178, 8179});
	}

	static GLSenceView access$2700(PanoramRoamPlayerView view) {
		return view.sceneView;
	}

	static void access$2800(PanoramRoamPlayerView view, Bitmap bitmap, float[] angles) {
		view.a(bitmap, angles);
	}

	static void access$2900(PanoramRoamPlayerView view, RoamHotspot hotspot) {
		view.a(hotspot);
	}

	static boolean access$3000(PanoramRoamPlayerView view, boolean isPlaying) {
		view.isPlaying = isPlaying;
		return isPlaying;
	}

	static MediaPlayer access$3100(PanoramRoamPlayerView view) {
		return view.mediaPlayer;
	}

	static void access$3200(PanoramRoamPlayerView view) {
		view.d();
	}

	static void access$3300(PanoramRoamPlayerView view) {
		view.b();
	}

	static RoamBottomView access$3400(PanoramRoamPlayerView view) {
		return view.bottomView;
	}

	static Handler access$3500(PanoramRoamPlayerView view) {
		return view.handler;
	}

	static Context access$3600(PanoramRoamPlayerView view) {
		return view.context;
	}

	static TopTitleView access$3700(PanoramRoamPlayerView view) {
		return view.titleView;
	}

	public PanoramRoamPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.sceneMap = new HashMap<String, RoamScene>();
		hotspotViews = new ArrayList<HotspotView>();
		sceneNameHistory = new ArrayList<String>();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(new PanoramRoamPlayerView$1(this));
		this.handler = new PanoramRoamPlayerView$8(this);
		this.timerTask = new PanoramRoamPlayerView$9(this);
		a();
	}

	public native void setBottomView(RoamBottomView bottomView);

	public native void setTitleView(TopTitleView titleView);

	public native void setLTime(long time);

	public native String getNextName();

	public native void setOnGLClickListener(IGLViewClickListener listener);

	public native void setILoadRoamListener(ILoadRoamListener listener);

	public native void setIsLandscape(boolean isLandscape);

	public native void destroyView();

	@Override
	public native View getRootView();

	public native GLRootView getRootView_2();

	public native void pauseView();

	public native void resumeView();

	public native void setGyroscopeEnable(boolean enable);

	public native boolean isGyroscopeEnable();

	public native void initHeadView();

	public native boolean isDoubleScreen();

	public native void setDoubleScreen(boolean doubleScreen);

	public native void loadScene(String sceneName);

	private native String a(String name);

	public native void setPath(String path, String name);

	private native void a();

	private native void a(Bitmap bitmap, float[] angles);

	private native void a(RoamHotspot hotspot);

	private native String b(String name);

	private native void b();

	private native void c();

	public native List<RoamMenuBean> getMenuList();

	public native long getCurrentPlayAllTime();

	public native void checkPlayEndToast(String name);

	private native void d();

	public native void cancleTimer();

	private native void e();

	private native void f();

	public native void resetTimerCount();

	public native void setImageBitmap(Bitmap bitmap);

	protected native void startTime();

	private Handler handler;
}
