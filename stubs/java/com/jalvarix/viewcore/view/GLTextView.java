// Stand-in for the viewcore 3D toolkit: a GL text; keeps its text, draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;

import com.jalvarix.viewcore.render.GLColor;

public class GLTextView extends GLRectView {
	private String text = "";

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
	}

	public void setTextSize(int textSize) {
	}
}
