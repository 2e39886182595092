/*
 * Data holder for one manufacturer's key, display text, URL and Product list; getAllDisplay, its
 * only method, is native.
 */
package com.zenralia.sdk.pay.widget.mudoles;

import com.ali.fixHelper;

import java.util.List;

/**
 * 厂商名称表对象
 * 
 * */
public class Manufacturer {
	public String mKEY;
	public String mDisplay;
	public String mURL;
	public List<Product> mProductList;

	static {
		fixHelper.fixfunc(new int[]{6080, 6081});
	}

	public native List<String> getAllDisplay();
}
