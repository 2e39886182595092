/*
 * Login callback for the device screen's SMBLinkDialog: the loading dialog shows when login
 * starts, closes on error, and on success closes before SMBDeviceFileActivity opens.
 */
package com.mj.govr.SMBshare.activity;

import android.content.Intent;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.interfaces.ISMBLoginListener;

/**
 * 登录回调事件监听
 */
class SMBshareActivirtyClosure5 implements ISMBLoginListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{5891, 5892, 5893, 5894});
	}

	SMBshareActivirtyClosure5(SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public void loginError() {
		SMBshareActivirty.access$3800(smbshareActivirty).dismiss();
	}

	@Override
	public void loginStart() {
		SMBshareActivirty.access$3800(smbshareActivirty).show();
	}

	@Override
	public void loginSuccess() {
		SMBshareActivirty.access$3800(smbshareActivirty).dismiss();
		Intent intent = new Intent(smbshareActivirty, SMBDeviceFileActivity.class);
		// "ip" comes from the dialog's getIpName, filled in connectDevice, and "name" from
		// selectedName, stored when the device was tapped; these are the extras keys the file
		// screen receives.
		intent.putExtra("ip", SMBshareActivirty.access$3600(smbshareActivirty).getIpName());
		intent.putExtra("name", SMBshareActivirty.access$3900(smbshareActivirty));
		smbshareActivirty.startActivity(intent);
	}

}
