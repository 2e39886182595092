package com.mj.govr.publicc.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.ali.fixHelper;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterUtil {

	static {
		fixHelper.fixfunc(new int[]{776, 777, 778, 779, 780, 781, 782, 783});
	}

	private Context mContext;
	public Twitter twitter;
	private RequestToken mRequestToken;
	private TwitterFactory mTwitterFactory;

	public static TwitterUtil instance;
	private ProgressDialog mProgressDialog;

	public TwitterUtil(Context content) {

	}

	public static TwitterUtil getInstance(Context content) {

		if (instance == null) {
			instance = new TwitterUtil(content);
		}

		return instance;
	}

	public native RequestToken getRequestToken();

	public native TwitterFactory getTwitterFactory();

	public native Twitter getTwitter();

	public native void writeToken(String token);

	public native void requestToken();

	public native void setTwitterFactory(AccessToken accessToken);

	public native void sendTwitter(String message);

	class RequestTokenTask extends AsyncTask {

		static {
			fixHelper.fixfunc(new int[]{221, 222, 223, 224, 225, 226});
		}

		@Override
		protected native void onPreExecute();

		@Override
		protected native Object doInBackground(Object[] arg0);

		@Override
		protected native void onPostExecute(Object result);

		protected native RequestToken requestToken(String... params);

		protected native void onRequestToken(RequestToken token);
	}

	class VerifyTokenTask extends AsyncTask {

		static {
			fixHelper.fixfunc(new int[]{15, 16, 17, 18, 19, 20});
		}

		@Override
		protected native void onPreExecute();

		@Override
		protected native Object doInBackground(Object[] arg0);

		@Override
		protected native void onPostExecute(Object result);

		protected native String verifyToken(String... params);

		protected native void onVerified(String screenName);

	}

	class SendTweetTask extends AsyncTask {
		private String tweet;

		static {
			fixHelper.fixfunc(new int[]{139, 140, 141, 142, 143, 144});
		}

		@Override
		protected native void onPreExecute();

		@Override
		protected native Object doInBackground(Object[] params);

		@Override
		protected native void onPostExecute(Object result);

		protected native String sendTweet(String... params);

		protected native void onSent(String screenName);

	}

	public static String TWITTER_CALLBACK_URL = "http://callback.example";
	public static String TWITTER_OAUTH_VERIFIER = "oauth_verifier";
	public static int TITTER_OAUTH = 100;

}
