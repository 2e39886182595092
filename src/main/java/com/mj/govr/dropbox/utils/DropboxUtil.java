/*
 * Wraps a Dropbox client session for the app: it builds the session, signs in and lists files. The
 * session is built once per instance and reuses an access token saved in private preferences, so a
 * device linked earlier starts out linked. Sign-in is two steps: startOAuth2 leaves the app, and
 * refreshAuthStatus, called on return, finishes it and saves the new token. listFolders and
 * getMediaLink turn Dropbox errors into null.
 */
package com.mj.govr.dropbox.utils;

import android.content.Context;

import com.ali.fixHelper;
import android.content.SharedPreferences;
import com.dropbox.client2.exception.DropboxException;
import com.dropbox.client2.session.AppKeyPair;
import com.mj.govr.dropbox.bean.DropboxFolderBean;
import com.mj.govr.local.utils.VideoExtensionUtil;
import java.util.ArrayList;
import com.dropbox.client2.DropboxAPI;
import com.dropbox.client2.android.AndroidAuthSession;

public class DropboxUtil {

	/**
	 * Shared instance handed out by getInstance; the Context from the first call is the one it
	 * keeps.
	 */
	private static DropboxUtil instance;

	private Context context;

	public DropboxAPI<AndroidAuthSession> mApi;

	public static final String FOLDER_ROOT = "/";
	private static final String APP_KEY = "govr", APP_SECRET = "govr";
	private static final String PREFS_NAME = "dropbox_prefs", KEY_ACCESS_TOKEN = "access_token";
	/**
	 * Passed to the metadata call as its file limit when a folder is listed.
	 */
	private static final int FILE_LIMIT = 1000;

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
		initApi();
	}

	private void initApi() {
		mApi = new DropboxAPI<AndroidAuthSession>(buildSession());
	}

	private void saveAccessToken(AndroidAuthSession session) {
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
				.putString(KEY_ACCESS_TOKEN, session.getOAuth2AccessToken()).apply();
	}

	/**
	 * Only a linked session has a token worth saving, so an unlinked one writes nothing.
	 */
	private void storeSession(AndroidAuthSession session) {
		if (session.isLinked()) {
			saveAccessToken(session);
		}
	}

	private AndroidAuthSession buildSession() {
		AppKeyPair appKeyPair = new AppKeyPair(APP_KEY, APP_SECRET);
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String token = prefs.getString(KEY_ACCESS_TOKEN, null);
		// With no saved token the session starts unlinked and needs startOAuth2. With a token it
		// is linked right away.
		return token == null ? new AndroidAuthSession(appKeyPair) : new AndroidAuthSession(appKeyPair, token);
	}
	
	/**
	 * oauth2 授权
	 */
	public void startOAuth2() {
		mApi.getSession().startOAuth2Authentication(context);
	}

	/**
	 * Only does anything after a sign-in has just succeeded. finishAuthentication must run before
	 * the token is read and saved.
	 */
	public void refreshAuthStatus() {
		AndroidAuthSession session = mApi.getSession();
		if (session.authenticationSuccessful()) {
			session.finishAuthentication();
			storeSession(session);
		}
	}
	
	public boolean isLinked() {
		return mApi.getSession().isLinked();
	}

	/**
	 * the entries of a Dropbox folder, or null when it can't be listed (no network, unlinked)
	 */
	public ArrayList<DropboxFolderBean> listFolders(String path) {
		try {
			// Asks for the folder's metadata with its contents listed, then turns each child entry
			// into a bean.
			DropboxAPI.Entry folder = mApi.metadata(path, FILE_LIMIT, null, true, null);
			ArrayList<DropboxFolderBean> list = new ArrayList<DropboxFolderBean>();
			for (DropboxAPI.Entry entry : folder.contents) {
				DropboxFolderBean bean = new DropboxFolderBean();
				bean.filename = entry.fileName();
				bean.filepath = entry.path;
				bean.isDirectory = entry.isDir;
				bean.modified = entry.modified;
				bean.size = entry.bytes;
				// Only files are checked against the video extensions, so a folder whose name
				// looks like a video is never marked as one.
				bean.isVideo = !entry.isDir && VideoExtensionUtil.isVideo(bean.filename);
				list.add(bean);
			}
			return list;
		} catch (DropboxException e) {
			return null;
		}
	}

	/**
	 * the link the player streams a Dropbox file from, or null
	 */
	public String getMediaLink(String path) {
		try {
			return mApi.media(path, false).url;
		} catch (DropboxException e) {
			return null;
		}
	}

}
