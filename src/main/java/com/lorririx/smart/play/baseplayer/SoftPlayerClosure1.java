/*
 * Runnable that captures a SoftPlayer and a millisecond value when built, so that run can act on
 * that player later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SoftPlayerClosure1 implements Runnable{

	// fields
	SoftPlayer softPlayer;
	int msec;

	static {
		fixHelper.fixfunc(new int[]{6551, 6552});
	}

	//constructor
	SoftPlayerClosure1(SoftPlayer softPlayer, int msec){
		this.softPlayer = softPlayer;
		this.msec = msec;
	}

	@Override
	public native void run();
}
