// Stand-in for Baofeng's private SMB helper library (smblib): the scanner's answer.
package com.mj.smb.smblib.interfaces;

import com.mj.smb.smblib.bean.DeviceBean;

import java.util.List;

public interface IScanFinishListener {
	void scanFinish(List<DeviceBean> deviceBeans);

	void scanError();
}
