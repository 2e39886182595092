/*
 * Reads a Bluetooth LE pad through notifications. Once services are discovered, it enables
 * notifications on one characteristic. Each notified value is turned into unsigned bytes, checked
 * by a sum over its first ten bytes, and parsed into three key states and a stick position.
 * _initAxes centres the stick and builds the key states that praseData and _Disconnect rely on.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;
import android.view.KeyEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.ZenraliaBLE;
import com.cyveto.zenralia.input.base.ZenraliaKeyStatus;

import java.util.UUID;

public class Zenralia4BLE extends ZenraliaBLE {
	static {
		fixHelper.fixfunc(new int[]{4551, 4552, 4553, 4554, 4555, 4556, 4557, 4558, 4559, 4560, 4561});
	}
	
	private static String TAG = Zenralia4BLE.class.getSimpleName();
	
	private String UUID_SERVICE_READ =   "0000ffe0-0000-1000-8000-00805f9b34fb"; 
	private String UUID_CHARACTERISTIC_READ = "0000ffe1-0000-1000-8000-00805f9b34fb";
	
	boolean mIsCallConnect = false;
	
	/**
	 * Report layout: byte 2 is stick X, byte 3 is stick Y, byte 8 holds menu (0x10) and enter
	 * (0x40), and byte 9 holds back (0x01).
	 */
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
	
	void _initKeys() {
		// This order must match the down[] order in praseData, which indexes mKeyStatus by
		// position.
		int[] keys = {KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_BACK};
		mKeyStatus = new ZenraliaKeyStatus[keys.length];
		for (int i = 0; i < keys.length; i++) {
			mKeyStatus[i] = new ZenraliaKeyStatus(mKeyMap.get(keys[i], keys[i]), mUniqueName, mInputDeviceConfig);
		}
	}
	
	@Override
	protected boolean _Connect() {
		mIsCallConnect = true;
		return super._Connect();
	}

	@Override
	protected boolean _Disconnect() {
		mIsCallConnect = false;
		// Releases every key on disconnect so none stays held.
		for (ZenraliaKeyStatus key : mKeyStatus) {
			key.SetKeyStatus(ZenraliaKeyStatus.KEY_UP);
		}
		return super._Disconnect();
	}
	
	protected void praseData(int[] value) {
		// Every key gets a state on every valid report, down or up, while the stick is sent only
		// on change; for example, byte 8 = 0x50 has both menu and enter down.
		boolean[] down = {(value[BUTTON1_POS] & MASK_KEY_MENU) != 0, (value[BUTTON1_POS] & MASK_KEY_ENTER) != 0,
				(value[BUTTON2_POS] & MASK_KEY_BACK) != 0};
		for (int i = 0; i < down.length; i++) {
			mKeyStatus[i].SetKeyStatus(down[i] ? ZenraliaKeyStatus.KEY_DOWN : ZenraliaKeyStatus.KEY_UP);
		}
		if (value[AXIS_POS_X] != mxOldValue || value[AXIS_POS_Y] != myOldValue) {
			mxOldValue = value[AXIS_POS_X];
			myOldValue = value[AXIS_POS_Y];
			dispatchGenericMotionEvent(0, mxOldValue, myOldValue, 0);
		}
	}
	
	@Override
	protected void _initAxes() {
		super._initAxes();
		mxOldValue = myOldValue = 0x7f;
		_initKeys();
	}
	
	@Override
	protected void onConnect() {
		Log.d(TAG, mUniqueName + " connected");
		super.onConnect();
	}

	@Override
	protected void onDisonnect() {
		Log.d(TAG, mUniqueName + " disconnected");
		super.onDisonnect();
	}
	
	@Override
	protected synchronized void onServicesDiscovered() {
		super.onServicesDiscovered();
		BluetoothGattService service = mBluetoothGatt == null ? null : mBluetoothGatt.getService(UUID.fromString(UUID_SERVICE_READ));
		BluetoothGattCharacteristic characteristic = service == null ? null
				: service.getCharacteristic(UUID.fromString(UUID_CHARACTERISTIC_READ));
		// If the GATT, service or characteristic is missing, nothing is subscribed here.
		if (characteristic != null) {
			setCharacteristicNotification(characteristic, true);
		}
	}
	
	@Override
    protected void onData(BluetoothGattCharacteristic characteristic) {
        byte[] bytes = characteristic.getValue();
        // A null value becomes an empty array, which check_sum rejects.
        int[] value = new int[bytes == null ? 0 : bytes.length];
        for (int i = 0; i < value.length; i++) {
            value[i] = bytes[i] & 0xFF;
        }
        value = check_sum(value);
        if (value != null) {
            praseData(value);
        }
    }
	
	public int[] check_sum(int[] jiami_data) {
		// report: 10 data bytes and their sum (& 0xFF)
		if (jiami_data.length < 11) {
			return null;
		}
		int sum = 0;
		for (int i = 0; i < 10; i++) {
			sum += jiami_data[i];
		}
		return (sum & 0xFF) == jiami_data[10] ? jiami_data : null;
	}
	
}
