/*
 * Reads a HID pad that sends its stick as raw bytes on the X and Y axes, with their check sum on
 * Z. Each motion event is scaled back to three bytes, and the X and Y bytes are split and summed.
 * A report whose sum doesn't match Z is dropped. A valid report is dispatched as a stick move only
 * when X or Y changed since the last one.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
import com.cyveto.zenralia.input.base.DeviceType;
import com.cyveto.zenralia.input.hid.ZenraliaHIDGeneral;

public class Zenralia2 extends ZenraliaHIDGeneral{
	static {
		fixHelper.fixfunc(new int[]{2178, 2179, 2180, 2181, 2182, 2183, 2184, 2185, 2186});
	}
	
	protected int mxOldValue;
	protected int myOldValue;
	protected int sumX;
	
	protected int[] mValues;
	
	protected int[] mCheckValues;
	
	protected int AdcX;
	protected int AdcY;

	
	public Zenralia2(){
	}
	
	@Override
	public void Init(String productName, String connection, String deviceUniqueName, Object obj) {
		super.Init(productName, connection, deviceUniqueName, obj);
		// Only a pad the base classed as general Bluetooth becomes this type; any other type the
		// base chose is kept.
		if (mDeviceType == DeviceType.DEVICE_TYPE_BLUETOOTH_GENERAL) {
			mDeviceType = DeviceType.DEVICE_TYPE_ZENRALIA2;
		}
	}
	@Override
	protected void _initAxes() {
		super._initAxes();
		mValues = new int[3];
		mCheckValues = new int[3];
		mxOldValue = myOldValue = 0x7f;
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		int[] values = onJoystickMotion(event);
		// Example: X=100 and Y=50 pack to 100 | 50<<8 = 12900, giving AdcX 100, AdcY 50 and a sum
		// of 150, so Z must round to 150; the sum wraps at one byte, so 200 + 100 gives 44.
		getProcData(values[0] | values[1] << 8, 0xFF);
		if (getCheckSum() != values[2]) {
			// a report that fails its check sum is dropped
			return false;
		}
		System.arraycopy(values, 0, mCheckValues, 0, 3);
		if (AdcX == mxOldValue && AdcY == myOldValue) {
			return false;
		}
		mxOldValue = AdcX;
		myOldValue = AdcY;
		return dispatchGenericMotionEvent(0, AdcX, AdcY, 0);
	}
	
	@Override
	public boolean dispatchGenericMotionEvent(int axis, float X, float Y, float hatAngle) {
		return super.dispatchGenericMotionEvent(axis, X, Y, hatAngle);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		return super.dispatchKeyEvent(keyEvent);
	}
	
	protected void getProcData(int data, int mask) {
		AdcX = data & mask;
		AdcY = (data >> 8) & mask;
		sumX = (AdcX + AdcY) & mask;
	}
	
	protected int[] onJoystickMotion(MotionEvent event) {
		// the pad sends each stick byte as an axis in -1..1, and their sum on Z
		mValues[0] = Math.round((event.getAxisValue(MotionEvent.AXIS_X) + 1) * 127.5f);
		mValues[1] = Math.round((event.getAxisValue(MotionEvent.AXIS_Y) + 1) * 127.5f);
		mValues[2] = Math.round((event.getAxisValue(MotionEvent.AXIS_Z) + 1) * 127.5f);
		return mValues;
	}
	
	protected int getCheckSum() {
		return sumX;
	}
}
