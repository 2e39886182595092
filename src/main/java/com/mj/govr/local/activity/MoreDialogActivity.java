package com.mj.govr.local.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.dropbox.utils.DropboxUtil;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class MoreDialogActivity extends BasePlayerActivity {
    
	private View contentView;

	private TextView titleView;
	
	private LinearLayout localButton;

	private LinearLayout dropboxButton;

	private DropboxUtil dropboxUtil;

	static {
		fixHelper.fixfunc(new int[]{8414, 8415, 8416, 8417, 8418, 8419, 8420});
	}

	static DropboxUtil access$2700(MoreDialogActivity activity) {
		return activity.dropboxUtil;
	}

	static DropboxUtil access$2800(MoreDialogActivity activity, DropboxUtil dropboxUtil) {
		activity.dropboxUtil = dropboxUtil;
		return dropboxUtil;
	}

	@Override
	public native void initLayout();

	@Override
	public native void initView();

	@Override
	protected native void onResume();

	@Override
	public native void initData();

	@Override
	public native void initListener();

	@Override
	public native void finish();
}
