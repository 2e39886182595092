/*
 * Finds supported pads and hands them to the input manager as a single shared instance. StartScan
 * registers a receiver for adapter and link changes, then scans. Known input devices are created
 * as HID pads, then each bonded Bluetooth device is matched by name to a device class,
 * instantiated reflectively, initialised and connected. A pad whose HID input device hasn't
 * appeared yet answers CREATE_PLEASE_RETRY. FindJoyStickTask then repeats the attempt on its timer
 * until another answer comes or the try limit is hit. Bluetooth creation runs under
 * objSyncCreateDevice, so the check for an existing device and the connect happen together.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.util.Log;
import android.os.Build;
import android.view.InputDevice;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceHelper;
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
		// Chosen by platform level; in the code here it serves only as the log tag in Scan.
		CONNECTION = Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR2?"_Connect":"Connect";
		mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
	}

	protected int CreateDevice(BluetoothDevice device, ZenraliaInputBase input) {
		synchronized (objSyncCreateDevice) {
			String name = device.getName();
			if (name == null || mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
				// A nameless device can't be matched and fails; one already registered under its
				// Bluetooth unique name counts as success.
				return name == null ? CREATE_FAILED : CREATE_OK;
			}
			// Serial and Zeemote pads attach to the BluetoothDevice itself; any other class must
			// find its HID input device by name.
			if (input instanceof Zenralia3 || input instanceof Zenralia1) {
				input.Init(name, input instanceof Zenralia1 ? "Zeemote" : "SPP", ZenraliaInputDeviceHelper.getUniqueName(device), device);
				return input.Connect() ? CREATE_OK : CREATE_FAILED;
			}
			for (int id : InputDevice.getDeviceIds()) {
				InputDevice hid = InputDevice.getDevice(id);
				if (hid != null && name.equals(hid.getName())) {
					// The HID may already be registered under its own unique name, for example by
					// Scan, and that also counts as success.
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
			// Falls back to the first HID-backed device whose name equals the Bluetooth name.
			if (input == null && hid.HidID >= 0 && hid.mDeviceName.equals(device.getName())) {
				input = hid;
			}
		}
		if (input != null) {
			input.Disconnect();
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
		mActivity = activity;
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		RegisterJoyStickReceiver(activity);
		Scan();
	}
	@Override
	public void StopScan(Activity activity) {
		UnregisterJoyStickReceiver(activity);
	}

	protected int CreateDevice(BluetoothDevice device, int tries) {
		Class<?> deviceClass = GetDeviceClass(device.getName());
		// A tries value above 10 gives CREATE_FAILED, which ends FindJoyStickTask; with tries
		// counting from 0, that allows 11 creation attempts.
		if (deviceClass == null || tries > 10) {
			return CREATE_FAILED;
		}
		try {
			return CreateDevice(device, (ZenraliaInputBase) deviceClass.newInstance());
		} catch (Exception e) {
			return CREATE_FAILED;
		}
	}

	@Override
	public void Scan() {
		if (isScanning) {
			return;
		}
		isScanning = true;
		try {
			// HID pads already present are created first, skipping any already in the manager.
			for (int id : InputDevice.getDeviceIds()) {
				InputDevice hid = InputDevice.getDevice(id);
				Class<?> deviceClass = hid == null ? null : GetDeviceClass(hid.getName());
				if (deviceClass != null && mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(hid)) == null) {
					CreateDevice(hid, (ZenraliaInputBase) deviceClass.newInstance());
				}
			}
			if (mAdapter != null && mAdapter.isEnabled()) {
				for (BluetoothDevice device : mAdapter.getBondedDevices()) {
					// A CREATE_PLEASE_RETRY result is dropped here; no retry is scheduled from the
					// scan itself.
					CreateDevice(device, 0);
				}
			}
		} catch (ReflectiveOperationException e) {
			Log.w(CONNECTION, "Scan: " + e);
		} finally {
			isScanning = false;
		}
	}
	
	private void RegisterJoyStickReceiver(Activity context) {
		if (isRegisterJoyStickReceiver) {
			return;
		}
		receiver = new ZenraliaBluetoothFactoryReceiver(this);
		IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		context.registerReceiver(receiver, filter);
		isRegisterJoyStickReceiver = true;
	}
	private void UnregisterJoyStickReceiver(Activity context) {
		if (!isRegisterJoyStickReceiver) {
			return;
		}
		isRegisterJoyStickReceiver = false;
		try {
			// unregisterReceiver throws IllegalArgumentException for a receiver that isn't
			// registered, and that is ignored.
			context.unregisterReceiver(receiver);
		} catch (IllegalArgumentException ignored) {
		}
	}
	/**
	 * There is no lock and no duplicate check here; Scan checks the manager before calling.
	 */
	protected int CreateDevice(InputDevice device, ZenraliaInputBase inputBase) {
		inputBase.Init(device.getName(), "HID", ZenraliaInputDeviceHelper.getUniqueName(device), device);
		return inputBase.Connect() ? CREATE_OK : CREATE_FAILED;
	}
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
		public void run() {
			if (!mIsAdd) {
				// A removal task runs once and then stops its timer.
				RemoveDevice(mDevice);
				mTimer.cancel();
			} else if (CreateDevice(mDevice, mTries++) != CREATE_PLEASE_RETRY) {
				mTimer.cancel();
			}
		}
		
	}
	
}
