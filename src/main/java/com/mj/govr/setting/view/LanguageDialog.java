/*
 * Language picker dialog assembled by its Builder. create() reads the current language id from a
 * LanguageUtil, inflates dialog_language, and adds one RadioButton per LanguageUtil.NAMES entry to
 * language_group. LanguageDialogBuilderClosure keeps the choice in the Builder's selectedLanguage.
 * The OK button's LanguageDialogBuilderClosure2 applies that value through the same LanguageUtil
 * and dismisses the dialog.
 */
package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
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
		/**
		 * Index into LanguageUtil.NAMES, shared with both closures. A radio button's id is this
		 * value plus one.
		 */
		int selectedLanguage;
		String title;
		/**
		 * Created in create() and used again by the OK listener, so create() must run before any
		 * click.
		 */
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

		public LanguageDialog create() {
			languageUtil = new LanguageUtil(context);
			selectedLanguage = languageUtil.getLanguageId();
			title = context.getString(R.string.setting_language);
			LanguageDialog dialog = new LanguageDialog(context, R.style.SettingDialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog_language, null);
			((TextView) layout.findViewById(R.id.language_dialog_title)).setText(title);
			RadioGroup group = (RadioGroup) layout.findViewById(R.id.language_group);
			for (int i = 0; i < LanguageUtil.NAMES.length; i++) {
				RadioButton button = new RadioButton(context);
				// Ids are index + 1, e.g. NAMES[0] gets id 1. The check below and the change
				// listener undo the same offset, so all three must stay in step.
				button.setId(i + 1);
				button.setText(LanguageUtil.NAMES[i]);
				group.addView(button);
			}
			// The check runs before the listener is attached, so this initial selection never
			// passes through LanguageDialogBuilderClosure.
			group.check(selectedLanguage + 1);
			group.setOnCheckedChangeListener(new LanguageDialogBuilderClosure(this));
			layout.findViewById(R.id.language_ok).setOnClickListener(new LanguageDialogBuilderClosure2(this, dialog));
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
