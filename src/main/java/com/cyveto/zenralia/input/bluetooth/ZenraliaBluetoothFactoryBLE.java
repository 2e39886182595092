/*
 * Discovers BLE controllers and connects each one whose advertised name appears in the
 * configuration entries marked "BLE". StartScan must run first: it resolves the adapter, builds
 * the supported-name list, resets the connected-device list and then calls Scan, which starts an
 * LE scan with this object as the callback. Each scan result goes through onLeScan, which filters
 * by name, and then CreateDevcie, which instantiates the configured ZenraliaBLE class and connects
 * it. mbisStart records whether a scan is running, so that Scan and StopScan neither start nor
 * stop a scan twice.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaBLE;
import com.cyveto.zenralia.input.base.ZenraliaInputConfig;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class ZenraliaBluetoothFactoryBLE extends ZenraliaInputDeviceFactory implements BluetoothAdapter.LeScanCallback {
	static {
		fixHelper.fixfunc(new int[]{3486, 3487, 3488, 3489, 3490, 3491, 3492, 3493, 3494});
	}
	
	private static String TAG = ZenraliaBluetoothFactoryBLE.class.getSimpleName();
	private String CONNECTION;
	private boolean mbisStart = false;
	private String[] SupportLteNameList;
	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	private Context mContext;
	private ArrayList<BluetoothDevice> mLeDevices;

	private ZenraliaInputManagerBaseClass mManager;

	private static ZenraliaBluetoothFactoryBLE mFactory = null;
	
	
	/**
	 * Lazily creates the single instance; mManager is reassigned on every call, so it follows
	 * whichever slave manager is current at the latest call.
	 */
	public static ZenraliaBluetoothFactoryBLE getZenraliaBluetoothFactory() {
		if (mFactory == null) {
			mFactory = new ZenraliaBluetoothFactoryBLE();
		}
		mFactory.mManager = ZenraliaInputManager.getCurrentZenraliaInputManagerSlave();
		return mFactory;
	}

	private ZenraliaBluetoothFactoryBLE() {
	}


	@Override
	public void ReconnectSpp(Activity context) {
		StopScan(context);
		StartScan(context);
	}


	@Override
	public void StartScan(Activity activity) {
		mContext = activity;
		CONNECTION = "BLE";
		mBluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
		// The adapter stays null when the service is absent, and then Scan and StopScan do
		// nothing.
		mBluetoothAdapter = mBluetoothManager == null ? null : mBluetoothManager.getAdapter();
		ArrayList<String> names = new ArrayList<String>();
		for (ZenraliaInputConfig.InputDeviceConfig config : ZenraliaInputConfig.getZenraliaInputConfig().getConfigList(null)) {
			if (CONNECTION.equals(config.mConnection)) {
				names.addAll(config.deviceList);
			}
		}
		SupportLteNameList = names.toArray(new String[0]);
		mLeDevices = new ArrayList<BluetoothDevice>();
		Scan();
	}

	@Override
	public void StopScan(Activity activity) {
		if (mbisStart && mBluetoothAdapter != null) {
			mBluetoothAdapter.stopLeScan(this);
		}
		mbisStart = false;
	}
	
	@Override
	public void Scan() {
		if (!mbisStart && mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
			// If startLeScan returns false, mbisStart stays false, so a later Scan can try again.
			mbisStart = mBluetoothAdapter.startLeScan(this);
		}
	}
	
	void CreateDevcie(BluetoothDevice device) {
		// Devices already connected here, or registered in the manager under the same unique name,
		// are skipped, so repeated advertisements do not create duplicates.
		if (mLeDevices.contains(device) || mManager.GetDevice(ZenraliaInputDeviceHelper.getUniqueName(device)) != null) {
			return;
		}
		Class<?> deviceClass = GetDeviceClass(device.getName());
		if (deviceClass == null || !ZenraliaBLE.class.isAssignableFrom(deviceClass)) {
			return;
		}
		try {
			ZenraliaBLE input = (ZenraliaBLE) deviceClass.newInstance();
			input.Init(device.getName(), CONNECTION, ZenraliaInputDeviceHelper.getUniqueName(device), device);
			// Only a successful Connect records the device; a failed one is tried again on its
			// next advertisement.
			if (input.Connect()) {
				mLeDevices.add(device);
			}
		} catch (Exception e) {
			Log.w(TAG, "CreateDevcie " + device.getName() + ": " + e);
		}
	}
	
	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		if (device.getName() != null && Arrays.asList(SupportLteNameList).contains(device.getName())) {
			CreateDevcie(device);
		}
	}
	
	public Context getmContext() {
		return mContext;
	}

	public BluetoothAdapter getmBluetoothAdapter() {
		return mBluetoothAdapter;
	}
}
