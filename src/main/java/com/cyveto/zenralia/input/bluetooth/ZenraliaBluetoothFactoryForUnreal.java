/*
 * Finds supported Bluetooth pads for the Unreal key map and hands them to the input manager as one
 * shared instance. StartScan loads the Unreal map, configures the factory, registers a receiver
 * once and scans the bonded devices. Each device is matched by name to a device class,
 * instantiated reflectively, initialised and connected. A pad whose HID input device isn't listed
 * yet gets a FindJoyStickTask that retries once a second, up to ten times.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.InputDevice;
import android.os.Build;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceHelper;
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
		// The manager is refreshed on every call and is not set in the constructor, so the factory
		// must be obtained through this method before use.
		mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		return mFactory;
	}
	
	private ZenraliaBluetoothFactoryForUnreal() {
		CONNECTION = Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2?"_Connect":"Connect";
		TAG = "ZenraliaInput";
	}

	/**
	 * Unknown names and failed instantiation give CREATE_FAILED; there is no try count here,
	 * because the limit lives in FindJoyStickTask.
	 */
	protected int CreateDevice(BluetoothDevice device) {
		Class<?> deviceClass = GetDeviceClass(device.getName());
		if (deviceClass == null) {
			return CREATE_FAILED;
		}
		try {
			return CreateDevice(device, (ZenraliaInputBase) deviceClass.newInstance());
		} catch (Exception e) {
			return CREATE_FAILED;
		}
	}
	
	protected int CreateDeviceEx(final BluetoothDevice device) {
		int result = CreateDevice(device);
		if (result == CREATE_PLEASE_RETRY) {
			// The first retry comes after one second, then one every second; the task cancels this
			// timer itself.
			Timer timer = new Timer();
			timer.schedule(new FindJoyStickTask(timer, device, true), 1000, 1000);
		}
		return result;
	}

	protected int CreateDevice(BluetoothDevice device, ZenraliaInputBase input) {
		synchronized (objSyncCreateDevice) {
			String name = device.getName();
			if (name == null || mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
				// Nameless devices fail; one already registered under its Bluetooth unique name
				// counts as created.
				return name == null ? CREATE_FAILED : CREATE_OK;
			}
			// Serial and Zeemote pads bind to the BluetoothDevice; other classes wait for an
			// InputDevice of the same name.
			if (input instanceof Zenralia3 || input instanceof Zenralia1) {
				input.Init(name, input instanceof Zenralia1 ? "Zeemote" : "SPP", ZenraliaInputDeviceHelper.getUniqueName(device), device);
				return input.Connect() ? CREATE_OK : CREATE_FAILED;
			}
			for (int id : InputDevice.getDeviceIds()) {
				InputDevice hid = InputDevice.getDevice(id);
				if (hid != null && name.equals(hid.getName())) {
					// Being registered earlier under the HID's unique name also counts as success.
					if (mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(hid)) != null) {
						return CREATE_OK;
					}
					input.Init(name, "HID", ZenraliaInputDeviceHelper.getUniqueName(hid), hid);
					return input.Connect() ? CREATE_OK : CREATE_FAILED;
				}
			}
			// the HID input device shows up a little after the link
			return CREATE_PLEASE_RETRY;
		}
	}

	protected void RemoveDevice(BluetoothDevice device) {
		ZenraliaInputBase input = mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device));
		for (ZenraliaInputBase hid : mManager.GetDevices()) {
			// When the unique-name lookup fails, only the first HID-backed device with the
			// Bluetooth name is taken.
			if (input == null && hid.HidID >= 0 && hid.mDeviceName.equals(device.getName())) {
				input = hid;
			}
		}
		if (input != null) {
			input.Disconnect();
		}
	}
	
	private void UnregisterJoyStickReceiver(Activity context) {
		if (!isRegisterJoyStickReceiver) {
			return;
		}
		isRegisterJoyStickReceiver = false;
		try {
			context.unregisterReceiver(receiver);
		} catch (IllegalArgumentException ignored) {
		}
	}
	
	void setBluetoothState(int state) {
		mBluetoothState = state;
		mManager.onBluetoothAdapterStateChanged(state);
	}
	
	@Override
	public void ReconnectSpp(Activity context) {
		for (ZenraliaInputBase device : mManager.GetDevices()) {
			if (device instanceof Zenralia3 && !((Zenralia3) device).isConnected) {
				((Zenralia3) device).reconnect();
			}
		}
	}
	
	@Override
	public void StartScan(Activity activity) {
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		// The key map and factory config are loaded on every StartScan, before any device is
		// created.
		ZenraliaInputConfig.getZenraliaInputConfig().LoadMap(ZenraliaInputConfig.MAPFILE_TYPE_UNREAL);
		ConfigFactory();
		// The flag keeps repeated StartScan calls from registering a second receiver.
		if (!isRegisterJoyStickReceiver) {
			receiver = new ZenraliaBluetoothFactoryForUnrealReceiver(this);
			IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
			filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
			filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			activity.registerReceiver(receiver, filter);
			isRegisterJoyStickReceiver = true;
		}
		Scan();
	}

	@Override
	public void StopScan(Activity activity) {
		UnregisterJoyStickReceiver(activity);
	}
	
	@Override
	public void Scan() {
		// Without an enabled adapter nothing is scanned; unlike the general factory, input devices
		// not tied to a bonded Bluetooth device are not looked at.
		if (isScanning || mAdapter == null || !mAdapter.isEnabled()) {
			return;
		}
		isScanning = true;
		for (BluetoothDevice device : mAdapter.getBondedDevices()) {
			CreateDeviceEx(device);
		}
		isScanning = false;
	}
	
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
		public void run() {
			if (!mIsAdd) {
				// A removal task runs once and then stops its timer.
				RemoveDevice(mDevice);
				mTimer.cancel();
			} else if (CreateDevice(mDevice) != CREATE_PLEASE_RETRY || ++mTries >= 10) {
				mTimer.cancel();
			}
		}
		
	}

}
