package com.cyveto.zenralia.input.base;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import com.ali.fixHelper;

/** 
 * 类名: ZenraliaBLE$1.java </br>
 * 描述: 蓝牙GATT回调 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
class ZenraliaBLE$1 extends BluetoothGattCallback {

	static {
		fixHelper.fixfunc(new int[]{7842, 7843, 7844, 7845, 7846});
	}

	ZenraliaBLE this$0;

	ZenraliaBLE$1(ZenraliaBLE this$0) {
		this.this$0 = this$0;
	}

	public native void onConnectionStateChange(BluetoothGatt gatt, int status, int newState);

	public native void onServicesDiscovered(BluetoothGatt gatt, int status);

	public native void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
			int status);

	public native void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);

}
