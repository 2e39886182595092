package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

public class TwitterDialog extends Dialog {
	static {
		fixHelper.fixfunc(new int[]{3503, 3504});
	}

	public TwitterDialog(Context context) {
		super(context);
	}

	public TwitterDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;

		static {
			fixHelper.fixfunc(new int[]{6900, 6901});
		}

		static Context access$2700(Builder builder) {
			return builder.context;
		}

		public Builder(Context context) {
			this.context = context;
		}

		public native TwitterDialog create();
	}
}
