package com.cyveto.zenralia.input.base;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;

import java.util.List;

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
	
	public ZenraliaBLE() {
	}
	
	/**
	 * 初始化加载
	 */
	public native void Init(String deviceName, String connection,
			String deviceUniqueName, Object data);


	protected native void _initAxes();

	/**
	 * 连接蓝牙
	 */
	protected native boolean _Connect();

	/**
	 * setCharacteristicNotification
	 */
	protected native void setCharacteristicNotification(
			BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean b);

	/**
	 * 读出蓝牙字符
	 */
	public native void readCharacteristic(
			BluetoothGattCharacteristic bluetoothGattCharacteristic);

	/**
	 * 服务发现
	 */
	protected native void onServicesDiscovered();

	/**
	 * 连接
	 */
	protected native void onConnect();

	/**
	 * 断开
	 */
	protected native void onDisonnect();

	public native void setBluetoothDevice(BluetoothDevice bluetoothDevice);

	/**
	 * 返回data
	 */
	protected native void onData(
			BluetoothGattCharacteristic bluetoothGattCharacteristic);

	/**
	 * 关闭蓝牙
	 */
	protected native boolean _Disconnect();

	public native boolean dispatchKeyEvent(KeyEvent keyEvent);

	public native boolean dispatchGenericMotionEvent(MotionEvent motionEvent);

	public native boolean dispatchGenericMotionEvent(int motionEvent,
			float xaxis, float yaixis, float zaixis);

	public static short twobytes2short(byte[] b) {
		if (b.length == 2) {
			return (short) ((b[1] << 8 & 0xFF00) | (b[0] & 0xFF));
		} else {
			return 0;
		}
	}

	// convert byte[] to hex string
	protected native String Bytes2HexString(byte[] b);
}
