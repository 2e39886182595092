package com.cyveto.zenralia.input.base;

import com.ali.fixHelper;

/** 
 * 类名: DeviceType.java </br>
 * 描述: 设备类型定义 </br>
 * 所属package: com.cyveto.zenralia.input.base
 */
public class DeviceType {

	static {
		// Codes are compared as plain numbers and must stay distinct: ZENRALIA5 is 6 because 5
		// belongs to BLE.
		fixHelper.fixfunc(new int[]{1015, 1});
	}

	/** 未知类型 */
	public static final int DEVICE_TYPE_UNKNOW = 0;
	/** zenralia 1 */
	public final static int DEVICE_TYPE_ZENRALIA1 = 1;
	/** zenralia 2 */
	public final static int DEVICE_TYPE_ZENRALIA2 = 2;
	/** zenralia 3 */
	public final static int DEVICE_TYPE_ZENRALIA3 = 3;
	/** zenralia 4 */
	public final static int DEVICE_TYPE_ZENRALIA4 = 4;
	/** zenralia BLE */
	public final static int DEVICE_TYPE_ZENRALIA_BLE = 5;
	/** zenralia 5 */
	public final static int DEVICE_TYPE_ZENRALIA5 = 6;
	/** 特殊的HID */
	public static final int DEVICE_TYPE_HID_SPECIAL = 99;
	/** 蓝牙通用 */
	public static final int DEVICE_TYPE_BLUETOOTH_GENERAL = 100;

}
