package com.cyveto.zenralia.input.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ZenraliaBluetoothFactoryForUnrealReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[]{2643, 2644});
	}
	
	ZenraliaBluetoothFactoryForUnreal factory;
	ZenraliaBluetoothFactoryForUnrealReceiver(ZenraliaBluetoothFactoryForUnreal factory){
		this.factory=factory;
	}
	@Override
	public native void onReceive(Context context, Intent intent);
}
