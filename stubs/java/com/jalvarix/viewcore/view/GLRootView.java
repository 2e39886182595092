// Stand-in for the 3D GL view toolkit com.jalvarix.viewcore: the root GL surface is a plain FrameLayout (no GL thread)
// that keeps its GL children, the double-screen (VR) flag, the head view and the paused state, and draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jalvarix.viewcore.interfaces.IGLViewClickListener;

import java.util.ArrayList;

public class GLRootView extends FrameLayout {
	private final ArrayList<GLView> glViews = new ArrayList<GLView>();
	private boolean doubleScreen;
	private boolean headView;
	private boolean paused;

	public GLRootView(Context context) {
		super(context);
	}

	public GLRootView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addView(GLView view) {
		view.setRootView(this);
		glViews.add(view);
	}

	public void removeView(GLView view) {
		glViews.remove(view);
	}

	public ArrayList<GLView> getGLViews() {
		return glViews;
	}

	public void setDoubleScreen(boolean doubleScreen) {
		this.doubleScreen = doubleScreen;
	}

	public boolean getIsDoubleScreen() {
		return doubleScreen;
	}

	public void initHeadView() {
		headView = true;
	}

	public boolean hasHeadView() {
		return headView;
	}

	public void onResume() {
		paused = false;
	}

	public void onPause() {
		paused = true;
	}

	public boolean isPaused() {
		return paused;
	}

	public void onDestroy() {
		glViews.clear();
	}

	private IGLViewClickListener glClickListener;
	private boolean groyEnable;

	public void setOnGLClickListener(IGLViewClickListener listener) {
		glClickListener = listener;
	}

	// a tap on the GL surface is a click on the scene
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			performClick();
		}
		return true;
	}

	@Override
	public boolean performClick() {
		super.performClick();
		if (glClickListener != null) {
			glClickListener.click();
		}
		return true;
	}

	public void setGroyEnable(boolean enable) {
		groyEnable = enable;
	}

	public boolean isGroyEnable() {
		return groyEnable;
	}

	private boolean screenTouch;

	public void setScreenTouch(boolean touch) {
		screenTouch = touch;
	}

	public boolean isScreenTouch() {
		return screenTouch;
	}

	// runs on the render thread in the toolkit; here on the main thread
	public void queueEvent(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	// a headset key goes to the GL view the head looks at (the focused one)
	public boolean onKeyDown(int keyCode) {
		for (GLView view : new ArrayList<GLView>(glViews)) {
			if (view instanceof GLRectView && ((GLRectView) view).isFocused() && ((GLRectView) view).onKeyDown(keyCode)) {
				return true;
			}
		}
		return false;
	}
}
