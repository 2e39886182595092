/*
 * Holds one compile-time flag, enable, fixed at false.
 */
package com.cyveto.zenralia;

import com.ali.fixHelper;

public final class  DEBUG {
	public static final boolean enable = false; 

	static {
		fixHelper.fixfunc(new int[]{554, 1});
	}

	public DEBUG() {
		
	}
}
