package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.player.bean.RoamScene;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class PanoramRoamPlayerView$4 implements ImageLoadingListener {
	PanoramRoamPlayerView val$playerView;
	RoamScene val$scene;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{3553, 3554, 3555, 3556, 3557});
	}

	PanoramRoamPlayerView$4(PanoramRoamPlayerView playerView, RoamScene scene) {
		this.val$playerView = playerView;
		this.val$scene = scene;
	}

	@Override
	public native void onLoadingStarted(String imageUri, View view);

	@Override
	public native void onLoadingFailed(String imageUri, View view,
			FailReason failReason);

	@Override
	public native void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage);

	@Override
	public native void onLoadingCancelled(String imageUri, View view);
}
