/*
 * Runnable that carries one subtitle payload, made of a style, raw bytes and text, for that
 * player's later run.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class SoftPlayerClosure6 implements Runnable{
	
	//field
	SoftPlayer softPlayer;
	/**
	 * Keeps the caller's array reference rather than a copy, so later changes to that array are
	 * visible to run.
	 */
	byte iByte[];
	int iStyle;
	String iText;

	static {
		fixHelper.fixfunc(new int[]{6464, 6465});
	}
	
	// constructor
	SoftPlayerClosure6(SoftPlayer softPlayer , int iStyle, byte iByte[], String iText){
		this.softPlayer = softPlayer;
		this.iStyle = iStyle;
		this.iByte = iByte;
		this.iText = iText;
	}
	
	@Override
	public native void run();
}
