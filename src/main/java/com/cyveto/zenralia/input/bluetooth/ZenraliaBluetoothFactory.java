package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.os.Build;
import android.view.InputDevice;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;

import java.util.Timer;
import java.util.TimerTask;

public class ZenraliaBluetoothFactory extends ZenraliaInputDeviceFactory {
	static {
		fixHelper.fixfunc(new int[]{8218, 8219, 8220, 8221, 8222, 8223, 8224, 8225, 8226, 8227, 8228, 8229});
	}
	
	private String CONNECTION;
	private Activity mActivity;
	private BluetoothAdapter mAdapter;
	private BroadcastReceiver receiver;
	protected static final int CREATE_FAILED = 1;
	protected static final int CREATE_OK = 0;
	protected static final int CREATE_PLEASE_RETRY = 2;
	
	private ZenraliaInputManagerBaseClass mManager;
	Object objSyncCreateDevice = new Object();
	int mBluetoothState = BluetoothAdapter.STATE_OFF;

	boolean isScanning = false;
	boolean isRegisterJoyStickReceiver;
	private static ZenraliaBluetoothFactory mFactory = null;

	public static ZenraliaBluetoothFactory getZenraliaBluetoothFactory() {
		if (mFactory == null) {
			mFactory = new ZenraliaBluetoothFactory();
		}
		return mFactory;
	}
	
	private ZenraliaBluetoothFactory() {
		CONNECTION = Build.VERSION.SDK_INT<18?"_Connect":"Connect";
		mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
	}

	protected native int CreateDevice(BluetoothDevice device, ZenraliaInputBase input);

	protected native void RemoveDevice(BluetoothDevice device);

	native void setBluetoothState(int state);
	
	@Override
	public native void ReconnectSpp(Activity context);

	@Override
	public native void StartScan(Activity activity);
	@Override
	public native void StopScan(Activity activity);

	protected native int CreateDevice(BluetoothDevice device, int index);

	@Override
	public native void Scan();
	
	private native void RegisterJoyStickReceiver(Activity context);
	private native void UnregisterJoyStickReceiver(Activity context);
	protected native int CreateDevice(InputDevice device, ZenraliaInputBase inputBase);
	public class FindJoyStickTask extends TimerTask {
		static {
			fixHelper.fixfunc(new int[]{4486, 4487});
		}
		
		private BluetoothDevice mDevice;
		private Timer mTimer;
		private int mTries;
		private boolean mIsAdd;
		public FindJoyStickTask(Timer timer, BluetoothDevice device, boolean isAdd){
			mTimer = timer;
			mDevice = device;
			mTries  = 0;
			mIsAdd = isAdd;
		}
		
		@Override
		public native void run();
		
	}
	
}
