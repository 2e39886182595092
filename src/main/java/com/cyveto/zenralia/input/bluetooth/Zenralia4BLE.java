package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.ZenraliaBLE;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;

public class Zenralia4BLE extends ZenraliaBLE {
	static {
		fixHelper.fixfunc(new int[]{4551, 4552, 4553, 4554, 4555, 4556, 4557, 4558, 4559, 4560, 4561});
	}
	
	private static String TAG = Zenralia4BLE.class.getSimpleName();
	
	private String UUID_SERVICE_READ =   "0000ffe0-0000-1000-8000-00805f9b34fb"; 
	private String UUID_CHARACTERISTIC_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";
	
	boolean mIsCallConnect = false;
	
	static final int BUTTON2_POS = 9;
	static final int BUTTON1_POS = 8;
	static final int AXIS_POS_X = 2;
	static final int AXIS_POS_Y = 3;
	
	static final byte MASK_KEY_MENU = 0x10;
	static final byte MASK_KEY_ENTER = 0x40;
	static final byte MASK_KEY_BACK = 0x01;
	
	protected int mxOldValue, myOldValue;
	
	protected ZenraliaKeyStatus mKeyStatus[];
	
	int B0;
	int B1;
	int B2;
	int B3;
	int B4;
	int B5;
	int B6;
	int B7;
	int L01;
	int L02;
	int L03;
	int L04;
	int L05;
	int L06;
	int L07;
	int L08;
	int L09;
	int L10;
	int L11;
	int L12;
	int L13;
	int L14;
	int L15;
	int[][] jiami_data_tab;
	
	native void _initKeys();
	
	@Override
	protected native boolean _Connect();

	@Override
	protected native boolean _Disconnect();
	
	protected native void praseData(int[] value);
	
	@Override
	protected native void _initAxes();
	
	@Override
	protected native void onConnect();

	@Override
	protected native void onDisonnect();
	
	@Override
	protected native void onServicesDiscovered();
	
	@Override
    protected native void onData(BluetoothGattCharacteristic characteristic);
	
	public native int[] check_sum(int[] jiami_data);
	
}
