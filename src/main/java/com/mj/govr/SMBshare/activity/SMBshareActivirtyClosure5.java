package com.mj.govr.SMBshare.activity;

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
	public native void loginError();

	@Override
	public native void loginStart();

	@Override
	public native void loginSuccess();

}
