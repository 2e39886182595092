/*
 * Turns HID-mode stick motion events into the 0..255 axis values that the inherited four-argument
 * dispatch method takes.
 */
package com.cyveto.zenralia.input.bluetooth;

import android.view.MotionEvent;

import com.ali.fixHelper;

public class Zenralia4 extends Zenralia3{
	
	static {
		fixHelper.fixfunc(new int[]{2137, 2138});
	}
	
	protected float mxOldValuef, myOldValuef;

	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		// in HID mode the stick comes as motion events in -1..1
		float x = event.getAxisValue(MotionEvent.AXIS_X);
		float y = event.getAxisValue(MotionEvent.AXIS_Y);
		// An X/Y pair identical to the last one returns false without dispatching anything.
		if (x == mxOldValuef && y == myOldValuef) {
			return false;
		}
		mxOldValuef = x;
		myOldValuef = y;
		// Maps -1..1 to 0..255: x=-1 gives 0, x=0 gives 127.5, x=1 gives 255.
		return dispatchGenericMotionEvent(0, (x + 1) * 127.5f, (y + 1) * 127.5f, 0);
	}
			
}
