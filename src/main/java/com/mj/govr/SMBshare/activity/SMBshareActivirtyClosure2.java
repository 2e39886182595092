package com.mj.govr.SMBshare.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * 子项点击事件监听
 */
class SMBshareActivirtyClosure2 implements android.widget.AdapterView.OnItemClickListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{5889, 5890});
	}

	SMBshareActivirtyClosure2(SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view,
			int position, long id);

}
