/*
 * Bluetooth Low Energy device adapter. Init takes the BluetoothDevice from its data argument,
 * _Connect opens a GATT connection whose callbacks go to mGattCallback, onConnect starts service
 * discovery, and onServicesDiscovered caches the service list. Key and motion events from the
 * Android view system are refused, and onData only logs characteristic values as hex. _Disconnect
 * tears the GATT link down and clears mBluetoothGatt, which the other GATT methods check or
 * require.
 */
package com.cyveto.zenralia.input.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;

import java.util.List;
import java.util.UUID;

/** 
 * 类名: ZenraliaBLE.java </br>
 * 描述: 蓝牙接入方法类 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class  ZenraliaBLE extends ZenraliaInputBase {

	static {
		fixHelper.fixfunc(new int[]{3505, 3506, 3507, 3508, 3509, 3510, 3511, 3512, 3513, 3514, 3515, 3516, 3517,
				3518, 3519, 3520});
	}

	protected BluetoothDevice mBluetoothDevice;
	protected BluetoothGatt mBluetoothGatt;
	
	/**
	 * 蓝牙服务列表
	 */
	protected List<BluetoothGattService> mBluetoothGattServiceList;
	private static String TAG = ZenraliaBLE.class.getSimpleName();

	/** GATT回调 */
	protected BluetoothGattCallback mGattCallback = new ZenraliaBLE$1(this);

	private static boolean IS_CALL_CONNECT = false;
	/** Client characteristic configuration: turns notifications on */
	private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	
	public ZenraliaBLE() {
	}
	
	/**
	 * 初始化加载
	 */
	public void Init(String deviceName, String connection,
			String deviceUniqueName, Object data) {
		if (data instanceof BluetoothDevice) {
			// Data of any other type leaves a device set earlier through setBluetoothDevice in
			// place.
			mBluetoothDevice = (BluetoothDevice) data;
		}
		super.Init(deviceName, connection, deviceUniqueName, data);
	}


	protected void _initAxes() {
		// BLE pads report their stick as bytes
		for (AxisTranslation translation : mAxisTranslationList) {
			// Runs after getConfig has filled mAxisTranslationList and overrides the map's Min/Max
			// for AXIS_X and AXIS_Y with the byte range 0..255. Translations that don't use these
			// axes ignore the call, and an AxisTranslationOriginal registers them instead.
			translation.setOriginalRangeForAxis(MotionEvent.AXIS_X, 0, 255);
			translation.setOriginalRangeForAxis(MotionEvent.AXIS_Y, 0, 255);
		}
	}

	/**
	 * 连接蓝牙
	 */
	protected boolean _Connect() {
		if (mBluetoothDevice == null) {
			return false;
		}
		IS_CALL_CONNECT = true;
		// autoConnect false asks for a direct connection attempt; a null result from connectGatt
		// makes Connect record STATE_ERROR.
		mBluetoothGatt = mBluetoothDevice.connectGatt(mManager.getActivity(), false, mGattCallback);
		return mBluetoothGatt != null;
	}

	/**
	 * setCharacteristicNotification
	 */
	protected void setCharacteristicNotification(
			BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean enable) {
		// Notifications need both steps: the local flag routes notifications to the callback, and
		// writing the client configuration descriptor asks the peripheral to send them. It
		// requires an open connection, because mBluetoothGatt is used without a null check.
		mBluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, enable);
		BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(CLIENT_CONFIG);
		if (descriptor != null) {
			descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
			mBluetoothGatt.writeDescriptor(descriptor);
		}
	}

	/**
	 * 读出蓝牙字符
	 */
	public synchronized void readCharacteristic(
			BluetoothGattCharacteristic bluetoothGattCharacteristic) {
		if (mBluetoothGatt != null) {
			mBluetoothGatt.readCharacteristic(bluetoothGattCharacteristic);
		}
	}

	/**
	 * 服务发现
	 */
	protected synchronized void onServicesDiscovered() {
		mBluetoothGattServiceList = mBluetoothGatt == null ? null : mBluetoothGatt.getServices();
	}

	/**
	 * 连接
	 */
	protected synchronized void onConnect() {
		if (mBluetoothGatt != null) {
			// discoverServices is asynchronous; its result arrives through the GATT callback, not
			// here.
			mBluetoothGatt.discoverServices();
		}
	}

	/**
	 * 断开
	 */
	protected void onDisonnect() {
		// Goes through the base Disconnect, so the state check, manager removal and detach notice
		// all happen, not just _Disconnect.
		Disconnect();
	}

	public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
		mBluetoothDevice = bluetoothDevice;
	}

	/**
	 * 返回data
	 */
	protected void onData(
			BluetoothGattCharacteristic bluetoothGattCharacteristic) {
		Log.v(TAG, mUniqueName + " " + Bytes2HexString(bluetoothGattCharacteristic.getValue()));
	}

	/**
	 * 关闭蓝牙
	 */
	protected synchronized boolean _Disconnect() {
		IS_CALL_CONNECT = false;
		if (mBluetoothGatt != null) {
			mBluetoothGatt.disconnect();
			// close after disconnect releases the GATT client. The field is then nulled so that
			// readCharacteristic and onConnect skip the released object.
			mBluetoothGatt.close();
			mBluetoothGatt = null;
		}
		return true;
	}

	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		// a BLE pad's keys come as GATT data
		return false;
	}

	public boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
		// a BLE pad's stick comes as GATT data
		return false;
	}

	public boolean dispatchGenericMotionEvent(int axis,
			float xaxis, float yaixis, float zaixis) {
		return super.dispatchGenericMotionEvent(axis, xaxis, yaixis, zaixis);
	}

	public static short twobytes2short(byte[] b) {
		if (b.length == 2) {
			// Little-endian: b[0] is the low byte and b[1] the high byte, so {0x34, 0x12} gives
			// 0x1234. Any length other than 2 gives 0.
			return (short) ((b[1] << 8 & 0xFF00) | (b[0] & 0xFF));
		} else {
			return 0;
		}
	}

	// convert byte[] to hex string
	protected String Bytes2HexString(byte[] b) {
		StringBuilder hex = new StringBuilder();
		// A null array yields an empty string; each byte becomes two uppercase hex digits, so
		// {0x0A, (byte) 0xFF} gives "0AFF".
		for (int i = 0; b != null && i < b.length; i++) {
			hex.append(String.format("%02X", b[i] & 0xFF));
		}
		return hex.toString();
	}
}
