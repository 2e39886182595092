/*
 * Dialog-like screen that offers the other video sources: local, Dropbox and SMB share. Tapping
 * outside the content closes it, with no exit animation. Choosing Dropbox stores the shared
 * DropboxUtil here. If that account is not yet linked, sign-in leaves the app, and onResume
 * finishes it on return, then moves on to the Dropbox files.
 */
package com.mj.govr.local.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;
import com.mj.govr.R;
import com.mj.govr.dropbox.activity.DropboxActivity;
import com.mj.govr.dropbox.utils.DropboxUtil;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class MoreDialogActivity extends BasePlayerActivity {
    
	private View contentView;

	private TextView titleView;
	
	private LinearLayout localButton;

	private LinearLayout dropboxButton;

	/**
	 * Null until the Dropbox option is tapped, so onResume does nothing on the dialog's first
	 * showing.
	 */
	private DropboxUtil dropboxUtil;

	static {
		fixHelper.fixfunc(new int[]{8414, 8415, 8416, 8417, 8418, 8419, 8420});
	}

	/**
	 * Static accessors that let the Dropbox click listener set and read dropboxUtil.
	 */
	static DropboxUtil access$2700(MoreDialogActivity activity) {
		return activity.dropboxUtil;
	}

	static DropboxUtil access$2800(MoreDialogActivity activity, DropboxUtil dropboxUtil) {
		activity.dropboxUtil = dropboxUtil;
		return dropboxUtil;
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.g_more_dialog);
	}

	@Override
	public void initView() {
		contentView = findViewById(R.id.more_content);
		titleView = (TextView) findViewById(R.id.more_title);
		localButton = (LinearLayout) findViewById(R.id.more_local);
		dropboxButton = (LinearLayout) findViewById(R.id.more_dropbox);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// back from the Dropbox sign-in: keep the token and open the Dropbox files
		if (dropboxUtil != null) {
			dropboxUtil.refreshAuthStatus();
			if (dropboxUtil.isLinked()) {
				startActivity(new Intent(this, DropboxActivity.class));
				finish();
			}
		}
	}

	@Override
	public void initData() {
		titleView.setText(R.string.more_title);
	}

	@Override
	public void initListener() {
		findViewById(R.id.more_root).setOnClickListener(new MoreDialogActivityClosure(this));
		// A clickable view handles its own touches, so taps inside the content do not reach the
		// root, whose listener closes the dialog.
		contentView.setClickable(true);
		localButton.setOnClickListener(new MoreDialogActivityClosure2(this));
		dropboxButton.setOnClickListener(new MoreDialogActivityClosure3(this));
		findViewById(R.id.more_smb).setOnClickListener(new MoreDialogActivityClosure4(this));
	}

	@Override
	public void finish() {
		super.finish();
		// Zero resources turn off the exit animation for every way this screen closes.
		overridePendingTransition(0, 0);
	}
}
