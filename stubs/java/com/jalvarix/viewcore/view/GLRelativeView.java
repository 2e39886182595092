// Stand-in for the viewcore 3D toolkit: a group view that lays children out relative to itself; draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;

public class GLRelativeView extends GLGroupView {
	public GLRelativeView(Context context) {
		super(context);
	}
}
