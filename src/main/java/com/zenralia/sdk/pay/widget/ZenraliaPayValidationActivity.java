package com.zenralia.sdk.pay.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.ZenraliaSurfaceView;
import com.cyveto.zenralia.ZenraliaVrActivity;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.base.ZenraliaInputCallback;

public class ZenraliaPayValidationActivity extends ZenraliaVrActivity implements ZenraliaInputCallback {
	private ZenraliaPayValidationRender validationRender;
	private ZenraliaInputManager inputManager;
	private ZenraliaSurfaceView surfaceView;
	private int currentStep;
	private boolean isValidated;
	private boolean isLandscape;
	private boolean isRunning;
	private String payTitle;
	private String payMessage;

	// method bodies are provided natively through fixHelper
	static {
		fixHelper.fixfunc(new int[]{5605, 5606, 5607, 5608, 5609, 5610, 5611, 5612, 5613, 5614, 5615, 5616, 5617, 5618,
				5619, 5620, 5621, 5622, 5623, 5624, 5625, 5626, 5627});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onNewIntent(Intent intent);

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	@Override
	public native void onBackPressed();

	private native boolean handleIntent(Intent intent);

	private native String getPayTitle();

	@Override
	public native void onTouchPadPos(String deviceName, float x, float y);

	@Override
	public native void onTouchPadStatusChange(String deviceName, boolean isTouched);

	@Override
	public native boolean onZenraliaMove(String deviceName, int axisCode, float value);

	@Override
	public native boolean onZenraliaMove(String deviceName, int axisCode, float stepZ,
			float stepX, float stepY);

	@Override
	public native boolean onZenraliaKeyDown(String deviceName, int keyCode);

	@Override
	public native boolean onZenraliaKeyUp(String deviceName, int keyCode);

	@Override
	public native boolean onZenraliaKeyLongPress(String deviceName, int keyCode);

	@Override
	public native void onBluetoothAdapterStateChanged(int state);

	@Override
	public native void onZenraliaDeviceAttached(String deviceName);

	@Override
	public native void onZenraliaDeviceDetached(String deviceName);

	@Override
	public native boolean dispatchKeyEvent(KeyEvent keyEvent);

	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent motionEvent);

	private native void setValidated(boolean validated);

	private native boolean checkValidated();

	public native void btnSelected();
}
