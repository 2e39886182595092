/*
 * Finds game pads and attaches them to the current input manager, through one lazily built
 * instance. StartScan records the activity and adapter, registers a broadcast receiver for adapter
 * state and ACL link changes plus an InputManager device listener on the main looper, then runs
 * one full scan. StopScan undoes those registrations and cancels pending timers. A full scan walks
 * the system InputDevice list, then each bonded Bluetooth device, where the class from
 * GetDeviceClass picks a HID, SPP or generic path, and finally offers leftover gamepad or joystick
 * devices to a generic HID wrapper. Scans from the main thread and from the timer thread serialize
 * on objSyncScan, and a device the manager already holds under its unique name is not connected
 * twice.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputDevice;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.base.ZenraliaInputBase;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceHelper;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

import java.util.Arrays;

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

	/**
	 * Hands out objSyncScan so the receiver can take the same lock that the scans and
	 * FindJoyStickTask hold.
	 */
	static Object access$100(ZenraliaBluetoothFactoryNew factory)
	{
		return factory.objSyncScan;
	}

	/**
	 * Called on ACL connect. The timer is made lazily under mSyncTimerScan and shared by every
	 * pending task, so StopScan can cancel them all at once, and a later connect builds a new
	 * timer.
	 */
	void onBluetoothDeviceConnect(BluetoothDevice device) {
		synchronized (mSyncTimerScan) {
			if (mTimerScanOnBluetoothMsg == null) {
				mTimerScanOnBluetoothMsg = new Timer();
			}
			// the HID input device shows up a little after the ACL link
			mTimerScanOnBluetoothMsg.schedule(new FindJoyStickTask(mTimerScanOnBluetoothMsg, device, true, true), 1000);
		}
	}

	/**
	 * Both add and change events rescan just that one id; ScanHID returns early when the manager
	 * already holds the device, so repeated change events connect nothing new.
	 */
	@Override
	public void onInputDeviceAdded(int deviceId) {
		_ScanHID(deviceId);
	}

	@Override
	public void onInputDeviceChanged(int deviceId) {
		_ScanHID(deviceId);
	}

	/**
	 * Removal is matched by HID id rather than by name, so only a device the manager recorded
	 * under that id is disconnected.
	 */
	@Override
	public void onInputDeviceRemoved(int deviceId) {
		RemoveHIDDevice(deviceId);
	}

	private static String TAG = ZenraliaBluetoothFactoryNew.class.getSimpleName();
	private ZenraliaInputManagerBaseClass mManager;
	private Activity mActivity;
	private BluetoothAdapter mAdapter;
	private BroadcastReceiver receiver;
	private static ZenraliaBluetoothFactoryNew mFactory;

	private String CONNECTION = "connection";

	private String ZENRALIA_5_KEYBOARD;

	/**
	 * Creates the instance on first call without locking, and on every call points mManager at the
	 * current slave manager; mManager is set nowhere else, so callers fetch the factory again
	 * after the manager changes.
	 */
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
		// Only the timer lock is made here; objSyncScan comes from its field initializer, so both
		// exist before any receiver or listener can fire.
		mSyncTimerScan = new Object();
	}

	/**
	 * Guarded by isRegisterJoyStickReceiver, so a second StartScan does not register the receiver
	 * or the listener twice.
	 */
	private void RegisterJoyStickReceiver(Activity activity) {
		if (isRegisterJoyStickReceiver) {
			return;
		}
		receiver = new ZenraliaBluetoothFactoryNewClosure(this);
		IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
		filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
		filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
		activity.registerReceiver(receiver, filter);
		InputManager inputManager = (InputManager) activity.getSystemService(Context.INPUT_SERVICE);
		if (inputManager != null) {
			// The Handler on the main looper delivers the onInputDevice callbacks on the main
			// thread, whatever thread called StartScan.
			inputManager.registerInputDeviceListener(this, new Handler(Looper.getMainLooper()));
		}
		isRegisterJoyStickReceiver = true;
	}

	private void UnregisterJoyStickReceiver(Activity activity) {
		if (!isRegisterJoyStickReceiver) {
			return;
		}
		// The flag is cleared before the calls, so a failing unregister still leaves the factory
		// ready to register again.
		isRegisterJoyStickReceiver = false;
		// unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
		// and that case is swallowed.
		try {
			activity.unregisterReceiver(receiver);
		} catch (IllegalArgumentException ignored) {
		}
		InputManager inputManager = (InputManager) activity.getSystemService(Context.INPUT_SERVICE);
		if (inputManager != null) {
			inputManager.unregisterInputDeviceListener(this);
		}
	}

	/**
	 * True when any real external input device reports all bits of SOURCE_GAMEPAD; a device that
	 * is only a joystick does not count.
	 */
	private boolean isHaveUSBDevice() {
		for (int id : InputDevice.getDeviceIds()) {
			InputDevice device = InputDevice.getDevice(id);
			if (device != null && !device.isVirtual() && device.isExternal()
					&& (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
				return true;
			}
		}
		return false;
	}

	private int mScanProtocol;

	@Override
	public void Scan() {
		// The flag is checked and set under objSyncScan, but the scan itself runs outside the
		// lock, so a Scan that starts during a running one returns at once instead of waiting.
		synchronized (objSyncScan) {
			if (isScanning) {
				return;
			}
			isScanning = true;
		}
		try {
			_Scan();
		} finally {
			// Reset in finally so an exception thrown by a scan does not block every later Scan.
			isScanning = false;
		}
	}

	@Override
	public void StartScan(Activity activity) {
		mActivity = activity;
		mAdapter = BluetoothAdapter.getDefaultAdapter();
		mScanProtocol = ZenraliaInputBase.ZENRALIA_PROTOCOL_NOW;
		// Must be set before Scan, since ConnectZenralia3and4 reads it to choose between HID and
		// SPP.
		mbIsMustUseSpp = TestIsMustUseSpp();
		RegisterJoyStickReceiver(activity);
		// Without an adapter the state fields keep their defaults, and only the InputDevice parts
		// of the scan find anything.
		if (mAdapter != null) {
			mBluetoothState = mAdapter.getState();
			bBluetoothState = mBluetoothState == BluetoothAdapter.STATE_ON;
		}
		Scan();
	}

	@Override
	public void StopScan(Activity activity) {
		UnregisterJoyStickReceiver(activity);
		// Cancelling the shared timer drops every FindJoyStickTask still waiting out its delay.
		synchronized (mSyncTimerScan) {
			if (mTimerScanOnBluetoothMsg != null) {
				mTimerScanOnBluetoothMsg.cancel();
				mTimerScanOnBluetoothMsg = null;
			}
		}
		if (mBluetoothStateSendTask != null) {
			mBluetoothStateSendTask.cancel();
			mBluetoothStateSendTask = null;
		}
	}

	@Override
	public void ReconnectSpp(Activity activity) {
		// Only Zenralia3 devices whose isConnected is false get reconnect; the activity argument
		// is not read.
		for (ZenraliaInputBase device : mManager.GetDevices()) {
			if (device instanceof Zenralia3 && !((Zenralia3) device).isConnected) {
				((Zenralia3) device).reconnect();
			}
		}
	}

	/**
	 * Order of a full scan: system input devices by id, then bonded Bluetooth devices while the
	 * adapter is enabled, then the generic pass; each step skips devices an earlier step already
	 * gave to the manager.
	 */
	public void _Scan() {
		for (int id : InputDevice.getDeviceIds()) {
			_ScanHID(id);
		}
		if (mAdapter != null && mAdapter.isEnabled()) {
			for (BluetoothDevice device : mAdapter.getBondedDevices()) {
				ScanHIDandSpp(device, device.getName());
			}
		}
		ScanOtherInputDevice();
	}

	public void _ScanHID(int deviceID) {
		synchronized (objSyncScan) {
			ScanHID(deviceID);
		}
	}

	/**
	 * Matched by exact, case-sensitive equality with InputDevice.getName, not by prefix.
	 */
	String[] getUselessInputDeviceNames() {
		return new String[]{"Virtual", "gpio-keys", "qpnp_pon", "uinput-fpc", "sec_touchscreen", "fingerprint"};
	}

	void ScanOtherInputDevice() {
		// pads on USB or paired before the SDK started, and named in no map
		for (int id : InputDevice.getDeviceIds()) {
			ScanHIDDevice(id);
		}
	}

	boolean isScanning;
	private Object objSyncScan = new Object();
	Timer mTimerScanOnBluetoothMsg;

	/**
	 * Pairs a Bluetooth device with the first InputDevice of the same name and runs the typed HID
	 * scan on it.
	 */
	boolean ScanHIDDevice(BluetoothDevice device) {
		for (int id : InputDevice.getDeviceIds()) {
			InputDevice input = InputDevice.getDevice(id);
			if (input != null && input.getName().equals(device.getName())) {
				return ScanHID(id);
			}
		}
		return false;
	}

	/**
	 * Only classes assignable to Zenralia3 qualify; reflection failures and connect failures both
	 * come back as false.
	 */
	boolean ScanSpp(BluetoothDevice device) {
		Class<?> deviceClass = GetDeviceClass(device.getName());
		if (deviceClass == null || !Zenralia3.class.isAssignableFrom(deviceClass)) {
			return false;
		}
		try {
			return ConnectZenralia3and4Spp((ZenraliaInputBase) deviceClass.newInstance(), device);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * A null name, a name in badBluetoothNameList or a device already in the manager ends the
	 * attempt before any class lookup.
	 */
	boolean ScanHIDandSpp(BluetoothDevice device, String name) {
		if (name == null || Arrays.asList(badBluetoothNameList).contains(name)
				|| mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
			return false;
		}
		Class<?> deviceClass = GetDeviceClass(name);
		if (deviceClass == null) {
			return ScanHIDDevice(device);
		}
		try {
			// The instanceof chain is tested top to bottom and the first match wins, so a class
			// that is a subtype of several listed types takes the earliest branch; an unmatched
			// class goes through ConnectZenraliaHID.
			ZenraliaInputBase input = (ZenraliaInputBase) deviceClass.newInstance();
			if (input instanceof Zenralia1) {
				return _ScanZenralia1(device);
			}
			if (input instanceof Zenralia4) {
				return ConnectZenralia4(input, device);
			}
			if (input instanceof Zenralia3) {
				return ConnectZenralia3(input, device);
			}
			if (input instanceof Zenralia2) {
				return ConnectZenralia2(input, device);
			}
			if (input instanceof HIDSpecial) {
				return ConnectHIDSpecial(input, device);
			}
			if (input instanceof Zenralia5) {
				return ConnectZenraliaOnSpecial(input, device);
			}
			return ConnectZenraliaHID(input, device);
		} catch (Exception e) {
			Log.w(TAG, "ScanHIDandSpp " + name + ": " + e);
			return false;
		}
	}

	/**
	 * Typed HID path: only classes extending ZenraliaHIDGeneral and not Zenralia3 are built here;
	 * unknown names and Zenralia3 classes fall through to the generic ScanHIDDevice check.
	 */
	boolean ScanHID(int deviceID) {
		InputDevice device = InputDevice.getDevice(deviceID);
		if (device == null || device.isVirtual() || Arrays.asList(getUselessInputDeviceNames()).contains(device.getName())
				|| mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
			return false;
		}
		Class<?> deviceClass = GetDeviceClass(device.getName());
		if (deviceClass == null || !ZenraliaHIDGeneral.class.isAssignableFrom(deviceClass) || Zenralia3.class.isAssignableFrom(deviceClass)) {
			return ScanHIDDevice(deviceID);
		}
		try {
			ZenraliaInputBase input = (ZenraliaInputBase) deviceClass.newInstance();
			input.Init(device.getName(), "HID", ZenraliaInputDeviceHelper.getUniqueName(device), device);
			return input.Connect();
		} catch (Exception e) {
			return false;
		}
	}

	boolean ScanHIDDevice(int deviceID) {
		InputDevice device = InputDevice.getDevice(deviceID);
		int sources = device == null ? 0 : device.getSources();
		// Because && binds tighter than ||, the two source tests form one clause that rejects a
		// device only when neither the full gamepad bits nor the full joystick bits are present;
		// for example, sources equal to SOURCE_JOYSTICK alone pass. No device gets through while
		// bEnableAllHidDevice is off.
		if (device == null || device.isVirtual() || !ZenraliaInputConfig.getZenraliaInputConfig().bEnableAllHidDevice
				|| Arrays.asList(getUselessInputDeviceNames()).contains(device.getName())
				|| (sources & InputDevice.SOURCE_GAMEPAD) != InputDevice.SOURCE_GAMEPAD
				&& (sources & InputDevice.SOURCE_JOYSTICK) != InputDevice.SOURCE_JOYSTICK
				|| mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
			return false;
		}
		// Every accepted device gets the generic ZenraliaBluetoothHID wrapper, whatever its name.
		ZenraliaInputBase input = new ZenraliaBluetoothHID();
		input.Init(device.getName(), "HID", ZenraliaInputDeviceHelper.getUniqueName(device), device);
		return input.Connect();
	}

	boolean ConnectZenralia1(ZenraliaInputBase input,
			BluetoothDevice device) {
		input.Init(device.getName(), "Zeemote", ZenraliaInputDeviceHelper.getUniqueName(device), device);
		return input.Connect();
	}

	void ScanZenralia1() {
		if (mAdapter == null || !mAdapter.isEnabled()) {
			return;
		}
		for (BluetoothDevice device : mAdapter.getBondedDevices()) {
			_ScanZenralia1(device);
		}
	}

	boolean _ScanZenralia1(BluetoothDevice device) {
		Class<?> deviceClass = GetDeviceClass(device.getName());
		// Compares class identity, so a subclass of Zenralia1 returns false here even though
		// ScanHIDandSpp sent it here because of instanceof.
		if (deviceClass != Zenralia1.class || mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
			return false;
		}
		return ConnectZenralia1(new Zenralia1(), device);
	}

	boolean ConnectZenralia2(ZenraliaInputBase input,
			BluetoothDevice device) {
		return ConnectDeviceHID(input, device);
	}

	boolean ConnectZenralia3and4Spp(ZenraliaInputBase input,
			BluetoothDevice device) {
		input.Init(device.getName(), "SPP", ZenraliaInputDeviceHelper.getUniqueName(device), device);
		return input.Connect();
	}

	boolean ConnectZenralia3and4HID(ZenraliaInputBase input,
			BluetoothDevice device) {
		// Connects a new ZenraliaBluetoothHID rather than the passed instance, so the mDeviceType
		// set by ConnectZenralia3 or ConnectZenralia4 applies only when the SPP path runs.
		return ConnectDeviceHID(new ZenraliaBluetoothHID(), device);
	}

	boolean ConnectZenralia3and4(ZenraliaInputBase input,
			BluetoothDevice device) {
		// HID is tried first unless mbIsMustUseSpp is set. SPP runs when HID is skipped or
		// ConnectDeviceHID returns false, for example when no InputDevice carries the pad's name
		// yet.
		if (!mbIsMustUseSpp && ConnectZenralia3and4HID(input, device)) {
			return true;
		}
		return ConnectZenralia3and4Spp(input, device);
	}

	boolean ConnectZenralia3(ZenraliaInputBase input,
			BluetoothDevice device) {
		input.mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA3;
		return ConnectZenralia3and4(input, device);
	}

	boolean ConnectZenralia4(ZenraliaInputBase input,
			BluetoothDevice device) {
		input.mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA4;
		return ConnectZenralia3and4(input, device);
	}

	boolean ConnectDeviceHID(ZenraliaInputBase input,
			BluetoothDevice device) {
		// Returns false when no InputDevice has the Bluetooth device's name, and true without
		// connecting when the manager already holds the matching one.
		for (int id : InputDevice.getDeviceIds()) {
			InputDevice hid = InputDevice.getDevice(id);
			if (hid != null && hid.getName().equals(device.getName())) {
				// the HID scan may have connected this pad already, under its HID name
				if (mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(hid)) != null) {
					return true;
				}
				input.Init(hid.getName(), "HID", ZenraliaInputDeviceHelper.getUniqueName(hid), hid);
				return input.Connect();
			}
		}
		return false;
	}

	boolean ConnectHIDBluetoothGeneral(ZenraliaInputBase input,
			BluetoothDevice device) {
		return ConnectDeviceHID(input, device);
	}

	boolean ConnectHIDSpecial(ZenraliaInputBase input,
			BluetoothDevice device) {
		return ConnectDeviceHID(input, device);
	}

	boolean ConnectZenraliaHID(ZenraliaInputBase input,
			BluetoothDevice device) {
		return ConnectDeviceHID(input, device);
	}

	boolean ConnectZenraliaOnSpecial(ZenraliaInputBase input, BluetoothDevice device) {
		return ConnectDeviceHID(input, device);
	}

	boolean bBluetoothState = true;

	/**
	 * Last adapter state code, STATE_TURNING_ON until StartScan reads the adapter;
	 * BluetoothStateSendTask sends this value to the manager.
	 */
	int mBluetoothState = BluetoothAdapter.STATE_TURNING_ON;

	Timer mBluetoothStateSendTask;

	/**
	 * Looked up by the Bluetooth unique name; a device the manager does not hold is ignored.
	 */
	protected void RemoveDevice(BluetoothDevice device) {
		ZenraliaInputBase input = mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device));
		if (input != null) {
			input.Disconnect();
		}
	}

	void RemoveHIDDevice(int deviceID) {
		ZenraliaInputBase input = mManager.GetDeviceByHidID(deviceID);
		if (input != null) {
			input.Disconnect();
		}
	}

	public class FindJoyStickTask extends TimerTask
	{
		private Timer mTimer;
		private BluetoothDevice mDevice;
		private boolean mIsAdd;

		static
		{
			fixHelper.fixfunc(new int[]{2838, 2839});
		}

		/**
		 * bFindJoyStick is not kept; only the device and the add-or-remove choice drive run.
		 */
		public FindJoyStickTask(Timer timer, BluetoothDevice device,boolean isAdd,boolean bFindJoyStick)
		{
			mTimer = timer;
			mDevice = device;
			mIsAdd = isAdd;
		}

		@Override
		public void run() {
			// the main thread scans under the same lock (input device events, ACL disconnect)
			synchronized (objSyncScan) {
				if (mIsAdd) {
					ScanHIDandSpp(mDevice, mDevice.getName());
				} else {
					RemoveDevice(mDevice);
				}
			}
		}
	}

	/**
	 * The state is stored before the send task reads it, and run is called directly, so the
	 * manager is told on the calling thread with no timer.
	 */
	void setBluetoothState(int bluetoothstate) {
		mBluetoothState = bluetoothstate;
		bBluetoothState = bluetoothstate == BluetoothAdapter.STATE_ON;
		if (bluetoothstate == BluetoothAdapter.STATE_OFF) {
			// the links are gone with the radio; HID pads leave through onInputDeviceRemoved
			for (ZenraliaInputBase device : mManager.GetDevices()) {
				if (device.HidID < 0) {
					device.Disconnect();
				}
			}
		}
		new BluetoothStateSendTask().run();
	}

	/**
	 * Exact names that ScanHIDandSpp never connects.
	 */
	String[] badBluetoothNameList = {"Test",};

	/**
	 * Guards creating and cancelling mTimerScanOnBluetoothMsg; it is kept apart from objSyncScan,
	 * so scheduling a task never waits on a running scan.
	 */
	Object mSyncTimerScan;

	boolean TestIsMustUseSpp() {
		// no InputDevice list before Jelly Bean: pads speak SPP
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN;
	}

	boolean mbIsMustUseSpp;

	public class BluetoothStateSendTask extends TimerTask
	{
		static
		{
			fixHelper.fixfunc(new int[]{3390, 3391});
		}

		@Override
		public void run() {
			mManager.onBluetoothAdapterStateChanged(mBluetoothState);
		}
	}

	boolean isRegisterJoyStickReceiver = false;
}
