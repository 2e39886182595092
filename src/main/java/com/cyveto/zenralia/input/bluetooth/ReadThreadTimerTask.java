/*
 * Runs the owning read thread's handleData on each tick of the java.util.Timer it is scheduled on.
 */
package com.cyveto.zenralia.input.bluetooth;

import com.ali.fixHelper;

import java.util.TimerTask;

class ReadThreadTimerTask extends TimerTask{
	
	static {
		fixHelper.fixfunc(new int[]{3738, 3739});
	}
	
	Zenralia3.readThread owner;
	
	ReadThreadTimerTask(Zenralia3.readThread owner){
		this.owner=owner;
	}
	
	@Override
	public void run() {
		owner.handleData();
	}
	
}
