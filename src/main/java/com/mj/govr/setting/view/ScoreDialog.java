/*
 * Rating prompt dialog with three buttons: open the store page, open the feedback web screen, or
 * close. countStart is the entry point: it counts app starts per app version in preferences and
 * shows the dialog on exactly the PROMPT_AFTER_STARTS-th start of a version, unless getIsScoreShow
 * reports the flag set. openScorePage calls setScoreShow after launching the store.
 */
package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.PackageUtil;
import com.mj.govr.setting.activity.WebReportActivity;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;

public class ScoreDialog extends Dialog {
    private Context context;

	static {
		fixHelper.fixfunc(new int[]{7885, 7886, 7887, 7888});
	}

	/**
	 * Static accessors let ScoreDialogClosure and ScoreDialogClosure2 reach the private open
	 * methods.
	 */
	static void access$2700(ScoreDialog dialog) {
		dialog.openScorePage();
	}

	static void access$2800(ScoreDialog dialog) {
		dialog.openFeedbackPage();
	}

	private void openScorePage() {
		// Tries the market: scheme first. FLAG_ACTIVITY_NEW_TASK is added when the context is not
		// an Activity, because starting an activity from such a context requires it.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// If no app handles market:, the same Intent, flags included, is retried with the Play
			// web address.
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
			context.startActivity(intent);
		}
		PreferenceUtil.instance(context).setScoreShow();
	}
	
	private void init(Context context) {
		// The window feature has to be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_score);
		findViewById(R.id.score_go).setOnClickListener(new ScoreDialogClosure(this));
		findViewById(R.id.score_feedback).setOnClickListener(new ScoreDialogClosure2(this));
		findViewById(R.id.score_close).setOnClickListener(new ScoreDialogClosure3(this));
	}

	public static final int PROMPT_AFTER_STARTS = 5;
	private static final String KEY_SCORE_VERSION = "score_version";

	/** Counts one start of the app; at the PROMPT_AFTER_STARTS-th the dialog asks for a rating, unless the store page was opened already. */
	public static boolean countStart(Context context) {
		PreferenceUtil preferences = PreferenceUtil.instance(context);
		String version = PackageUtil.getVersion(context);
		// String.valueOf makes a null version "null", so the comparison cannot throw. A new
		// version, or the first run, resets the counter, e.g. after an update this start counts as
		// 1.
		if (!String.valueOf(version).equals(PreferenceUtil.getString(KEY_SCORE_VERSION, null))) {
			PreferenceUtil.setString(KEY_SCORE_VERSION, String.valueOf(version));
			preferences.setAppStartTimesByVersion(0);
		}
		int times = preferences.getAppStartTimesByVersion() + 1;
		preferences.setAppStartTimesByVersion(times);
		// Because the test is != rather than <, the prompt appears only when times is exactly 5.
		// Starts 6 and later return false even if it was never shown.
		if (times != PROMPT_AFTER_STARTS || preferences.getIsScoreShow()) return false;
		new ScoreDialog(context).show();
		// The return value tells the caller whether the dialog was shown.
		return true;
	}
	
	private void openFeedbackPage() {
		Intent intent = new Intent(context, WebReportActivity.class);
		// Same rule as the store intent: a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	
	public ScoreDialog(Context context) {
		super(context) ;
		this.context = context;
		init(context);
	}
}
