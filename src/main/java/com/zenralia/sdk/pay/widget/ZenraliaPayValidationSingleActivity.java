package com.zenralia.sdk.pay.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.base.ZenraliaInputCallback;

/**
 * 支付sdk验证入口activity
 * */
public class ZenraliaPayValidationSingleActivity extends Activity implements
		ZenraliaInputCallback {

	private String deviceName;
	int cursorIndex;

	private boolean isConfirmed;

	private ZenraliaInputManager inputManager;

	float touchX, touchY;

	private int state;

	private ImageView cursorView;

	private int selectedIndex;

	private int focusIndex;

	static {
		fixHelper.fixfunc(new int[]{409, 410, 411, 412, 413, 414, 415, 416, 417, 418, 419, 420, 421, 422, 423, 424, 425,
				426, 427, 428, 429, 430, 431, 432, 433, 434});
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initView();

	private native boolean isTrackerEnabled();

	private native boolean isConfirmPressed();

	@Override
	protected native void onResume();

	@Override
	protected native void onPause();

	@Override
	protected native void onNewIntent(Intent intent);

	private native boolean handleIntent(Intent intent);

	private native void startTracking();

	private native void stopTracking();

	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent event);

	@Override
	public native boolean dispatchKeyEvent(KeyEvent event);

	@Override
	public native boolean onTouchEvent(MotionEvent event);

	private native void setInputEnabled(boolean isEnabled);

	/**
	 * 下面回调都是{@link ZenraliaPayValidationSingleActivity}获取魔镜设备信息，根据返回信息，用于自定义操作使用的
	 */
	@Override
	public native void onZenraliaDeviceAttached(String device);

	@Override
	public native void onZenraliaDeviceDetached(String device);

	@Override
	public native boolean onZenraliaKeyDown(String device, int code);

	@Override
	public native boolean onZenraliaKeyUp(String device, int code);

	@Override
	public native boolean onZenraliaKeyLongPress(String device, int code);

	@Override
	public native boolean onZenraliaMove(String device, int Axis, float offest);

	@Override
	public native boolean onZenraliaMove(String device, int Axis, float roll,
			float pitch, float yaw);

	@Override
	public native void onBluetoothAdapterStateChanged(int state);

	@Override
	public native void onTouchPadStatusChange(String device, boolean action);

	@Override
	public native void onTouchPadPos(String device, float x, float y);

	@Override
	public native void onBackPressed();

}
