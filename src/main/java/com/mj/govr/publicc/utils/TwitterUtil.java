/*
 * Drives Twitter sign-in and posting through twitter4j, with every endpoint placed under
 * TWITTER_API_URL. One shared instance keeps the client, the factory and the request token between
 * steps. requestToken fetches a request token off the main thread and opens TwitterWebActivity.
 * writeToken then trades the verifier for an access token, stores it in preferences and rebuilds
 * the client, and sendTwitter posts with whatever client getTwitter resolves. Each step is an
 * AsyncTask that shows progress only over a live Activity and reports the outcome by toast or
 * dialog. writeToken has to follow requestToken, because verification reads the kept request
 * token.
 */
package com.mj.govr.publicc.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.setting.activity.TwitterWebActivity;
import com.mj.govr.setting.view.TwitterDialog;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;

import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterUtil {

	static {
		fixHelper.fixfunc(new int[]{776, 777, 778, 779, 780, 781, 782, 783});
	}

	/**
	 * Context used for strings, toasts, preferences and launching activities; getInstance may swap
	 * it for a newer Activity.
	 */
	private Context mContext;
	public Twitter twitter;
	private RequestToken mRequestToken;
	private TwitterFactory mTwitterFactory;

	/**
	 * Created lazily by getInstance, and that creation is not synchronized.
	 */
	public static TwitterUtil instance;
	private ProgressDialog mProgressDialog;

	public TwitterUtil(Context context) {
		mContext = context;
	}

	public static TwitterUtil getInstance(Context context) {

		if (instance == null) {
			instance = new TwitterUtil(context);
		}
		// A later Activity replaces the held context, but a non-Activity context passed once an
		// instance exists is ignored.
		if (context instanceof Activity) instance.mContext = context;

		return instance;
	}

	/** Base of the Twitter API (REST under 1.1/, OAuth under oauth/), from the setting "govr.twitter.url" (a system property). */
	public static String TWITTER_API_URL = System.getProperty("govr.twitter.url", UrlConfig.URL_BASE + "twitter/");

	private Configuration configuration(AccessToken accessToken) {
		ConfigurationBuilder builder = new ConfigurationBuilder()
				.setOAuthConsumerKey(mContext.getString(R.string.twitter_consumer_key))
				.setOAuthConsumerSecret(mContext.getString(R.string.twitter_consumer_secret))
				.setRestBaseURL(TWITTER_API_URL + "1.1/")
				.setOAuthRequestTokenURL(TWITTER_API_URL + "oauth/request_token")
				.setOAuthAuthorizationURL(TWITTER_API_URL + "oauth/authorize")
				.setOAuthAuthenticationURL(TWITTER_API_URL + "oauth/authenticate")
				.setOAuthAccessTokenURL(TWITTER_API_URL + "oauth/access_token");
		if (accessToken != null) {
			builder.setOAuthAccessToken(accessToken.getToken()).setOAuthAccessTokenSecret(accessToken.getTokenSecret());
		}
		return builder.build();
	}

	private void toast(int resId) {
		Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
	}

	private void showProgress() {
		// Skips the dialog for a non-Activity or finishing context, since a dialog needs a live
		// window; hideProgress copes with the null field that results.
		if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
			mProgressDialog = ProgressDialog.show(mContext, null, mContext.getString(R.string.twitter_waiting));
		}
	}

	private void hideProgress() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
		// Clearing the field lets the next task's showProgress start from nothing.
		mProgressDialog = null;
	}

	public RequestToken getRequestToken() {
		return mRequestToken;
	}

	public TwitterFactory getTwitterFactory() {
		// Builds and caches a factory without a user token the first time. Once setTwitterFactory
		// has replaced it, that signed-in factory is returned instead.
		if (mTwitterFactory == null) mTwitterFactory = new TwitterFactory(configuration(null));
		return mTwitterFactory;
	}

	/** The signed-in client when tokens are kept, else one that can only ask for a request token. */
	public Twitter getTwitter() {
		if (twitter == null) {
			PreferenceUtil preferences = PreferenceUtil.instance(mContext);
			String token = preferences.getTwitterAccessToken();
			String secret = preferences.getTwitterAccessTokenSecret();
			// Token and secret must both be non-empty; if either one is missing, the client
			// without a user token is used.
			if (token != null && token.length() > 0 && secret != null && secret.length() > 0) {
				setTwitterFactory(new AccessToken(token, secret));
			} else {
				twitter = getTwitterFactory().getInstance();
			}
		}
		return twitter;
	}

	public void writeToken(String token) {
		// Takes the verifier from the sign-in page; it relies on mRequestToken from an earlier
		// requestToken.
		new VerifyTokenTask().execute(token);
	}

	public void requestToken() {
		// TWITTER_CALLBACK_URL is the callback given to the request-token call.
		new RequestTokenTask().execute(TWITTER_CALLBACK_URL);
	}

	public void setTwitterFactory(AccessToken accessToken) {
		// Replaces both the factory and the client, so later getTwitter and getTwitterFactory
		// calls use this token.
		mTwitterFactory = new TwitterFactory(configuration(accessToken));
		twitter = mTwitterFactory.getInstance();
	}

	public void sendTwitter(String message) {
		// The text travels in the task's field rather than as an execute argument, and
		// doInBackground reads it from there.
		SendTweetTask task = new SendTweetTask();
		task.tweet = message;
		task.execute();
	}

	/**
	 * First OAuth step. It fetches a request token in the background, then on the main thread
	 * hides progress and either opens sign-in or shows a failure toast.
	 */
	class RequestTokenTask extends AsyncTask {

		static {
			fixHelper.fixfunc(new int[]{221, 222, 223, 224, 225, 226});
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return requestToken((String) params[0]);
		}

		@Override
		protected void onPostExecute(Object result) {
			hideProgress();
			onRequestToken((RequestToken) result);
		}

		protected RequestToken requestToken(String... params) {
			try {
				// Replaces the shared client with a fresh one from the current factory before
				// asking. Any failure is logged and gives null.
				twitter = getTwitterFactory().getInstance();
				return twitter.getOAuthRequestToken(params[0]);
			} catch (Exception e) {
				Log.w("TwitterUtil", "request token: " + e);
				return null;
			}
		}

		/** Opens the sign-in page; TwitterWebActivity hands the verifier to writeToken. */
		protected void onRequestToken(RequestToken token) {
			// Stored even when null, so a failed request also clears any earlier token that
			// verification would use.
			mRequestToken = token;
			if (token == null) {
				toast(R.string.twitter_auth_failed);
			} else if (mContext instanceof Activity) {
				((Activity) mContext).startActivityForResult(new Intent(mContext, TwitterWebActivity.class), TITTER_OAUTH);
			} else {
				// Without an Activity there is no result callback, and starting an activity from a
				// non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
				mContext.startActivity(new Intent(mContext, TwitterWebActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		}
	}

	/**
	 * Second OAuth step; the verifier arrives as the first execute argument.
	 */
	class VerifyTokenTask extends AsyncTask {

		static {
			fixHelper.fixfunc(new int[]{15, 16, 17, 18, 19, 20});
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return verifyToken((String) params[0]);
		}

		@Override
		protected void onPostExecute(Object result) {
			hideProgress();
			onVerified((String) result);
		}

		/** Trades the verifier for the access token, keeps it, and answers the account's name (null on failure). */
		protected String verifyToken(String... params) {
			try {
				// Uses the client from getTwitter and the request token kept by RequestTokenTask.
				// An exception at any step here, including the preference writes, is logged and
				// gives null.
				AccessToken accessToken = getTwitter().getOAuthAccessToken(mRequestToken, params[0]);
				PreferenceUtil preferences = PreferenceUtil.instance(mContext);
				preferences.setTwitterAccessToken(accessToken.getToken());
				preferences.setTwitterAccessTokenSecret(accessToken.getTokenSecret());
				// Rebuilds the client with the new token, so sendTwitter posts as this account
				// without reading preferences again.
				setTwitterFactory(accessToken);
				return accessToken.getScreenName();
			} catch (Exception e) {
				Log.w("TwitterUtil", "verify token: " + e);
				return null;
			}
		}

		protected void onVerified(String screenName) {
			if (screenName == null) {
				toast(R.string.twitter_auth_failed);
			} else if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
				// The success dialog shows only over a live Activity; otherwise success passes
				// silently.
				new TwitterDialog.Builder(mContext).create().show();
			}
		}

	}

	/**
	 * Posting step; it reads its text from tweet instead of from the execute arguments.
	 */
	class SendTweetTask extends AsyncTask {
		private String tweet;

		static {
			fixHelper.fixfunc(new int[]{139, 140, 141, 142, 143, 144});
		}

		@Override
		protected void onPreExecute() {
			showProgress();
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return sendTweet(tweet);
		}

		@Override
		protected void onPostExecute(Object result) {
			hideProgress();
			onSent((String) result);
		}

		/** Posts the tweet; answers the name of the account that sent it (null on failure). */
		protected String sendTweet(String... params) {
			try {
				twitter4j.Status status = getTwitter().updateStatus(params[0]);
				// An empty string still counts as success when the status carries no user. Only
				// null, which comes from an exception, is reported as failure.
				return status.getUser() == null ? "" : status.getUser().getScreenName();
			} catch (Exception e) {
				Log.w("TwitterUtil", "send tweet: " + e);
				return null;
			}
		}

		protected void onSent(String screenName) {
			toast(screenName == null ? R.string.twitter_failed : R.string.twitter_sent);
		}

	}

	/**
	 * Passed as the OAuth callback when the request token is fetched. TITTER_OAUTH is the request
	 * code used with startActivityForResult.
	 */
	public static String TWITTER_CALLBACK_URL = "http://callback.example";
	public static String TWITTER_OAUTH_VERIFIER = "oauth_verifier";
	public static int TITTER_OAUTH = 100;

}
