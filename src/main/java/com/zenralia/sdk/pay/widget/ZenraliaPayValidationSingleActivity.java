/*
 * Shows the payment confirmation dialog as one full-screen bitmap and hands the choice back with
 * setResult. Only button 2 gives RESULT_OK with validated=true; anything else gives
 * RESULT_CANCELED, and the sum is echoed back either way. Input comes from a Bluetooth controller
 * through ZenraliaInputManager, from screen taps and from a touchpad. When screenType is 2, head
 * rotation also steers a gaze cursor that confirms by dwelling on a button. cursorIndex is the
 * shared highlight that redraw paints, and every path ends in finishWith, which runs once, stops
 * the gaze loop and finishes the activity.
 */
package com.zenralia.sdk.pay.widget;

import android.app.Activity;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.base.ZenraliaInputCallback;
import com.zenralia.sdk.pay.i18n.MjI18N;
import com.zenralia.sdk.pay.widget.utils.CrashUtils;

/**
 * 支付sdk验证入口activity
 * */
public class ZenraliaPayValidationSingleActivity extends Activity implements
		ZenraliaInputCallback {

	private String deviceName;
	/**
	 * Highlighted button, numbered as CrashUtils.crashButton does (1 or 2); it starts at 1, so a
	 * confirm key pressed straight away commits button 1 and cancels.
	 */
	int cursorIndex;

	private boolean isConfirmed;

	private ZenraliaInputManager inputManager;

	/**
	 * Gaze cursor position as fractions of the dialog, 0 to 1 on each axis, centred at 0.5 by
	 * handleIntent.
	 */
	float touchX, touchY;

	/**
	 * 0 until finishWith sets it to DONE, after which finishWith, track and onTouchEvent do
	 * nothing.
	 */
	private int state;

	private ImageView cursorView;

	private int selectedIndex;

	private int focusIndex;

	private String payMessage;
	private String payTitle;
	private int screenType;
	private Bitmap dialogBitmap;
	private final Handler trackHandler = new Handler();
	/**
	 * Kept as one Runnable instance so that removeCallbacks in stopTracking matches the same
	 * object postDelayed queued.
	 */
	private final Runnable trackTask = this::track;
	private static final int DONE = 1;

	static {
		fixHelper.fixfunc(new int[]{409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419, 420, 421, 422, 423, 424, 425,
				426, 427, 428, 429, 430, 431, 432, 433, 434});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		inputManager = ZenraliaInputManager.getZenraliaInputManager();
		inputManager.AddProtocal(ZenraliaInputManager.Protocol_Bluetooth);
		cursorIndex = 1;
		initView();
		// initView runs first so cursorView exists for redraw; a missing or blank sum ends the
		// activity as a cancel.
		if (!handleIntent(getIntent())) {
			finishWith(0);
			return;
		}
		redraw();
	}

	private void initView() {
		cursorView = new ImageView(this);
		cursorView.setScaleType(ImageView.ScaleType.FIT_XY);
		setContentView(cursorView);
	}

	/** 重画对话框: 光标所在按钮高亮 */
	private void redraw() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Before layout the view reports 0, as it does in onCreate, so the display size is used
		// instead.
		int w = cursorView.getWidth() > 0 ? cursorView.getWidth() : dm.widthPixels;
		int h = cursorView.getHeight() > 0 ? cursorView.getHeight() : dm.heightPixels;
		// trackerXY is static and shared with CrashUtils; it is null outside gaze mode, which is
		// why onTouchEvent installs its own value before hit-testing.
		ZenraliaPaySdkCanvas.trackerXY = isTrackerEnabled() ? new float[]{touchX, touchY} : null;
		dialogBitmap = ZenraliaPaySdkCanvas.drawValidation(w, h, payTitle, cursorIndex);
		cursorView.setImageBitmap(dialogBitmap);
	}

	/** 选中按钮并结束: 只有选中"确认"才算确认支付 */
	private void finishWith(int index) {
		// Back, detach, pause or a tap may each reach here, and only the first call sets the
		// result.
		if (state == DONE) return;
		state = DONE;
		selectedIndex = index;
		isConfirmed = isConfirmPressed();
		stopTracking();
		setResult(isConfirmed ? RESULT_OK : RESULT_CANCELED,
				new Intent().putExtra("validated", isConfirmed).putExtra("sum", payMessage));
		finish();
	}

	/**
	 * Runs every 50 ms in gaze mode. Each tick on the same non-zero button adds 18 to sweepAngle,
	 * and a change of button or no button resets it to 0. Twenty matching ticks reach 360, about
	 * one second, and finish with that button.
	 */
	private void track() {
		if (state == DONE || dialogBitmap == null) return;
		int hit = CrashUtils.crashButton(dialogBitmap.getWidth(), dialogBitmap.getHeight());
		if (hit != 0 && hit == focusIndex) {
			ZenraliaPaySdkCanvas.sweepAngle += 18;
		} else {
			ZenraliaPaySdkCanvas.sweepAngle = 0;
			focusIndex = hit;
		}
		if (hit != 0) cursorIndex = hit;
		if (ZenraliaPaySdkCanvas.sweepAngle >= 360) {
			finishWith(hit);
			return;
		}
		redraw();
		trackHandler.postDelayed(trackTask, 50);
	}

	private boolean isTrackerEnabled() {
		return screenType == 2;
	}

	private boolean isConfirmPressed() {
		return selectedIndex == 2;
	}

	@Override
	protected void onResume() {
		super.onResume();
		setInputEnabled(true);
		if (isTrackerEnabled()) startTracking();
	}

	@Override
	protected void onPause() {
		// Tracking stops even when the activity is already finishing, so no tick runs while
		// paused.
		stopTracking();
		// 离开界面视为取消
		if (!isFinishing()) finishWith(0);
		setInputEnabled(false);
		super.onPause();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		if (handleIntent(intent)) redraw();
	}

	private boolean handleIntent(Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		// Rejected when the sum extra is missing or blank; for example, " 9.90 " is kept as
		// "9.90". Once this check passes, extras is non-null.
		Object sum = extras == null ? null : extras.get("sum");
		if (sum == null || String.valueOf(sum).trim().length() == 0) return false;
		payMessage = String.valueOf(sum).trim();
		payTitle = String.format(MjI18N.getInstance().getI18NString("pay_title"), payMessage);
		try {
			// A missing screenType becomes the string "null", which fails to parse and gives 0. An
			// int extra of 2 gives 2 and turns on gaze tracking.
			screenType = Integer.parseInt(String.valueOf(extras.get("screenType")));
		} catch (NumberFormatException e) {
			screenType = 0;
		}
		touchX = touchY = 0.5f;
		return true;
	}

	private void startTracking() {
		// Clears any pending tick first, so repeated onResume calls never run two loops.
		stopTracking();
		trackHandler.postDelayed(trackTask, 50);
	}

	private void stopTracking() {
		trackHandler.removeCallbacks(trackTask);
		// sweepAngle is static, so it is reset here to stop a later tracking run from starting
		// part-way through a dwell.
		ZenraliaPaySdkCanvas.sweepAngle = 0;
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		return inputManager.dispatchGenericMotionEvent(event) || super.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return inputManager.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (state == DONE || dialogBitmap == null) return false;
		if (event.getAction() != MotionEvent.ACTION_UP) return true;
		float[] tracker = ZenraliaPaySdkCanvas.trackerXY;
		float w = cursorView.getWidth() > 0 ? cursorView.getWidth() : dialogBitmap.getWidth();
		float h = cursorView.getHeight() > 0 ? cursorView.getHeight() : dialogBitmap.getHeight();
		// Converts the tap to fractions of the view; for example, (540, 960) on 1080×1920 gives
		// (0.5, 0.5). crashButton scales that to bitmap pixels, and the previous tracker is then
		// restored.
		ZenraliaPaySdkCanvas.trackerXY = new float[]{event.getX() / w, event.getY() / h};
		int hit = CrashUtils.crashButton(dialogBitmap.getWidth(), dialogBitmap.getHeight());
		ZenraliaPaySdkCanvas.trackerXY = tracker;
		if (hit != 0) finishWith(hit);
		return true;
	}

	private void setInputEnabled(boolean isEnabled) {
		if (isEnabled) {
			inputManager.setCallback(this);
			inputManager.Connect(this, null);
		} else {
			inputManager.Disconnect();
		}
	}

	/**
	 * 下面回调都是{@link ZenraliaPayValidationSingleActivity}获取魔镜设备信息，根据返回信息，用于自定义操作使用的
	 */
	@Override
	public void onZenraliaDeviceAttached(String device) {
		deviceName = device;
	}

	/**
	 * Only the device last reported by onZenraliaDeviceAttached counts; detaching any other device
	 * is ignored.
	 */
	@Override
	public void onZenraliaDeviceDetached(String device) {
		// 手柄断开: 按取消处理
		if (device != null && device.equals(deviceName)) finishWith(0);
	}

	@Override
	public boolean onZenraliaKeyDown(String device, int code) {
		// Left and right only move the highlight; the confirm keys commit whatever is highlighted,
		// so confirming needs a right press first.
		switch (code) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			cursorIndex = 1;
			redraw();
			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			cursorIndex = 2;
			redraw();
			return true;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_BUTTON_A:
			finishWith(cursorIndex);
			return true;
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BUTTON_B:
			onBackPressed();
			return true;
		}
		return false;
	}

	@Override
	public boolean onZenraliaKeyUp(String device, int code) {
		return false;
	}

	@Override
	public boolean onZenraliaKeyLongPress(String device, int code) {
		return false;
	}

	@Override
	public boolean onZenraliaMove(String device, int Axis, float offest) {
		// Only horizontal axes are handled. Beyond ±0.5 the sign picks the button: -0.7 selects 1
		// and 0.6 selects 2, while smaller offsets are consumed without change.
		if (Axis != MotionEvent.AXIS_X && Axis != MotionEvent.AXIS_HAT_X) return false;
		if (Math.abs(offest) > 0.5f) {
			cursorIndex = offest < 0 ? 1 : 2;
			redraw();
		}
		return true;
	}

	@Override
	public boolean onZenraliaMove(String device, int Axis, float roll,
			float pitch, float yaw) {
		// Only updates touchX and touchY, and the next track tick redraws and hit-tests. For
		// example, yaw 0.2 gives touchX 0.7, and yaw 0.8 clamps to 1.
		if (!isTrackerEnabled()) return false;
		// 头部转动(弧度)移动凝视光标, 约±30°覆盖整个对话框
		touchX = Math.max(0, Math.min(1, 0.5f + yaw));
		touchY = Math.max(0, Math.min(1, 0.5f + pitch));
		return true;
	}

	@Override
	public void onBluetoothAdapterStateChanged(int state) {
		// state here is the adapter-state parameter, which shadows the field of the same name;
		// only an adapter turning off after a device has attached cancels.
		if (state == BluetoothAdapter.STATE_OFF && deviceName != null) finishWith(0);
	}

	@Override
	public void onTouchPadStatusChange(String device, boolean action) {
		// Releasing the touchpad commits the highlighted button.
		if (!action) finishWith(cursorIndex);
	}

	@Override
	public void onTouchPadPos(String device, float x, float y) {
		// The left half highlights 1 and the right half 2; x of 0.5 gives 2.
		cursorIndex = x < 0.5f ? 1 : 2;
		redraw();
	}

	@Override
	public void onBackPressed() {
		finishWith(0);
	}

}
