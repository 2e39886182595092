/*
 * Twitter sign-in screen. It loads the authenticate page for the request token held by
 * TwitterUtil.instance in a WebView and watches navigation for the callback URL. When the callback
 * arrives, the oauth_verifier goes to writeToken and is returned as the activity result; without a
 * verifier, the result is RESULT_CANCELED. A progress view shows while a page loads, and a load
 * error shows a toast and closes the screen. initData uses webView, so initView must run first.
 */
package com.mj.govr.setting.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.utils.TwitterUtil;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import twitter4j.auth.RequestToken;
import com.mj.govr.publicc.activity.BasePlayerActivity;

/**
 * Twitter 分享界面，采用WebView 实现
 * 
 * */
public class TwitterWebActivity extends BasePlayerActivity {

	WebView webView;

	static {
		fixHelper.fixfunc(new int[]{8871, 8872, 8873, 8874, 8875});
	}

	@Override
	public void initData() {
		webView.getSettings().setJavaScriptEnabled(true);
		// Without a TwitterUtil instance or a pending request token there is nothing to authorize,
		// so the screen closes; the return keeps loadUrl from dereferencing a null token.
		RequestToken requestToken = TwitterUtil.instance == null ? null : TwitterUtil.instance.getRequestToken();
		if (requestToken == null) {
			finish();
			return;
		}
		// With token abc the address becomes TWITTER_API_URL followed by
		// oauth/authenticate?oauth_token=abc.
		webView.loadUrl(TwitterUtil.TWITTER_API_URL + "oauth/authenticate?oauth_token=" + requestToken.getToken());
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_twitter_web);
	}

	@Override
	public void initListener() {
		webView.setWebViewClient(new TwitterWebViewClient());
	}

	@Override
	public void initView() {
		webView = (WebView) findViewById(R.id.twitter_web);
	}
	
	
	private class TwitterWebViewClient extends WebViewClient {
		static {
			fixHelper.fixfunc(new int[]{6509, 6510, 6511, 6512, 6513});
		}

		/** The sign-in page sends the browser to the callback URL: its oauth_verifier finishes the sign-in. */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning false lets the WebView load every other URL itself, so the sign-in pages
			// stay inside this view.
			if (!url.startsWith(TwitterUtil.TWITTER_CALLBACK_URL)) return false;
			// getQueryParameter returns null when the callback URL carries no such parameter.
			String verifier = Uri.parse(url).getQueryParameter(TwitterUtil.TWITTER_OAUTH_VERIFIER);
			if (verifier == null) {
				setResult(RESULT_CANCELED);
			} else {
				// writeToken runs before setResult and finish, so the token is stored before the
				// caller sees RESULT_OK.
				TwitterUtil.instance.writeToken(verifier);
				setResult(RESULT_OK, new Intent().putExtra(TwitterUtil.TWITTER_OAUTH_VERIFIER, verifier));
			}
			finish();
			// Returning true stops the WebView from loading the callback URL itself.
			return true;
		}

		@Override
		public void onPageFinished(WebView view,
				String url) {
			// onPageStarted shows twitter_progress and onPageFinished hides it, so the indicator
			// follows each page load.
			findViewById(R.id.twitter_progress).setVisibility(View.GONE);
		}

		@Override
		public void onPageStarted(WebView view, String url,
				Bitmap favicon) {
			findViewById(R.id.twitter_progress).setVisibility(View.VISIBLE);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			Toast.makeText(TwitterWebActivity.this, R.string.twitter_auth_failed, Toast.LENGTH_SHORT).show();
			finish();
		}
		
	}
}
