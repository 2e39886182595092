// Stand-in for the viewcore 3D toolkit: key events on a GL view.
package com.jalvarix.viewcore.interfaces;

import com.jalvarix.viewcore.view.GLRectView;

public interface GLOnKeyListener {
	boolean onKeyDown(GLRectView view, int keyCode);

	boolean onKeyUp(GLRectView view, int keyCode);

	boolean onKeyLongPress(GLRectView view, int keyCode);
}
