package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 点击事件监听
 */
class SMBshareActivirtyClosure4 implements View.OnClickListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{5990, 5991});
	}

	SMBshareActivirtyClosure4(SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public native void onClick(View view);

}
