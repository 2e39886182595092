package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.interfaces.IGLHeadDegreeListener;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLMenuView extends GLRelativeView{
	private Context context;
	private GLRootView rootView;
	private HeadControl headControl;
	
    private GLResetTextView titleTextView;
    private GLResetTextView timeTextView;
    private GLResetImageView bgImageView;
	
    private Handler handler;
    private boolean isInitialized;
    
    private Runnable hideMenuTask;
    private GLColor normalColor;
	private GLColor focusColor;
	private GLColor selectedColor;
	private GLColor disabledColor;
	private GLColor textColor;

	private boolean menuShowing;
	
	private boolean isPanoramaMode;
	private SystemPlayerView systemPlayerView;
	private PanoramVideoPlayerView panoramaPlayerView;

    private long duration;
	private int currentProgress;
	
	private GLResetModeLayoutView normalModeView;
	private GLResetModeLayoutView panoModeView;
	private GLResetModeLayoutView stereoModeView;
	private GLResetModeLayoutView flatModeView;
	private GLResetModeLayoutView fisheyeModeView;
	private GLResetModeLayoutView littlePlanetModeView;
	private GLResetModeLayoutView cinemaModeView;
	private GLResetModeLayoutView wideModeView;
	
	private String mediaTitle;
	private String mediaSubtitle;
	private String currentTimeText;
	private String totalTimeText;
	private String volumeText;
	private String brightnessText;
	private String speedText;
	private String qualityText;
	private String subtitleText;
	private String modeText;
	public float degree;
	private float headYaw;
	private float headPitch;
	private GLResetProgressView progressView;
	private GLResetTimeLayoutView timeLayoutView;
	private IGLHeadDegreeListener headDegreeListener;
	private GLViewFocusListener focusListener;
	private GLOnKeyListener keyListener;
	private boolean isSeeking;

	// method bodies are registered at runtime by the hotfix helper
	static {
		fixHelper.fixfunc(new int[]{2529, 2530, 2531, 2532, 2533, 2534, 2535, 2536, 2537, 2538, 2539, 2540, 2541, 2542,
				2543, 2544, 2545, 2546, 2547, 2548, 2549, 2550, 2551, 2552, 2553, 2554, 2555});
	}

	static void access$2700(GLMenuView view) {
		view.initSeekbarListener();
	}

	static GLRootView access$2800(GLMenuView view) {
		return view.rootView;
	}

	static Handler access$2900(GLMenuView view) {
		return view.handler;
	}

	static boolean access$3000(GLMenuView view) {
		return view.menuShowing;
	}

	static float access$3100(GLMenuView view, float value) {
		view.headYaw = value;
		return value;
	}

	static HeadControl access$3200(GLMenuView view) {
		return view.headControl;
	}

	static void access$3300(GLMenuView view, float degreeX, float degreeY) {
		view.onHeadDegree(degreeX, degreeY);
	}

	static void access$3400(GLMenuView view, long timer) {
		view.startTimer(timer);
	}

	static void access$3500(GLMenuView view, String text) {
		view.showBrightnessText(text);
	}

	static boolean access$3600(GLMenuView view, boolean value) {
		view.menuShowing = value;
		return value;
	}

	static float access$3700(GLMenuView view, float value) {
		view.headPitch = value;
		return value;
	}

	static String access$3800(GLMenuView view) {
		return view.mediaTitle;
	}

	static void access$3900(GLMenuView view, String text) {
		view.showVolumeText(text);
	}

	static void access$4000(GLMenuView view, boolean isShow) {
		view.setMenuVisible(isShow);
	}

	static GLResetProgressView access$4100(GLMenuView view) {
		return view.progressView;
	}

	static GLResetTimeLayoutView access$4200(GLMenuView view) {
		return view.timeLayoutView;
	}

	static String access$4300(GLMenuView view) {
		return view.currentTimeText;
	}

	static String access$4400(GLMenuView view) {
		return view.speedText;
	}

	static String access$4500(GLMenuView view) {
		return view.qualityText;
	}

	static String access$4600(GLMenuView view) {
		return view.subtitleText;
	}

	static String access$4700(GLMenuView view) {
		return view.modeText;
	}

	static String access$4800(GLMenuView view) {
		return view.totalTimeText;
	}

	static String access$4900(GLMenuView view) {
		return view.volumeText;
	}

	static String access$5000(GLMenuView view) {
		return view.brightnessText;
	}

	static String access$5100(GLMenuView view) {
		return view.mediaSubtitle;
	}

	static SystemPlayerView access$5200(GLMenuView view) {
		return view.systemPlayerView;
	}

	static PanoramVideoPlayerView access$5300(GLMenuView view) {
		return view.panoramaPlayerView;
	}

	static long access$5400(GLMenuView view) {
		return view.duration;
	}

	static Context access$5500(GLMenuView view) {
		return view.context;
	}

	static GLResetTextView access$5600(GLMenuView view) {
		return view.titleTextView;
	}

	static GLResetTextView access$5700(GLMenuView view) {
		return view.timeTextView;
	}

	static GLResetImageView access$5800(GLMenuView view) {
		return view.bgImageView;
	}

	static boolean access$5900(GLMenuView view) {
		return view.isPanoramaMode;
	}

	static boolean access$6000(GLMenuView view) {
		return view.isSeeking;
	}

	static void access$6100(GLMenuView view) {
		view.initFocusListener();
	}

	static void access$6200(GLMenuView view) {
		view.initKeyListener();
	}

	static GLResetModeLayoutView access$6300(GLMenuView view) {
		return view.fisheyeModeView;
	}

	static GLResetModeLayoutView access$6400(GLMenuView view) {
		return view.panoModeView;
	}
	
	/**构造方法**/
	public GLMenuView(Context context,GLRootView rootView,HeadControl headControl) {
		super(context);
		this.context = context;
		this.rootView = rootView;
		this.headControl = headControl;
	}
    
    /*****************************************************以下是继承的方法*****************************************************/
	/**
	 * 继承父类，开始绘制内容
	 */
	@Override
	public native void draw(boolean isFirst);
    /*****************************************************以下是业务方法*****************************************************/
	
	private native void initListeners();
	
	private native void initSeekbarListener();

	private native void initFocusListener();
	
	private native void initKeyListener();

	public native void finish();

	public native void refreshPlayButton();
	
	private native void initViews();

	private native void initFunctionViews();

    private native void initModeViews();
    
    private native void initProgressViews();

    private native void initTimeViews();
    
    public native void pauseView();
    
    public native void resumeView();
	
	private native void setMenuVisible(boolean isShow);
	
	private native void startTimer(long timer);

	private native void showVolumeText(String volumeText);

	private native void showBrightnessText(String brightnessText);

	private native void onHeadDegree(float degreeX, float degreeY);
	
	public native void init();
	
	public native float getDegreeY();
	
	/**
	 * 隐藏控制操作界面
	 */
	public native void hideMenuView();

	public native void setIsCanShowMenu(boolean value);
	
	//获取系统播放器
	public native SystemPlayerView getSystemPlayerView();
	
	//设置系统播放器，用来控制系统播放器
	public native void setParentView(SystemPlayerView systemPlayerView);
	//设置PanoramaPlayerView，用来控制PanoramaPlayerView
	public native void setParentView(PanoramVideoPlayerView panoramaPlayerView);
}
