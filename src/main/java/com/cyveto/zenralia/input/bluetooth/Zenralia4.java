package com.cyveto.zenralia.input.bluetooth;

import android.view.MotionEvent;

import com.ali.fixHelper;

public class Zenralia4 extends Zenralia3{
	
	static {
		fixHelper.fixfunc(new int[]{2137, 2138});
	}
	
	protected float mxOldValuef, myOldValuef;

	@Override
	public native boolean dispatchGenericMotionEvent(MotionEvent event);
			
}
