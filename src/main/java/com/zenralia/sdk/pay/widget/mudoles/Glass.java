/*
 * Plain data holder pairing a glasses model's key with its display text.
 */
package com.zenralia.sdk.pay.widget.mudoles;

import com.ali.fixHelper;

/**
 * 眼镜型号对象
 * 
 * */
public class Glass {
	public String mKey;
	public String mDisplay;

	static {
		fixHelper.fixfunc(new int[]{1026, 1});
	}
}
