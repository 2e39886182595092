/*
 * Item click listener for the device list that records the tapped device's ip and name in
 * SMBshareActivirty and then opens the login dialog for that ip.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.mj.smb.smblib.bean.DeviceBean;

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
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		DeviceBean device = (DeviceBean) parent.getAdapter().getItem(position);
		if (device == null) {
			// Nothing happens when the adapter yields no device for the position.
			return;
		}
		// ip and name are stored before the dialog opens, since a successful login later reads the
		// name back through access$3900.
		SMBshareActivirty.access$3100(smbshareActivirty, device.ip);
		SMBshareActivirty.access$2800(smbshareActivirty, device.name);
		SMBshareActivirty.access$2900(smbshareActivirty, device.ip, device.name);
	}

}
