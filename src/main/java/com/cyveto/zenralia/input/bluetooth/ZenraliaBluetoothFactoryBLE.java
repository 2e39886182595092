package com.cyveto.zenralia.input.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.ZenraliaInputManager;
import com.cyveto.zenralia.input.ZenraliaInputManagerBaseClass;
import com.cyveto.zenralia.input.base.ZenraliaInputDeviceFactory;

import java.util.ArrayList;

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
	public native void ReconnectSpp(Activity context);


	@Override
	public native void StartScan(Activity activity);

	@Override
	public native void StopScan(Activity activity);
	
	@Override
	public native void Scan();
	
	native void CreateDevcie(BluetoothDevice device);
	
	@Override
	public native void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord);
	
	public native Context getmContext();

	public native BluetoothAdapter getmBluetoothAdapter();
}
