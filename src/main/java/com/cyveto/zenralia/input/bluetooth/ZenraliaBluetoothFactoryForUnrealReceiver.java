/*
 * Handles Bluetooth broadcasts for its factory. Adapter state changes are passed on, and the
 * adapter turning on triggers a rescan. An ACL connect starts a repeating search task for that
 * device, and an ACL disconnect removes the device.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

import java.util.Timer;

class ZenraliaBluetoothFactoryForUnrealReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[]{2643, 2644});
	}
	
	ZenraliaBluetoothFactoryForUnreal factory;
	ZenraliaBluetoothFactoryForUnrealReceiver(ZenraliaBluetoothFactoryForUnreal factory){
		this.factory=factory;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
			// A missing state extra is treated as STATE_OFF.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
			factory.setBluetoothState(state);
			if (state == BluetoothAdapter.STATE_ON) {
				factory.Scan();
			}
			return;
		}
		BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		// Any other action that carries no device extra is ignored.
		if (device == null) {
			return;
		}
		if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
			Timer timer = new Timer();
			// The task first runs after 1000 ms and then every 1000 ms; it receives its own Timer.
			timer.schedule(factory.new FindJoyStickTask(timer, device, true), 1000, 1000);
		} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			factory.RemoveDevice(device);
		}
	}
}
