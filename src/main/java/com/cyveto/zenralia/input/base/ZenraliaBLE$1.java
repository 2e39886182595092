/*
 * Forwards Bluetooth LE GATT events to the enclosing ZenraliaBLE instance. Connection changes
 * become onConnect or onDisonnect calls, successful service discovery is passed on, and
 * characteristic values from both reads and notifications reach onData.
 */
package com.cyveto.zenralia.input.base;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;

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

	/**
	 * Only the connected and disconnected states are acted on; intermediate states are ignored,
	 * and status is not checked here.
	 */
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			this$0.onConnect();
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			this$0.onDisonnect();
		}
	}

	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			this$0.onServicesDiscovered();
		}
	}

	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
			int status) {
		// Failed reads are dropped, so onData sees only values read with GATT_SUCCESS;
		// notifications carry no status and are always forwarded.
		if (status == BluetoothGatt.GATT_SUCCESS) {
			this$0.onData(characteristic);
		}
	}

	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		this$0.onData(characteristic);
	}

}
