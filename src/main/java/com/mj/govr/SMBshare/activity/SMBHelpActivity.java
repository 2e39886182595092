package com.mj.govr.SMBshare.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.adapter.SMBHelpAdapter;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class SMBHelpActivity extends BasePlayerActivity {

	private ImageView backButton;
	private ViewPager viewPager;
	private SMBHelpAdapter helpAdapter;

	// 注册热修复的本地方法
	static {
		fixHelper.fixfunc(new int[]{2631, 2632, 2633, 2634, 2635});
	}

	public SMBHelpActivity() {
	}

	@Override
	public native void initLayout();

	@Override
	public native void initView();

	@Override
	public native void initData();

	@Override
	public native void initListener();

}
