/*
 * Data holder for one product's key, display text, URL and list of Glass models.
 */
package com.zenralia.sdk.pay.widget.mudoles;

import com.ali.fixHelper;

import java.util.List;

/**
 * 产品对象
 * 
 * */
public class Product {
	public String mKey;
	public String mDisplay;
	public String mURL;
	public List<Glass> mGlassList;

	static {
		fixHelper.fixfunc(new int[]{1349, 1});
	}
}
