package com.mj.govr.dropbox.utils;

import android.content.Context;

import com.ali.fixHelper;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;

public class DropboxUtil {

	private static DropboxUtil instance;

	private Context context;

	public DropboxAPI<AndroidAuthSession> mApi;

	static {
		fixHelper.fixfunc(new int[]{8920, 8921, 8922, 8923, 8924, 8925, 8926});
	}

	public static DropboxUtil getInstance(Context context) {
		if (instance == null) {
			instance = new DropboxUtil(context);
		}
		return instance;
	}

	public DropboxUtil(Context context) {
		this.context = context;
	}

	private native void initApi();

	private native void saveAccessToken(AndroidAuthSession session);

	private native void storeSession(AndroidAuthSession session);

	private native AndroidAuthSession buildSession();
	
	/**
	 * oauth2 授权
	 */
	public native void startOAuth2();

	public native void refreshAuthStatus();
	
}
