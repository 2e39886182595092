// Stand-in for the 3D GL view toolkit com.jalvarix.viewcore: the sky sphere of a panorama; it keeps the picture it
// would map and the gyroscope switch, and draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.graphics.Bitmap;

public class GLSenceView extends GLView {
	private Bitmap image;
	private boolean gyroscopeEnable;

	public GLSenceView(Context context) {
		super(context);
	}

	public void setImage(Bitmap bitmap) {
		this.image = bitmap;
	}

	public Bitmap getImage() {
		return image;
	}

	public void setGyroscopeEnable(boolean enable) {
		this.gyroscopeEnable = enable;
	}

	public boolean isGyroscopeEnable() {
		return gyroscopeEnable;
	}

	// the start view: the sky turned by angle degrees about the axis (x, y, z)
	public void rotate(float angle, float x, float y, float z) {
	}
}
