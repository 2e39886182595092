/*
 * Runnable that captures a SoftPlayer and one extra string when built, so that run can hand the
 * string to that player later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SoftPlayerClosure7 implements Runnable{

	//field
	SoftPlayer softPlayer;
	String extra;

	static {
		fixHelper.fixfunc(new int[]{6455, 6456});
	}
	
	//constructor
	SoftPlayerClosure7(SoftPlayer softPlayer, String extra){
		this.softPlayer = softPlayer;
		this.extra = extra;
	}

	@Override
	public native void run();
}
