package com.mj.govr.setting.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.fixHelper;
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
	public native void initData();

	@Override
	public native void initLayout();

	@Override
	public native void initListener();

	@Override
	public native void initView();
	
	
	private class TwitterWebViewClient extends WebViewClient {
		static {
			fixHelper.fixfunc(new int[]{6509, 6510, 6511, 6512, 6513});
		}

		@Override
		public native boolean shouldOverrideUrlLoading(WebView view, String url);

		@Override
		public native void onPageFinished(WebView view,
				String url) ;

		@Override
		public native void onPageStarted(WebView view, String url,
				Bitmap favicon) ;
		
	}
}
