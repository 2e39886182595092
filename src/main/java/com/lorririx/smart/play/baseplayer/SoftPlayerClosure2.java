/*
 * Runnable that holds only a SoftPlayer reference, so its run acts on that player with no other
 * input.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SoftPlayerClosure2 implements Runnable{
	
	// fields
	SoftPlayer softPlayer;

	static {
		fixHelper.fixfunc(new int[]{6529, 6530});
	}
	
	//constructor
	SoftPlayerClosure2(SoftPlayer softPlayer){
		this.softPlayer = softPlayer;
	}

	@Override
	public native void run();
}
