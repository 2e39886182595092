package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.jalvarix.viewcore.interfaces.IGLHeadDegreeListener;
import com.jalvarix.viewcore.interfaces.IGLHeadViewXYChangeListener;
import com.jalvarix.viewcore.view.GLRectView;
import com.jalvarix.viewcore.view.GLRootView;

/**
 * 头控 (head control): keeps the head angles (yaw = degreeX, pitch = degreeY) that the VR panels follow, and selects by
 * gaze: while a GL view is looked at, a ring fills; when it is full the view gets the OK key.
 */
public class HeadControl {
	private static final int STEP = 5;
	private static final long TICK_MS = 100;
	private final GLRootView rootView;
	private final GLResetProgressCircleView progressView;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = this::tick;
	private GLRectView gazeView;
	private int process;
	private float degreeX, degreeY;
	private IGLHeadDegreeListener degreeListener;
	private IGLHeadViewXYChangeListener xyListener;

	public HeadControl(Context context, GLRootView rootView) {
		this.rootView = rootView;
		progressView = new GLResetProgressCircleView(context);
		progressView.setLayoutParams(60, 60);
		progressView.setVisible(false);
		rootView.addView(progressView);
		rootView.setHeadDegreeListener(this::onHeadMove);
	}

	public void setHeadDegreeListener(IGLHeadDegreeListener listener) {
		degreeListener = listener;
	}

	public void setXYChangeListener(IGLHeadViewXYChangeListener listener) {
		xyListener = listener;
	}

	/** The head turned (from the gyroscope or a touch drag on the GL root). */
	public void onHeadMove(float degreeX, float degreeY) {
		boolean yChanged = degreeY != this.degreeY;
		this.degreeX = degreeX;
		this.degreeY = degreeY;
		if (degreeListener != null) {
			degreeListener.headDegree(degreeX, degreeY);
		}
		if (yChanged && xyListener != null) {
			xyListener.changeXY(degreeY);
		}
	}

	public float getDegreeX() {
		return degreeX;
	}

	public float getDegreeY() {
		return degreeY;
	}

	/** The gaze rests on a view: start filling the ring. */
	public void startGaze(GLRectView view) {
		cancelGaze();
		gazeView = view;
		progressView.setVisible(true);
		handler.postDelayed(tick, TICK_MS);
	}

	/** The gaze left the view. */
	public void cancelGaze() {
		handler.removeCallbacks(tick);
		gazeView = null;
		process = 0;
		progressView.setProcess(0);
		progressView.setVisible(false);
	}

	public GLRectView getGazeView() {
		return gazeView;
	}

	public void release() {
		cancelGaze();
		rootView.removeView(progressView);
	}

	private void tick() {
		process += STEP;
		progressView.setProcess(process);
		if (process < 100) {
			handler.postDelayed(tick, TICK_MS);
			return;
		}
		GLRectView view = gazeView;
		cancelGaze();
		view.onKeyDown(KeyEvent.KEYCODE_ENTER);
		view.onKeyUp(KeyEvent.KEYCODE_ENTER);
	}
}
