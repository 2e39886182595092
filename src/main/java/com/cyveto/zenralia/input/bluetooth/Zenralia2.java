package com.cyveto.zenralia.input.bluetooth;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ali.fixHelper;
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
	public native void Init(String productName, String address, String type, Object obj);	
	@Override
	protected native void _initAxes();
	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent event);
	
	@Override
	public native boolean dispatchGenericMotionEvent(int type, float X, float Y, float hatAngle);
	@Override
	public native boolean dispatchKeyEvent(KeyEvent keyEvent);
	
	protected native void getProcData(int data, int mask);
	
	protected native int[] onJoystickMotion(MotionEvent event);
	
	protected native int getCheckSum();
}
