// Stand-in for the 3D GL view toolkit com.jalvarix.viewcore: the root GL surface is a plain FrameLayout (no GL thread)
// that keeps its GL children, the double-screen (VR) flag and the head angles, and draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.interfaces.IGLHeadDegreeListener;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;

public class GLRootView extends FrameLayout {
	private final ArrayList<GLView> glViews = new ArrayList<GLView>();
	private boolean doubleScreen;

	public GLRootView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
	}

	public GLRootView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusableInTouchMode(true);
	}

	// the GL surface takes the key focus, so the headset's and game pad's keys reach the GL views
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		requestFocus();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return onKeyDown(keyCode) || super.onKeyDown(keyCode, event);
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
		setHeadDegree(0, 0);
	}

	// no GL thread runs here, so there is nothing to pause or resume
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		setGroyEnable(false);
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
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchX = event.getX();
				touchY = event.getY();
				dragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// with screen touch on, a drag turns the head (look-around)
				float dx = event.getX() - touchX, dy = event.getY() - touchY;
				if (screenTouch && (dragged || Math.abs(dx) + Math.abs(dy) > 10)) {
					dragged = true;
					touchX = event.getX();
					touchY = event.getY();
					setHeadDegree(headX - dx * DEGREE_PER_PIXEL, headY + dy * DEGREE_PER_PIXEL);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (!dragged) {
					performClick();
				}
				break;
		}
		return true;
	}

	private static final float DEGREE_PER_PIXEL = 0.2f;
	private float touchX, touchY, headX, headY;
	private boolean dragged;
	private IGLHeadDegreeListener headDegreeListener;
	private SensorEventListener gyroscope;

	/** The head angles (degrees): x is the yaw (0..360), y the pitch (-90 down .. 90 up). */
	public void setHeadDegreeListener(IGLHeadDegreeListener listener) {
		headDegreeListener = listener;
	}

	public void setHeadDegree(float x, float y) {
		headX = (x % 360 + 360) % 360;
		headY = Math.max(-90, Math.min(90, y));
		if (headDegreeListener != null) {
			headDegreeListener.headDegree(headX, headY);
		}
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
		// the gyroscope (the rotation sensor) turns the head while it is on
		SensorManager sensors = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
		Sensor sensor = sensors == null ? null : sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
		if (enable && gyroscope == null && sensor != null) {
			gyroscope = new SensorEventListener() {
				private final float[] matrix = new float[9], angles = new float[3];

				public void onSensorChanged(SensorEvent event) {
					SensorManager.getRotationMatrixFromVector(matrix, event.values);
					SensorManager.getOrientation(matrix, angles);
					setHeadDegree((float) Math.toDegrees(angles[0]), (float) -Math.toDegrees(angles[1]));
				}

				public void onAccuracyChanged(Sensor s, int accuracy) {
				}
			};
			sensors.registerListener(gyroscope, sensor, SensorManager.SENSOR_DELAY_GAME);
		} else if (!enable && gyroscope != null) {
			sensors.unregisterListener(gyroscope);
			gyroscope = null;
		}
	}

	public boolean isGroyEnable() {
		return groyEnable;
	}

	private boolean screenTouch;

	public void setScreenTouch(boolean touch) {
		screenTouch = touch;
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
