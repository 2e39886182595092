package com.cyveto.zenralia.input.bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ZenraliaBluetoothFactoryNewClosure extends BroadcastReceiver
{
	ZenraliaBluetoothFactoryNew outer;

	static
	{
		fixHelper.fixfunc(new int[]{8258, 8259});
	}

	ZenraliaBluetoothFactoryNewClosure(ZenraliaBluetoothFactoryNew outer)
	{
		this.outer = outer;
	}

	@Override
	public native void onReceive(Context context, Intent intent);
}
