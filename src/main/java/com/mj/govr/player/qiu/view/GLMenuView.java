/*
 * A head-controlled playback menu panel for a VR player. Looking down opens it, turned to face the
 * current head yaw, and looking up closes it. Opening also schedules hideMenuTask after 5000 ms.
 * The constructor builds the child views and listeners through init. setParentView must be called
 * afterwards to attach either a SystemPlayerView or a PanoramVideoPlayerView, register the head
 * listeners with HeadControl, and hand the player to the progress, time and mode views. Mode-grid
 * choices are forwarded to the player's TopTitleView, and the static access methods let the
 * listener classes reach private state.
 */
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
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.R;

public class GLMenuView extends GLRelativeView{
	private Context context;
	private GLRootView rootView;
	/**
	 * Source of head-angle callbacks; setParentView registers this view's listeners on it.
	 */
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

	/**
	 * Tracks whether the panel is open; setMenuVisible keeps it in step with setVisible, and
	 * onHeadDegree reads it to choose between opening and closing.
	 */
	private boolean menuShowing;
	
	private boolean isPanoramaMode;
	/**
	 * Only one player is expected. Every lookup checks systemPlayerView before panoramaPlayerView,
	 * so if both were set the system player would win.
	 */
	private SystemPlayerView systemPlayerView;
	private PanoramVideoPlayerView panoramaPlayerView;

    private long duration;
	private int currentProgress;
	
	private GLResetModeLayoutView mode2DView;
	private GLResetModeLayoutView mode3DLeftRightView;
	private GLResetModeLayoutView mode3DTopBottomView;
	private GLResetModeLayoutView mode360View;
	private GLResetModeLayoutView mode360LeftRightView;
	private GLResetModeLayoutView mode360TopBottomView;
	private GLResetModeLayoutView mode180View;
	private GLResetModeLayoutView exitVRView;
	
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
	/**
	 * Yaw captured when the menu opens; the panel is rotated by this amount so it stays where the
	 * user was facing.
	 */
	public float degree;
	/**
	 * Latest head angles from onHeadDegree; headPitch is what getDegreeY returns.
	 */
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

	/**
	 * These static methods let listener classes in this package, such as GLMenuViewClosure8, read
	 * and change private members. The setter forms return the value they assign.
	 */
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

	/**
	 * Writes headYaw directly, skipping the open/close checks in onHeadDegree.
	 */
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

	/**
	 * Sets only the flag; visibility and the hide timer are left as they are.
	 */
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

	/**
	 * Goes through setMenuVisible, so opening still captures yaw, refreshes the title and starts
	 * the timer.
	 */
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
		return view.mode360LeftRightView;
	}

	static GLResetModeLayoutView access$6400(GLMenuView view) {
		return view.mode3DLeftRightView;
	}
	
	/**构造方法**/
	public GLMenuView(Context context,GLRootView rootView,HeadControl headControl) {
		// init builds every child view here, so they exist by the time setParentView hands them
		// the player.
		super(context);
		this.context = context;
		this.rootView = rootView;
		this.headControl = headControl;
		init();
	}

	// 播放/暂停状态图标
	private GLResetImageView playImageView;
	/**
	 * Starts false, so head gestures cannot open the menu until setIsCanShowMenu(true) is called.
	 */
	private boolean canShowMenu;
	/**
	 * Holds one cell per mode name plus a trailing exit-VR cell; the focus and key listener setup
	 * iterates it, so initModeViews must run first.
	 */
	private GLResetModeLayoutView[] modeViews;

	static void access$6500(GLMenuView view, int mode) {
		view.chooseMode(mode);
	}

	// 选中一个模式格子: 1-7是播放模式, 8是退出VR
	private void chooseMode(int mode) {
		// With no player attached there is no title view, and the choice is dropped.
		TopTitleView titleView = systemPlayerView != null ? systemPlayerView.getTitleView()
				: panoramaPlayerView != null ? panoramaPlayerView.getTitleView() : null;
		if (titleView == null) {
			return;
		}
		// initModeViews gives cell i the id i+1, so with seven names the exit cell is 8. That case
		// clicks the title view's top_vr button; every other id is passed to setMode.
		if (mode == 8) {
			titleView.findViewById(R.id.top_vr).performClick();
		} else {
			titleView.setMode(mode);
		}
	}
    
    /*****************************************************以下是继承的方法*****************************************************/
	/**
	 * 继承父类，开始绘制内容
	 */
	@Override
	public void draw(boolean isFirst) {
		super.draw(isFirst);
	}
    /*****************************************************以下是业务方法*****************************************************/
	
	private void initListeners() {
		// The closures are stored first because initFocusListener and initKeyListener install
		// these fields. playImageView and modeViews must already exist, which is why init calls
		// initViews before this.
		focusListener = new GLMenuViewClosure4(this);
		keyListener = new GLMenuViewClosure5(this);
		hideMenuTask = new GLMenuViewClosure7(this);
		initFocusListener();
		initKeyListener();
	}
	
	/**
	 * Called from each setParentView after the player field is assigned; if neither player is set,
	 * no seekbar listener is installed.
	 */
	private void initSeekbarListener() {
		if (systemPlayerView != null) {
			systemPlayerView.setIGLSeekbarListener(new GLMenuViewClosure(this));
		} else if (panoramaPlayerView != null) {
			panoramaPlayerView.setIGLSeekbarListener(new GLMenuViewClosure3(this));
		}
	}

	private void initFocusListener() {
		playImageView.setFocusListener(focusListener);
		for (GLResetModeLayoutView view : modeViews) {
			view.setFocusListener(focusListener);
		}
	}
	
	private void initKeyListener() {
		playImageView.setOnKeyListener(keyListener);
		for (GLResetModeLayoutView view : modeViews) {
			view.setOnKeyListener(keyListener);
		}
	}

	public void finish() {
		// The null token removes every pending callback and message, so neither hideMenuTask nor
		// queued handler messages run after the view leaves the root.
		handler.removeCallbacksAndMessages(null);
		menuShowing = false;
		setVisible(false);
		rootView.removeView(this);
	}

	public void refreshPlayButton() {
		// A status of 1 shows the pause drawable. Any other value, including the 0 used when no
		// player is attached, shows play.
		playImageView.setImage((systemPlayerView != null ? systemPlayerView.getPlayStatus() : panoramaPlayerView != null ? panoramaPlayerView.getPlayStatus() : 0) == 1 ? R.drawable.player_pause : R.drawable.player_play);
	}
	
	private void initViews() {
		bgImageView = new GLResetImageView(context);
		bgImageView.setImage(R.drawable.player_menu_bg);
		// Matches the 1000x500 panel size set in init, so the background fills the menu.
		bgImageView.setLayoutParams(1000, 500);
		addView(bgImageView);
		titleTextView = new GLResetTextView(context);
		titleTextView.setTextColor(textColor);
		titleTextView.setLayoutParams(800, 50);
		titleTextView.setMargin(100, 20, 0, 0);
		addView(titleTextView);
		timeTextView = new GLResetTextView(context);
		timeTextView.setTextColor(textColor);
		timeTextView.setLayoutParams(800, 40);
		// The lower text line, reused by showVolumeText and showBrightnessText.
		timeTextView.setMargin(100, 200, 0, 0);
		addView(timeTextView);
		initFunctionViews();
		initProgressViews();
		initTimeViews();
		initModeViews();
	}

	private void initFunctionViews() {
		playImageView = new GLResetImageView(context);
		playImageView.setId("play");
		playImageView.setLayoutParams(80, 80);
		playImageView.setMargin(40, 100, 0, 0);
		playImageView.setFocusable(true);
		addView(playImageView);
	}

    /**
     * Cells form a grid of four columns: x = 40 + (i % 4) * 230 and y = 260 + (i / 4) * 90. For
     * example, i = 5 gives x = 270, y = 350. Cells are 220 wide on a 230 step, leaving a 10-unit
     * gap.
     */
    private void initModeViews() {
        String[] names = context.getResources().getStringArray(R.array.player_mode_names);
        modeViews = new GLResetModeLayoutView[names.length + 1];
        for (int i = 0; i < modeViews.length; i++) {
        	GLResetModeLayoutView view = new GLResetModeLayoutView(context);
        	view.setText(i < names.length ? names[i] : context.getString(R.string.player_exit_vr));
        	view.setTextColor(textColor);
        	view.setTextBackground(0x66000000);
        	view.setLayoutParams(220, 80);
        	view.setMargin(40 + (i % 4) * 230, 260 + (i / 4) * 90, 0, 0);
        	view.setId(String.valueOf(i + 1));
        	addView(view);
        	modeViews[i] = view;
        }
        // These fixed indexes need player_mode_names to hold at least seven entries; with fewer,
        // the array is shorter than eight and the reads throw ArrayIndexOutOfBoundsException.
        mode2DView = modeViews[0];
        mode3DLeftRightView = modeViews[1];
        mode3DTopBottomView = modeViews[2];
        mode360View = modeViews[3];
        mode360LeftRightView = modeViews[4];
        mode360TopBottomView = modeViews[5];
        mode180View = modeViews[6];
        exitVRView = modeViews[7];
    }
    
    private void initProgressViews() {
        progressView = new GLResetProgressView(context);
        progressView.setLayoutParams(700, 20);
        progressView.setMargin(140, 130, 0, 0);
        // The filled part of the bar uses the same blue as focusColor.
        progressView.setProcessColor(focusColor);
        addView(progressView);
    }

    private void initTimeViews() {
        timeLayoutView = new GLResetTimeLayoutView(context);
        timeLayoutView.setTextColor(textColor);
        timeLayoutView.setProgressWidth(840);
        timeLayoutView.setMargin(0, 120, 0, 0);
        addView(timeLayoutView);
    }
    
    public void pauseView() {
        // Cancelling first covers the case where the menu is already closed; setMenuVisible(false)
        // would cancel it again anyway.
        handler.removeCallbacks(hideMenuTask);
        if (menuShowing) {
        	setMenuVisible(false);
        }
    }
    
    public void resumeView() {
        refreshPlayButton();
    }
	
	/**
	 * On show, the current yaw is captured and the panel is rotated about the y axis to that
	 * angle. The media title is refreshed, using "" when there is no title view, message 1 is sent
	 * to the handler, and hiding is scheduled 5000 ms later. On hide, only the timer is cancelled.
	 */
	private void setMenuVisible(boolean isShow) {
		menuShowing = isShow;
		setVisible(isShow);
		if (isShow) {
			degree = headYaw;
			rotate(degree, 0, 1, 0);
			TopTitleView titleView = systemPlayerView != null ? systemPlayerView.getTitleView()
					: panoramaPlayerView != null ? panoramaPlayerView.getTitleView() : null;
			mediaTitle = titleView == null ? "" : titleView.videoName;
			handler.sendEmptyMessage(1);
			startTimer(5000);
		} else {
			handler.removeCallbacks(hideMenuTask);
		}
	}
	
	private void startTimer(long timer) {
		// Removing before posting makes repeated calls restart the countdown rather than stack.
		// For example, calls at t=0 and t=3000 with 5000 fire once, at 8000.
		handler.removeCallbacks(hideMenuTask);
		handler.postDelayed(hideMenuTask, timer);
	}

	/**
	 * Volume and brightness share timeTextView, so whichever was set last is shown; the field copy
	 * serves the static readers.
	 */
	private void showVolumeText(String volumeText) {
		this.volumeText = volumeText;
		timeTextView.setText(volumeText);
	}

	private void showBrightnessText(String brightnessText) {
		this.brightnessText = brightnessText;
		timeTextView.setText(brightnessText);
	}

	/**
	 * The thresholds form a dead band. Pitch below -30 opens (if allowed), pitch above 15 closes,
	 * and anything in between keeps the current state. For example, -35 opens, returning to 0
	 * stays open, and 20 closes. Only opening checks canShowMenu.
	 */
	private void onHeadDegree(float degreeX, float degreeY) {
		headYaw = degreeX;
		headPitch = degreeY;
		// 低头打开菜单, 抬头关闭
		if (canShowMenu && !menuShowing && degreeY < -30) {
			setMenuVisible(true);
		} else if (menuShowing && degreeY > 15) {
			setMenuVisible(false);
		}
	}
	
	public void init() {
		// The colors must be built before initViews, since the child views read textColor and
		// focusColor when they are created. initViews must precede initListeners, which attaches
		// to the views.
		handler = new GLMenuViewClosure9(this);
		normalColor = new GLColor(0.2f, 0.2f, 0.2f, 0.6f);
		focusColor = new GLColor(0.1f, 0.6f, 1f);
		selectedColor = new GLColor(0.1f, 0.4f, 0.8f);
		disabledColor = new GLColor(0.5f, 0.5f, 0.5f);
		textColor = new GLColor(1f, 1f, 1f);
		initViews();
		initListeners();
		setLayoutParams(1000, 500);
		setVisible(false);
		isInitialized = true;
	}
	
	/**
	 * Returns the last pitch passed to onHeadDegree, or 0 before any callback.
	 */
	public float getDegreeY() {
		return headPitch;
	}
	
	/**
	 * 隐藏控制操作界面
	 */
	public void hideMenuView() {
		// Posting, rather than acting directly, runs GLMenuViewClosure10 on the handler's thread
		// after work already queued there.
		handler.post(new GLMenuViewClosure10(this));
	}

	public void setIsCanShowMenu(boolean value) {
		// Disabling also closes an open menu. Enabling does not open it; the next pitch below -30
		// does.
		canShowMenu = value;
		if (!value && menuShowing) {
			setMenuVisible(false);
		}
	}
	
	//获取系统播放器
	public SystemPlayerView getSystemPlayerView() {
		return systemPlayerView;
	}
	
	//设置系统播放器，用来控制系统播放器
	public void setParentView(SystemPlayerView systemPlayerView) {
		// Clears isPanoramaMode but leaves any panoramaPlayerView in place. New head listeners are
		// created and registered on every call, and progressView must already exist, so this only
		// works after init.
		this.systemPlayerView = systemPlayerView;
		isPanoramaMode = false;
		initSeekbarListener();
		headControl.setHeadDegreeListener(new GLMenuViewClosure8(this));
		headControl.setXYChangeListener(new GLMenuViewClosure2(this));
		progressView.setSysView(systemPlayerView);
		timeLayoutView.setSysView(systemPlayerView);
		for (GLResetModeLayoutView view : modeViews) {
			view.setSysView(systemPlayerView);
		}
	}
	//设置PanoramaPlayerView，用来控制PanoramaPlayerView
	public void setParentView(PanoramVideoPlayerView panoramaPlayerView) {
		// Sets isPanoramaMode and wires the panorama player into the same places. Lookups still
		// prefer systemPlayerView if one was set earlier.
		this.panoramaPlayerView = panoramaPlayerView;
		isPanoramaMode = true;
		initSeekbarListener();
		headControl.setHeadDegreeListener(new GLMenuViewClosure8(this));
		headControl.setXYChangeListener(new GLMenuViewClosure2(this));
		progressView.setQiuView(panoramaPlayerView);
		timeLayoutView.setQiuView(panoramaPlayerView);
		for (GLResetModeLayoutView view : modeViews) {
			view.setQiuView(panoramaPlayerView);
		}
	}
}
