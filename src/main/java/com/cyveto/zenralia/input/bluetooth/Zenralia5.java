package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class Zenralia5 extends ZenraliaHIDGeneral{
	static {
		fixHelper.fixfunc(new int[]{2095, 2096});
	}

	@Override
	public native void Init(String productName, String address, String printTag, Object hidDevice);
	
}
