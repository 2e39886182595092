/*
 * Runs a VR screen that asks the user to confirm the payment amount passed as the "sum" extra. It
 * renders through ZenraliaPayValidationRender on the activity's surface view and takes controller
 * input from ZenraliaInputManager. Touchpad, axis and D-pad input move the selection between step
 * 1, cancel, and step 2, confirm, and each change is forwarded to the renderer. A touch release,
 * the centre, Enter or A key, Back, Bluetooth turning off, a device detaching, or being paused
 * while not finishing all end in btnSelected. btnSelected reports the result once and finishes; a
 * missing sum ends the screen as cancelled.
 */
package com.zenralia.sdk.pay.widget;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaSurfaceView;
import com.cyveto.zenralia.ZenraliaVrActivity;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.base.ZenraliaInputCallback;
import com.zenralia.sdk.pay.i18n.MjI18N;

public class ZenraliaPayValidationActivity extends ZenraliaVrActivity implements ZenraliaInputCallback {
	private ZenraliaPayValidationRender validationRender;
	private ZenraliaInputManager inputManager;
	private ZenraliaSurfaceView surfaceView;
	/**
	 * Holds 1 for cancel and 2 for confirm, matching the step values the renderer receives.
	 */
	private int currentStep;
	private boolean isValidated;
	private boolean isLandscape;
	private boolean isRunning;
	private String payTitle;
	private String payMessage;
	private int screenType;
	private boolean isUnity;
	/**
	 * Many paths can reach btnSelected, for example back followed by onPause; this flag makes the
	 * result and finish() happen only once.
	 */
	private boolean isFinished;

	// method bodies are provided natively through fixHelper
	static {
		fixHelper.fixfunc(new int[]{5605, 5606, 5607, 5608, 5609, 5610, 5611, 5612, 5613, 5614, 5615, 5616, 5617, 5618,
				5619, 5620, 5621, 5622, 5623, 5624, 5625, 5626, 5627});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before handleIntent so that an early exit reports cancel.
		currentStep = 1;
		isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		inputManager = ZenraliaInputManager.getZenraliaInputManager();
		inputManager.AddProtocal(ZenraliaInputManager.Protocol_Bluetooth);
		// With no usable sum, the screen cancels at once and skips renderer setup, so
		// validationRender stays null; setStep and onNewIntent check for that.
		if (!handleIntent(getIntent())) {
			btnSelected();
			return;
		}
		validationRender = new ZenraliaPayValidationRender(this);
		validationRender.setScreenType(screenType);
		validationRender.setIsUnity(isUnity);
		validationRender.setMsg(payTitle);
		surfaceView = getSurfaceView();
		surfaceView.setRenderer(validationRender);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// An invalid new intent is ignored, because handleIntent returns before assigning any
		// field.
		if (handleIntent(intent) && validationRender != null) validationRender.setMsg(payTitle);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isRunning = true;
		inputManager.setCallback(this);
		inputManager.Connect(this, null);
	}

	@Override
	protected void onPause() {
		isRunning = false;
		if (!isFinishing()) {
			// 离开界面视为取消
			currentStep = 1;
			btnSelected();
		}
		inputManager.Disconnect();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		currentStep = 1;
		btnSelected();
	}

	/**
	 * Any extra type is accepted for sum via String.valueOf, and a blank value returns false. A
	 * missing or non-numeric screenType becomes a string such as "null", fails to parse, and falls
	 * back to 1.
	 */
	private boolean handleIntent(Intent intent) {
		Bundle extras = intent == null ? null : intent.getExtras();
		Object sum = extras == null ? null : extras.get("sum");
		if (sum == null || String.valueOf(sum).trim().length() == 0) return false;
		payMessage = String.valueOf(sum).trim();
		try {
			screenType = Integer.parseInt(String.valueOf(extras.get("screenType")));
		} catch (NumberFormatException e) {
			screenType = 1;
		}
		isUnity = extras.getBoolean("isUnity", false);
		payTitle = getPayTitle();
		return true;
	}

	private String getPayTitle() {
		// The localised pay_title string is used as a format pattern with the trimmed sum
		// substituted into it.
		return String.format(MjI18N.getInstance().getI18NString("pay_title"), payMessage);
	}

	@Override
	public void onTouchPadPos(String deviceName, float x, float y) {
		// The left half of the touchpad selects cancel and the right half selects confirm.
		setStep(x < 0.5f ? 1 : 2);
	}

	@Override
	public void onTouchPadStatusChange(String deviceName, boolean isTouched) {
		// Lifting the finger commits whichever step is currently selected.
		if (!isTouched) btnSelected();
	}

	@Override
	public boolean onZenraliaMove(String deviceName, int axisCode, float value) {
		// Other axes return false so they are not consumed. Values inside ±0.5 change nothing but
		// are still reported as handled.
		if (axisCode != MotionEvent.AXIS_X && axisCode != MotionEvent.AXIS_HAT_X) return false;
		if (Math.abs(value) > 0.5f) setStep(value < 0 ? 1 : 2);
		return true;
	}

	@Override
	public boolean onZenraliaMove(String deviceName, int axisCode, float stepZ,
			float stepX, float stepY) {
		// Only stepZ picks the side; stepX and stepY are ignored.
		if (Math.abs(stepZ) > 0.5f) setStep(stepZ < 0 ? 1 : 2);
		return true;
	}

	@Override
	public boolean onZenraliaKeyDown(String deviceName, int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			setStep(1);
			return true;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			setStep(2);
			return true;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_BUTTON_A:
			btnSelected();
			return true;
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BUTTON_B:
			onBackPressed();
			return true;
		}
		return false;
	}

	@Override
	public boolean onZenraliaKeyUp(String deviceName, int keyCode) {
		return false;
	}

	@Override
	public boolean onZenraliaKeyLongPress(String deviceName, int keyCode) {
		return false;
	}

	@Override
	public void onBluetoothAdapterStateChanged(int state) {
		if (state == BluetoothAdapter.STATE_OFF) onBackPressed();
	}

	@Override
	public void onZenraliaDeviceAttached(String deviceName) {
	}

	@Override
	public void onZenraliaDeviceDetached(String deviceName) {
		// 手柄断开: 不能再确认, 按取消处理
		onBackPressed();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// The input manager gets the event first, and default handling runs only when it returns
		// false.
		return inputManager.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
	}

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
		return inputManager.dispatchGenericMotionEvent(motionEvent) || super.dispatchGenericMotionEvent(motionEvent);
	}

	private void setValidated(boolean validated) {
		isValidated = validated;
	}

	private boolean checkValidated() {
		return isValidated;
	}

	public void btnSelected() {
		if (isFinished) return;
		isFinished = true;
		// 只有明确选中"确认"才通过验证
		setValidated(currentStep == 2 && payMessage != null);
		// The caller receives the outcome as both the result code and the "validated" extra, along
		// with the sum that was shown.
		setResult(checkValidated() ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
				new Intent().putExtra("validated", checkValidated()).putExtra("sum", payMessage));
		finish();
	}

	private void setStep(int step) {
		// Repeating the same step returns early, so the renderer is updated only when the
		// selection actually changes.
		if (currentStep == step) return;
		currentStep = step;
		if (validationRender != null) validationRender.setStep(step);
	}
}
