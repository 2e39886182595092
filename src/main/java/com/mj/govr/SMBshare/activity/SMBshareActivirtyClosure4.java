/*
 * Click listener shared by the back and refresh buttons, told apart by view id: back closes the
 * screen, and any other view starts a scan unless one is running.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.smb.smblib.util.ScanUtil;
import com.mj.govr.R;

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
	public void onClick(View view) {
		if (view.getId() == R.id.smb_back) {
			smbshareActivirty.finish();
		} else if (!ScanUtil.instance().isScaning()) {
			// Same start sequence as a pull-to-refresh; the status text is left unchanged here,
			// unlike in onResume.
			SMBshareActivirty.access$2700(smbshareActivirty).setVisibility(View.VISIBLE);
			SMBshareActivirty.access$3000(smbshareActivirty).startDrawScan();
			ScanUtil.instance().startScan();
		}
	}

}
