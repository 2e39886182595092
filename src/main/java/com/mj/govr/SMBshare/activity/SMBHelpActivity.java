/*
 * Help screen that shows two inflated help pages in a swipeable ViewPager, with a back button that
 * closes it. initLayout must run before initView, and initView before initData and initListener,
 * because those two use the views that initView looks up.
 */
package com.mj.govr.SMBshare.activity;

import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.SMBshare.adapter.SMBHelpAdapter;
import com.mj.govr.publicc.activity.BasePlayerActivity;

import java.util.ArrayList;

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
	public void initLayout() {
		setContentView(R.layout.a_smb_help);
	}

	@Override
	public void initView() {
		backButton = (ImageView) findViewById(R.id.smb_help_back);
		viewPager = (ViewPager) findViewById(R.id.smb_help_pager);
	}

	@Override
	public void initData() {
		// 帮助页: 如何在电脑上共享文件夹
		ArrayList<View> pages = new ArrayList<View>();
		for (int layout : new int[]{R.layout.g_smb_help_page1, R.layout.g_smb_help_page2}) {
			// Passing the pager as parent with attachToRoot false gives each page the pager's
			// layout parameters without adding it to the pager here.
			pages.add(LayoutInflater.from(this).inflate(layout, viewPager, false));
		}
		helpAdapter = new SMBHelpAdapter();
		helpAdapter.setData(pages);
		viewPager.setAdapter(helpAdapter);
	}

	@Override
	public void initListener() {
		// SMBHelpActivityClosure finishes this activity on click.
		backButton.setOnClickListener(new SMBHelpActivityClosure(this));
	}

}
