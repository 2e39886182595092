// Stand-in for the viewcore 3D toolkit: the head's vertical angle changed.
package com.jalvarix.viewcore.interfaces;

public interface IGLHeadViewXYChangeListener {
	void changeXY(float degreeY);
}
