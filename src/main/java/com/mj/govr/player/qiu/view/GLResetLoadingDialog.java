/*
 * Loading overlay: an 80x80 spinner image above a 300x40 label, inside a 300x130 box. show()
 * queues work on the GL root view that resets the image and text and attaches the dialog, then
 * starts a Timer whose ticks cycle trailing dots on the label. dismiss() stops the timer and
 * queues the detach. The queued runnables check isShowing when they run, so a dismiss made before
 * a queued attach runs cancels that attach, and a show made before a queued detach runs cancels
 * that detach. Static access$ methods let those runnables read the private fields.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.R;
import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.player.general.view.SystemPlayerView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时提示框
 */
public class GLResetLoadingDialog extends GLRelativeView{
	private int dotCount;
	/**
	 * Ticks since the last startTimer; its value mod 4 is the number of dots shown.
	 */
	private int counter;
	private GLResetImageView imageView;
	
	protected Timer mTimer;
	private Context context;
	private GLRootView rootView;
	private GLResetTextView textView;
	private boolean isShowing;
	private TimerTask timerTask;
	private PanoramVideoPlayerView qiuView;
	private SystemPlayerView sysView;
	private boolean isDismissed;

	static {
		fixHelper.fixfunc(new int[]{9316, 9317, 9318, 9319, 9320, 9321, 9322, 9323, 9324, 9325});
	}

	static Context access$2700(GLResetLoadingDialog dialog) {
		return dialog.context;
	}

	static GLResetTextView access$2800(GLResetLoadingDialog dialog) {
		return dialog.textView;
	}

	static int access$2900(GLResetLoadingDialog dialog) {
		return dialog.counter;
	}

	static GLResetImageView access$3000(GLResetLoadingDialog dialog) {
		return dialog.imageView;
	}

	static GLRootView access$3100(GLResetLoadingDialog dialog) {
		return dialog.rootView;
	}

	/**
	 * Returns the value before incrementing, so the first tick sees 0 and shows no dots.
	 */
	static int access$3200(GLResetLoadingDialog dialog) {
		return dialog.counter++;
	}
	
	public GLResetLoadingDialog(Context context, GLRootView rootView) {
		super(context);
		this.context = context;
		this.rootView = rootView;
		this.init();
	}

	public void init() {
		imageView = new GLResetImageView(context);
		imageView.setImage(R.drawable.player_loading);
		imageView.setIsLoadingView(true);
		imageView.setLayoutParams(80, 80);
		textView = new GLResetTextView(context);
		textView.setIsLoadingView(true);
		textView.setLayoutParams(300, 40);
		// A top margin of 90 puts the label below the 80-high image, and 90 + 40 fills the
		// 130-high box.
		textView.setMargin(0, 90, 0, 0);
		textView.setText(context.getString(R.string.player_loading));
		addView(imageView);
		addView(textView);
		setLayoutParams(300, 130);
	}
	
	
	private void startTimer() {
		// Cancels any earlier timer so that only one ticks at a time, and the dots restart from
		// none.
		if (mTimer != null) {
			mTimer.cancel();
		}
		counter = 0;
		mTimer = new Timer();
		timerTask = new GLResetLoadingDialogClosure4(this);
		// The first tick runs at once, then one every 500 ms on the Timer's own thread.
		mTimer.schedule(timerTask, 0, 500);
	}
	
	public void setSysView(SystemPlayerView sysView) {
		this.sysView = sysView;
		imageView.setSysView(sysView);
		textView.setSysView(sysView);
	}
	
	public void setQiuView(PanoramVideoPlayerView qiuView) {
		this.qiuView = qiuView;
		imageView.setQiuView(qiuView);
		textView.setQiuView(qiuView);
	}
	
	public void show() {
		// Calls made while already showing return early, so the timer is not restarted.
		if (isShowing) {
			return;
		}
		isShowing = true;
		isDismissed = false;
		// Queued in this order: reset the image and text first, then attach.
		rootView.queueEvent(new GLResetLoadingDialogClosure3(this));
		rootView.queueEvent(new GLResetLoadingDialogClosure(this));
		startTimer();
	}
	
	private void removeFromRoot() {
		rootView.queueEvent(new GLResetLoadingDialogClosure2(this));
	}
	
	public void dismiss() {
		// isShowing is cleared first, so an attach that is still queued skips itself.
		isShowing = false;
		isDismissed = true;
		if (mTimer != null) {
			// Nulling the timer lets a later startTimer or dismiss skip the cancel.
			mTimer.cancel();
			mTimer = null;
		}
		removeFromRoot();
	}
	
	@Override
	public void draw(boolean isFirst) {
		super.draw(isFirst);
	}
	
	public boolean isShowing() {
		return isShowing;
	}
	
}
