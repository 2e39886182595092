/*
 * Click listener for the help screen's back button that closes SMBHelpActivity by calling finish
 * on it.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;

import com.ali.fixHelper;

/**
 * 点击事件监听
 */
class SMBHelpActivityClosure implements View.OnClickListener {

	SMBHelpActivity helpActivity;

	static {
		fixHelper.fixfunc(new int[]{5390, 5391});
	}

	SMBHelpActivityClosure(SMBHelpActivity smbHelpActivity) {
		this.helpActivity = smbHelpActivity;
	}

	@Override
	public void onClick(View view) {
		helpActivity.finish();
	}

}
