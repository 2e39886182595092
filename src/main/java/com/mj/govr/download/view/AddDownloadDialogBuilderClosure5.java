/*
 * Touch listener that turns a label black while a finger is down and gray when it lifts, as press
 * feedback. It returns false, so the touch is not consumed and the view's own click handling still
 * runs.
 */
package com.mj.govr.download.view;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class AddDownloadDialogBuilderClosure5 implements View.OnTouchListener {
	AddDownloadDialog.Builder builder;
	TextView textView;
	
	AddDownloadDialogBuilderClosure5(AddDownloadDialog.Builder builder, TextView textView) {
		this.builder = builder;
		this.textView = textView;
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			textView.setTextColor(Color.BLACK);
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			textView.setTextColor(Color.GRAY);
		}
		return false;
	}
	
}
