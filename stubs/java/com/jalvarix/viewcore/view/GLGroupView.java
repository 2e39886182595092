// Stand-in for the viewcore 3D toolkit: a GL view holding child views; draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;

import java.util.ArrayList;

public class GLGroupView extends GLRectView {
	private final ArrayList<GLRectView> views = new ArrayList<GLRectView>();

	public GLGroupView(Context context) {
		super(context);
	}

	public void addView(GLRectView view) {
		addView(views.size(), view);
	}

	public void addView(int index, GLRectView view) {
		if (view.parent != null) {
			view.parent.removeView(view);
		}
		view.parent = this;
		views.add(Math.min(index, views.size()), view);
	}

	public void removeView(GLRectView view) {
		if (views.remove(view)) {
			view.parent = null;
		}
	}

	public ArrayList<GLRectView> getView() {
		return views;
	}

	@Override
	public boolean onKeyDown(int keyCode) {
		for (GLRectView view : new ArrayList<GLRectView>(views)) {
			if (view.isFocused() && view.onKeyDown(keyCode)) {
				return true;
			}
		}
		return super.onKeyDown(keyCode);
	}

	@Override
	public boolean onKeyUp(int keyCode) {
		for (GLRectView view : new ArrayList<GLRectView>(views)) {
			if (view.isFocused() && view.onKeyUp(keyCode)) {
				return true;
			}
		}
		return super.onKeyUp(keyCode);
	}
}
