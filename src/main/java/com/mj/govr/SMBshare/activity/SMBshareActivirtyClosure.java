package com.mj.govr.SMBshare.activity;

import com.ali.fixHelper;
import com.mj.smb.smblib.bean.DeviceBean;
import com.mj.smb.smblib.interfaces.IScanFinishListener;

import java.util.List;

/**
 * 扫描结束事件监听
 */
class SMBshareActivirtyClosure implements IScanFinishListener {

	SMBshareActivirty smbshareActivirty;

	static {
		fixHelper.fixfunc(new int[]{8561, 8562, 8563});
	}

	SMBshareActivirtyClosure(
			SMBshareActivirty smbshareActivirty) {
		this.smbshareActivirty = smbshareActivirty;
	}

	@Override
	public native void scanError();

	@Override
	public native void scanFinish(List<DeviceBean> deviceBeans);

}
