/*
 * A general HID pad reported as the ZENRALIA5 type. After the base set-up, the device type is
 * overwritten unconditionally, whatever the base picked.
 */
package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class Zenralia5 extends ZenraliaHIDGeneral{
	static {
		fixHelper.fixfunc(new int[]{2095, 2096});
	}

	@Override
	public void Init(String productName, String connection, String deviceUniqueName, Object hidDevice) {
		super.Init(productName, connection, deviceUniqueName, hidDevice);
		mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA5;
	}
	
}
