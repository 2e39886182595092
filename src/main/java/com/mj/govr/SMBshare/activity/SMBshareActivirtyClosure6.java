/*
 * Click listener for the help view that opens SMBHelpActivity on top of the device screen, which
 * is not finished, so back returns to it.
 */
package com.mj.govr.SMBshare.activity;

import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;

/**
 * 点击事件监听
 */
class SMBshareActivirtyClosure6 implements View.OnClickListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{5705, 5706});
	}

	SMBshareActivirtyClosure6(
			SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public void onClick(View view) {
		smbshareActivirty.startActivity(new Intent(smbshareActivirty, SMBHelpActivity.class));
	}

}
