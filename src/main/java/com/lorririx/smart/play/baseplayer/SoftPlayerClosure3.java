/*
 * Runnable that captures a SoftPlayer together with a width and height pair when built, so that
 * run can apply those dimensions to that player later.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SoftPlayerClosure3 implements Runnable{
	
	// field
	SoftPlayer softPlayer;
	int width;
	int height;

	static {
		fixHelper.fixfunc(new int[]{6519, 6520});
	}

	// constructor
	SoftPlayerClosure3(SoftPlayer softPlayer, int width, int height){
		this.softPlayer = softPlayer;
		this.width = width;
		this.height = height;
	}
	
	@Override
	public native void run();
}
