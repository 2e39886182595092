package com.mj.govr.setting.activity;

import com.ali.fixHelper;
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
	public native void initData() ;

}
