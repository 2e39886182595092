/*
 * Feedback screen that runs WebPlayActivity's initData first, then sets the title to
 * feedback_title and loads UrlConfig.URL_BASE plus "feedback" in web_view.
 */
package com.mj.govr.setting.activity;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import android.webkit.WebView;
import com.mj.govr.publicc.activity.WebPlayActivity;

/**
 * 投诉反馈 界面 采用 Webview 实现
 * 
 * */
public class WebReportActivity extends WebPlayActivity {

	static {
		fixHelper.fixfunc(new int[]{2392, 2393});
	}
	
	@Override
	public void initData() {
		super.initData();
		textview_title.setText(R.string.feedback_title);
		((WebView) findViewById(R.id.web_view)).loadUrl(UrlConfig.URL_BASE + "feedback");
	}

}
