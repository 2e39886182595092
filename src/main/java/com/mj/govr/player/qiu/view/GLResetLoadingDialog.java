package com.mj.govr.player.qiu.view;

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
	
	public GLResetLoadingDialog(Context context, GLRootView rootView) {
		super(context);
		this.context = context;
		this.rootView = rootView;
		this.init();
	}

	public native void init();
	
	
	private native void startTimer();
	
	public native void setSysView(SystemPlayerView sysView);
	
	public native void setQiuView(PanoramVideoPlayerView qiuView);
	
	public native void show();
	
	private native void removeFromRoot();
	
	public native void dismiss();
	
	@Override
	public native void draw(boolean isFirst);
	
	public native boolean isShowing();
	
}
