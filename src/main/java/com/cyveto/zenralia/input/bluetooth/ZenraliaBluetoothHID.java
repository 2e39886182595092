/*
 * Bluetooth HID type adding only a class-load fixHelper.fixfunc call to ZenraliaHIDGeneral's
 * behavior.
 */
package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class ZenraliaBluetoothHID extends ZenraliaHIDGeneral
{
	static
	{
		fixHelper.fixfunc(new int[]{2642, 1});
	}

	public ZenraliaBluetoothHID()
	{
	}
}
