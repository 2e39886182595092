// Stand-in for the 3D GL view toolkit com.jalvarix.viewcore (a renderer that can't be had): a GL view keeps its state
// (visibility, root) and draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;

public class GLView {
	protected Context mContext;
	private GLRootView rootView;
	private boolean visible = true;

	public GLView(Context context) {
		this.mContext = context;
	}

	public Context getContext() {
		return mContext;
	}

	public GLRootView getRootView() {
		return rootView;
	}

	void setRootView(GLRootView rootView) {
		this.rootView = rootView;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void initDraw() {
	}
}
