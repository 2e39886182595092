package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.LanguageUtil;

public class LanguageDialog extends Dialog {

	static {
		fixHelper.fixfunc(new int[]{1538, 1});
	}

	public LanguageDialog(Context context, int theme) {
		super(context, theme);
	}

	public static class Builder {
		private Context context;
		int selectedLanguage;
		String title;
		LanguageUtil languageUtil;

		static {
			fixHelper.fixfunc(new int[]{6138, 6139});
		}

		static Context access$2700(Builder builder) {
			return builder.context;
		}

		public Builder(Context context) {
			this.context = context;
		}

		public native LanguageDialog create();
	}
}
