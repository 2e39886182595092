/*
 * Receives Bluetooth broadcasts for ZenraliaBluetoothFactoryNew: adapter state changes update its
 * state and start Scan once the adapter is on, ACL connects are passed to
 * onBluetoothDeviceConnect, and ACL disconnects call RemoveDevice while holding the object from
 * access$100.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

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
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.d(ZenraliaBluetoothFactoryNew.access$000(), "onReceive " + action);
		if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
			// Without a state extra the default STATE_OFF is stored and no scan starts.
			int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
			outer.setBluetoothState(state);
			if (state == BluetoothAdapter.STATE_ON) {
				outer.Scan();
			}
			return;
		}
		BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		// Connect and disconnect intents with no device extra are ignored.
		if (device == null) {
			return;
		}
		if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
			outer.onBluetoothDeviceConnect(device);
		} else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
			synchronized (ZenraliaBluetoothFactoryNew.access$100(outer)) {
				outer.RemoveDevice(device);
			}
		}
	}
}
