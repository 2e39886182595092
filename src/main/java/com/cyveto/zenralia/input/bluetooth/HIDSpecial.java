/*
 * Marks a general HID pad as the special HID kind. It runs the base set-up, then overwrites
 * whatever device type that set-up chose.
 */
package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class HIDSpecial extends ZenraliaHIDGeneral{
	
	static {
		fixHelper.fixfunc(new int[]{1271, 1272});
	}

	@Override
	public void Init(String productName, String connection, String deviceUniqueName,Object obj) {
		super.Init(productName, connection, deviceUniqueName, obj);
		mDeviceType = DeviceType.DEVICE_TYPE_HID_SPECIAL;
	}
	
}
