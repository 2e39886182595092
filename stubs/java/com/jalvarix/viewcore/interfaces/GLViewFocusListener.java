// Stand-in for the viewcore 3D toolkit: gaze focus on a GL view.
package com.jalvarix.viewcore.interfaces;

import com.jalvarix.viewcore.view.GLRectView;

public interface GLViewFocusListener {
	void onFocusChange(GLRectView view, boolean hasFocus);
}
