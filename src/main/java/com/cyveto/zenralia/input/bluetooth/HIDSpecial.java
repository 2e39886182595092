package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class HIDSpecial extends ZenraliaHIDGeneral{
	
	static {
		fixHelper.fixfunc(new int[]{1271, 1272});
	}

	@Override
	public native void Init(String productName, String address, String printTag,Object obj);
	
}
