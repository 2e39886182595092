// Stand-in for the viewcore 3D toolkit: a GL image; keeps the last image, draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.graphics.Bitmap;

public class GLImageView extends GLRectView {
	private int imageRes;

	public GLImageView(Context context) {
		super(context);
	}

	public void setImage(int resId) {
		imageRes = resId;
	}

	public void setImage(Bitmap bitmap) {
		imageRes = 0;
	}

	public int getImageRes() {
		return imageRes;
	}
}
