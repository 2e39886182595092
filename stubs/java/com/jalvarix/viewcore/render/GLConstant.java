// Stand-in for the viewcore 3D toolkit: shared constants.
package com.jalvarix.viewcore.render;

public class GLConstant {
	public static enum GLProcessMode {
		RECTANGLE, CIRCLE
	}
}
