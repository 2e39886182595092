// Stand-in for the viewcore 3D toolkit: an RGBA colour (components 0..1).
package com.jalvarix.viewcore.render;

public class GLColor {
	public GLColor(float r, float g, float b) {
		this(r, g, b, 1f);
	}

	public GLColor(float r, float g, float b, float a) {
	}

	public GLColor(int hex) {
		this(((hex >> 16) & 0xff) / 255f, ((hex >> 8) & 0xff) / 255f, (hex & 0xff) / 255f, 1f);
	}
}
