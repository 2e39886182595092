/*
 * Surface lifecycle listener bound to one SoftPlayer. That player's one-argument constructor
 * creates it as softCallback, and the holder calls its created, changed and destroyed hooks for
 * the surface it is registered on.
 */
package com.lorririx.smart.play.baseplayer;

import android.view.SurfaceHolder;

import com.ali.fixHelper;

class SoftPlayerClosure5 implements SurfaceHolder.Callback {
	
	//field
	SoftPlayer softPlayer;

	static {
		fixHelper.fixfunc(new int[]{6485, 6486, 6487, 6488});
	}
	
	// constructor
	SoftPlayerClosure5(SoftPlayer softPlayer){
		this.softPlayer = softPlayer;
	}

	@Override
	public native void surfaceChanged(SurfaceHolder holder, int format, int w, int h);

	@Override
	public native void surfaceCreated(SurfaceHolder holder);

	@Override
	public native void surfaceDestroyed(SurfaceHolder holder);
}
