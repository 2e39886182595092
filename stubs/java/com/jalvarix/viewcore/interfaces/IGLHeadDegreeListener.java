// Stand-in for the viewcore 3D toolkit: head angles (degrees) reported by the root view.
package com.jalvarix.viewcore.interfaces;

public interface IGLHeadDegreeListener {
	void headDegree(float degreeX, float degreeY);
}
