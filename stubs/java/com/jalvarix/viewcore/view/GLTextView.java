// Stand-in for the viewcore 3D toolkit: a GL text; keeps text, colour and size, draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;

import com.jalvarix.viewcore.render.GLColor;

public class GLTextView extends GLRectView {
	private String text = "";
	private GLColor textColor;
	private int textSize;

	public GLTextView(Context context) {
		super(context);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setTextColor(GLColor textColor) {
		this.textColor = textColor;
	}

	public GLColor getTextColor() {
		return textColor;
	}

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}
}
