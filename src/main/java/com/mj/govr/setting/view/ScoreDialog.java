package com.mj.govr.setting.view;

import android.app.Dialog;
import android.content.Context;

import com.ali.fixHelper;

public class ScoreDialog extends Dialog {
    private Context context;

	static {
		fixHelper.fixfunc(new int[]{7885, 7886, 7887, 7888});
	}

	static void access$2700(ScoreDialog dialog) {
		dialog.openScorePage();
	}

	static void access$2800(ScoreDialog dialog) {
		dialog.openFeedbackPage();
	}

	private native void openScorePage();
	
	private native void init(Context context);
	
	private native void openFeedbackPage();
	
	public ScoreDialog(Context context) {
		super(context) ;
		this.context = context;
	}
}
