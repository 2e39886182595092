package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.hardware.input.InputManager;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;

import java.util.Timer;
import java.util.TimerTask;

public class ZenraliaBluetoothFactoryNew extends ZenraliaInputDeviceFactory  implements InputManager.InputDeviceListener
{
	static
	{
		fixHelper.fixfunc(new int[]{1492, 1493, 1494, 1495, 1496, 1497, 1498, 1499, 1500, 1501, 1502, 1503, 1504, 1505,
				1506, 1507, 1508, 1509, 1510, 1511, 1512, 1513, 1514, 1515, 1516, 1517, 1518, 1519, 1520, 1521, 1522,
				1523, 1524, 1525, 1526, 1527, 1528, 1529, 1530});
	}

	// Accessors for the receiver class, which lives in its own file
	static String access$000()
	{
		return TAG;
	}

	static Object access$100(ZenraliaBluetoothFactoryNew factory)
	{
		return factory.objSyncScan;
	}

	native void onBluetoothDeviceConnect(BluetoothDevice device);

	@Override
	public native void onInputDeviceAdded(int deviceId);

	@Override
	public native void onInputDeviceChanged(int deviceId);

	@Override
	public native void onInputDeviceRemoved(int deviceId);

	private static String TAG = ZenraliaBluetoothFactoryNew.class.getSimpleName();
	private ZenraliaInputManagerBaseClass mManager;
	private Activity mActivity;
	private BluetoothAdapter mAdapter;
	private BroadcastReceiver receiver;
	private static ZenraliaBluetoothFactoryNew mFactory;

	private String CONNECTION = "connection";

	private String ZENRALIA_5_KEYBOARD;

	public static ZenraliaBluetoothFactoryNew getZenraliaBluetoothFactory()
	{
		if (mFactory == null)
		{
			mFactory = new ZenraliaBluetoothFactoryNew();
		}
		mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		return mFactory;
	}

	private ZenraliaBluetoothFactoryNew()
	{
	}

	private native void RegisterJoyStickReceiver(Activity activity);

	private native void UnregisterJoyStickReceiver(Activity activity);

	private native boolean isHaveUSBDevice();

	private int mScanProtocol;

	@Override
	public native void Scan();

	@Override
	public native void StartScan(Activity activity);

	@Override
	public native void StopScan(Activity activity);

	@Override
	public native void ReconnectSpp(Activity activity);

	public native void _Scan();

	public native void _ScanHID(int deviceID);

	native String[] getUselessInputDeviceNames();

	native void ScanOtherInputDevice();

	boolean isScanning;
	private Object objSyncScan = new Object();
	Timer mTimerScanOnBluetoothMsg;

	native boolean ScanHIDDevice(BluetoothDevice device);

	native boolean ScanSpp(BluetoothDevice device);

	native boolean ScanHIDandSpp(BluetoothDevice device, String name);

	native boolean ScanHID(int deviceID);

	native boolean ScanHIDDevice(int deviceID);

	native boolean ConnectZenralia1(ZenraliaInputBase input,
			BluetoothDevice device);

	native void ScanZenralia1();

	native boolean _ScanZenralia1(BluetoothDevice device);

	native boolean ConnectZenralia2(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenralia3and4Spp(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenralia3and4HID(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenralia3and4(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenralia3(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenralia4(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectDeviceHID(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectHIDBluetoothGeneral(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectHIDSpecial(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenraliaHID(ZenraliaInputBase input,
			BluetoothDevice device);

	native boolean ConnectZenraliaOnSpecial(ZenraliaInputBase input, BluetoothDevice device);

	boolean bBluetoothState = true;

	int mBluetoothState = 11;

	Timer mBluetoothStateSendTask;

	protected native void RemoveDevice(BluetoothDevice device);

	native void RemoveHIDDevice(int deviceID);

	public class FindJoyStickTask extends TimerTask
	{
		private Timer mTimer;
		private BluetoothDevice mDevice;
		private boolean mIsAdd;

		static
		{
			fixHelper.fixfunc(new int[]{2838, 2839});
		}

		public FindJoyStickTask(Timer timer, BluetoothDevice device,boolean isAdd,boolean bFindJoyStick)
		{
			mTimer = timer;
			mDevice = device;
			mIsAdd = isAdd;
		}

		@Override
		public native void run();
	}

	native void setBluetoothState(int bluetoothstate);

	String[] badBluetoothNameList = {"Test",};

	Object mSyncTimerScan;

	native boolean TestIsMustUseSpp();

	boolean mbIsMustUseSpp;

	public class BluetoothStateSendTask extends TimerTask
	{
		static
		{
			fixHelper.fixfunc(new int[]{3390, 3391});
		}

		@Override
		public native void run();
	}

	boolean isRegisterJoyStickReceiver = false;
}
