package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.os.Build;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;

import java.util.Timer;
import java.util.TimerTask;

public class ZenraliaBluetoothFactoryForUnreal extends ZenraliaInputDeviceFactory {
	static {
		fixHelper.fixfunc(new int[]{521, 522, 523, 524, 525, 526, 527, 528, 529, 530, 531});
	}
	
	String TAG;
	private String CONNECTION;
	private BluetoothAdapter mAdapter;
	private BroadcastReceiver receiver;
	
	private ZenraliaInputManagerBaseClass mManager;
	Object objSyncCreateDevice = new Object();
	int mBluetoothState = BluetoothAdapter.STATE_OFF;

	boolean isScanning = false;
	private static ZenraliaBluetoothFactoryForUnreal mFactory = null;
	protected static final int CREATE_FAILED = 1;
	protected static final int CREATE_OK = 0;
	protected static final int CREATE_PLEASE_RETRY = 2;
	boolean isRegisterJoyStickReceiver = false;
	
	public static ZenraliaBluetoothFactoryForUnreal getZenraliaBluetoothFactory() {
		if (mFactory == null) {
			mFactory = new ZenraliaBluetoothFactoryForUnreal();
		}
		mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		return mFactory;
	}
	
	private ZenraliaBluetoothFactoryForUnreal() {
		CONNECTION = Build.VERSION.SDK_INT<18?"_Connect":"Connect";
		TAG = "ZenraliaInput";
	}

	protected native int CreateDevice(BluetoothDevice device);
	
	protected native int CreateDeviceEx(final BluetoothDevice device);

	protected native int CreateDevice(BluetoothDevice device, ZenraliaInputBase input);

	protected native void RemoveDevice(BluetoothDevice device);
	
	private native void UnregisterJoyStickReceiver(Activity context);
	
	native void setBluetoothState(int state);
	
	@Override
	public native void ReconnectSpp(Activity context);
	
	@Override
	public native void StartScan(Activity activity);

	@Override
	public native void StopScan(Activity activity);
	
	@Override
	public native void Scan();
	
	public class FindJoyStickTask extends TimerTask {
		static {
			fixHelper.fixfunc(new int[]{8534, 8535});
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
