// Stand-in for the viewcore 3D toolkit: an RGBA colour (components 0..1).
package com.jalvarix.viewcore.render;

public class GLColor {
	private float r, g, b, a;

	public GLColor(float r, float g, float b) {
		this(r, g, b, 1f);
	}

	public GLColor(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public GLColor(int hex) {
		this(((hex >> 16) & 0xff) / 255f, ((hex >> 8) & 0xff) / 255f, (hex & 0xff) / 255f, 1f);
	}

	public float getR() {
		return r;
	}

	public float getG() {
		return g;
	}

	public float getB() {
		return b;
	}

	public float getA() {
		return a;
	}
}
