/*
 * Plays a video inside a local web page. The page reads the video address through the "Android"
 * JavaScript bridge and reports playback time back through onProgress. A repeating one-second
 * WebPlayProgressTask runs while the activity is resumed, and updateProgress shows the times as
 * mm:ss. A single sleepTimer runs both the 5-second delayed call to the page's video() and the
 * delayed hiding of controls after a touch. uiHandler relays messages 0 and 1 from those timer
 * threads to WebPlayHandler.
 */
package com.mj.govr.publicc.activity;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;

import java.util.Timer;
import java.util.TimerTask;

public class WebPlayActivity extends BasePlayerActivity {

	/**
	 * Recreated on every resume, since a cancelled Timer cannot schedule again.
	 */
	Timer progressTimer;
	TimerTask progressTask;
	/**
	 * Pending hide after a touch. It is null until the first touch, and updateProgress auto-hides
	 * only while it is null.
	 */
	TimerTask hideTask;
	private String videoUrl; // 视频地址
	private ImageView playButton; // 播放按钮
	private TextView timeText; // 当前播放时间文本
	private TextView durationText; // 时长文本
	LinearLayout controlBar; // 控制栏
	LinearLayout loadingLayout; // 加载中布局
	private Handler uiHandler; // 处理 进度条的Handler
	Timer sleepTimer; // 延时执行页面脚本的定时器
	WebView webView;
	public TextView textview_title;
	/**
	 * Written by onProgress on the WebView's bridge thread and read by updateProgress.
	 */
	float currentTime, totalTime; // 页面报告的播放进度(秒)
	
	@Override
	protected void onPause() {
		super.onPause();
		// No progress ticks run while the screen is in the background; onResume starts them again.
		stopProgressTimer();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		startProgressTimer();
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_web_play);
	}

	@Override
	public void initView() {
		textview_title = (TextView) findViewById(R.id.textview_title);
		webView = (WebView) findViewById(R.id.web_view);
		playButton = (ImageView) findViewById(R.id.play_button);
		timeText = (TextView) findViewById(R.id.time_text);
		durationText = (TextView) findViewById(R.id.total_time_text);
		controlBar = (LinearLayout) findViewById(R.id.control_bar);
		loadingLayout = (LinearLayout) findViewById(R.id.volume_layout);

		SysApplication.getInstance().addActivity(this);

	}

	@Override
	public void initData() {
		videoUrl = getIntent().getStringExtra("videoUrl");
		// Fallback when the intent has no "videoUrl": UrlConfig.URL_BASE + "h5/video.mp4".
		if (videoUrl == null) videoUrl = UrlConfig.URL_BASE + "h5/video.mp4";
		playButton.setImageResource(R.drawable.play_0);
		// Must be set before any touch, because showControls sends to it without a null check.
		uiHandler = new WebPlayHandler(this);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不加载缓存内容
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDatabaseEnabled(true);
		// One private app directory serves as both the geolocation and the database path.
		String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
		webSettings.setGeolocationEnabled(true);
		webSettings.setGeolocationDatabasePath(dir);
		webSettings.setDatabasePath(dir);
		// 开启dom缓存
		webSettings.setDomStorageEnabled(true);
		testFor4(Build.VERSION.RELEASE, 4.0f, webSettings);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(false);
		webView.setVerticalScrollbarOverlay(false);
		webView.setHorizontalScrollbarOverlay(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		// 是否显示缩放按钮
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);

		// 本地加载
		webView.loadUrl(Contants.Url.INDEX);
	}

	@Override
	public void initListener() {
		webView.setWebViewClient(new WebPlayWebViewClient(this));
		// Exposes this activity's @JavascriptInterface methods, getVideoUrl and onProgress, to
		// page scripts as window.Android.
		webView.addJavascriptInterface(this, "Android");
		webView.setVisibility(View.VISIBLE);
		playButton.setOnClickListener(new WebPlayClickListener(this));
		webView.setOnTouchListener((v, event) -> {
			// Returning false leaves the touch to the WebView, so the page still gets it.
			if (event.getAction() == MotionEvent.ACTION_DOWN) showControls();
			return false;
		});

		//延时调用页面的video()脚本
		sleepTimer = new Timer();
		// showControls schedules its hide task on this same timer.
		sleepTimer.schedule(new WebPlayAutoPlayTask(this), 5000);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exeActivity(WebPlayActivity.this, MainActivity.class);
			this.finish();
			// The base key handling is skipped for Back; MainActivity is started and this screen
			// closes.
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 隐藏控制条
	 */
	private void hideControls() {
		controlBar.setVisibility(View.GONE);
		playButton.setVisibility(View.GONE);

	}

	/**
	 * 点击页面: 显示控制条和播放按钮, 延时再隐藏
	 */
	private void showControls() {
		// Message 1 is what the delayed hide task sends later.
		uiHandler.sendEmptyMessage(0);
		playButton.setVisibility(View.VISIBLE);
		// Cancelling the previous task restarts the window, e.g. taps at 0 s and 3 s hide the
		// controls at 8 s, not 5 s.
		if (hideTask != null) hideTask.cancel();
		hideTask = new TimerTask() {
			@Override
			public void run() {
				// Copied to a local because onDestroy may null the field between the check and the
				// send.
				Handler handler = uiHandler;
				if (handler != null) handler.sendEmptyMessage(1);
			}
		};
		sleepTimer.schedule(hideTask, 5000);
	}

	private void startProgressTimer() {
		// Stopping first means a repeated resume never leaves two timers running.
		stopProgressTimer();
		progressTimer = new Timer();
		progressTask = new WebPlayProgressTask(this);
		// First tick after 1 s, then every 1 s on the Timer's own thread.
		progressTimer.schedule(progressTask, 1000, 1000);
	}

	private void stopProgressTimer() {
		// Timer.cancel discards all its scheduled tasks.
		if (progressTimer != null) progressTimer.cancel();
		progressTimer = null;
		progressTask = null;
	}

	void updateProgress() {
		if (webView == null) return;
		timeText.setText(formatTime(currentTime));
		durationText.setText(formatTime(totalTime));
		// Auto-hide happens once playback time passes 0, but only before any touch; after that
		// hiding follows the 5-second task.
		if (currentTime > 0 && hideTask == null) hideControls();
	}

	private static String formatTime(float seconds) {
		int s = (int) seconds;
		// Truncates to whole seconds, e.g. 125.7 gives "02:05". Minutes are not capped, so 3725
		// gives "62:05".
		return String.format("%02d:%02d", s / 60, s % 60);
	}

	/** 页面要播放的视频地址 */
	@JavascriptInterface
	public String getVideoUrl() {
		return videoUrl;
	}

	/** 页面 video 元素的 timeupdate 回调 */
	@JavascriptInterface
	public void onProgress(float current, float total) {
		// No locking; the two floats are overwritten on each call from the page.
		currentTime = current;
		totalTime = total;
	}

	@Override
	protected void onDestroy() {
		// Cleared first so a hide task firing during teardown sends nothing.
		uiHandler = null;
		stopProgressTimer();
		if (sleepTimer != null) sleepTimer.cancel();
		sleepTimer = null;
		if (webView != null) webView.removeAllViews();

		resetWebView(webView);
		webView = null;
		super.onDestroy();
	}

}
