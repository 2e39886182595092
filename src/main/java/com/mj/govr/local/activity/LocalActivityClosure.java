package com.mj.govr.local.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class LocalActivityClosure implements AdapterView.OnItemClickListener {
	LocalActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9719, 9720});
	}

	LocalActivityClosure(LocalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
