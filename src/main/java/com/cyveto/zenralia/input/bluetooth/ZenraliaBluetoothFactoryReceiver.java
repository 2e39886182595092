package com.cyveto.zenralia.input.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ZenraliaBluetoothFactoryReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[]{1750, 1751});
	}
	
	ZenraliaBluetoothFactory factory;
	ZenraliaBluetoothFactoryReceiver(ZenraliaBluetoothFactory factory){
		this.factory=factory;
	}
	@Override
	public native void onReceive(Context context, Intent intent);
}
