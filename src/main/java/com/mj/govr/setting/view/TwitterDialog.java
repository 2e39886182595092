/*
 * Tweet composer dialog built by its Builder. create() inflates dialog_twitter, shows MAX_LENGTH
 * in the count view and wires three listeners. TwitterDialogBuilderClosure watches the EditText
 * and is given the count view, Cancel dismisses, and Send passes the trimmed text to TwitterUtil
 * using the builder's context.
 */
package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

	/**
	 * Starting value shown in twitter_count before any text is typed.
	 */
	public static final int MAX_LENGTH = 140;

	public static class Builder {
		private Context context;

		static {
			fixHelper.fixfunc(new int[]{6900, 6901});
		}

		/**
		 * Gives TwitterDialogBuilderClosure3 the context it uses to obtain TwitterUtil.
		 */
		static Context access$2700(Builder builder) {
			return builder.context;
		}

		public Builder(Context context) {
			this.context = context;
		}

		public TwitterDialog create() {
			TwitterDialog dialog = new TwitterDialog(context, R.style.SettingDialog);
			View layout = LayoutInflater.from(context).inflate(R.layout.dialog_twitter, null);
			EditText editText = (EditText) layout.findViewById(R.id.twitter_edit);
			TextView countText = (TextView) layout.findViewById(R.id.twitter_count);
			countText.setText(String.valueOf(MAX_LENGTH));
			editText.addTextChangedListener(new TwitterDialogBuilderClosure(this, countText));
			layout.findViewById(R.id.twitter_cancel).setOnClickListener(new TwitterDialogBuilderClosure2(this, dialog));
			layout.findViewById(R.id.twitter_send).setOnClickListener(new TwitterDialogBuilderClosure3(this, editText, dialog));
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
