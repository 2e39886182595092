/*
 * Image loading listener for one roam scene's panorama. It records when loading starts and shows a
 * toast on failure. On success it passes the bitmap and the scene's view value to the player
 * through access$2800, then posts a $4$1 task through access$3500 to add the scene's hotspots.
 * Cancelled loads are ignored.
 */
package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;
import com.mj.govr.R;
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
	public void onLoadingStarted(String imageUri, View view) {
		// loadStartTime lives on the player view, so each new load overwrites the start time of
		// the one before.
		val$playerView.loadStartTime = System.currentTimeMillis();
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		Toast.makeText(PanoramRoamPlayerView.access$3600(val$playerView), R.string.roam_image_error, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// A load that finishes after the scene changed is dropped, so a stale image never replaces
		// the current one; scene A finishing while currentScence is B returns at once.
		if (!val$scene.getName().equals(val$playerView.currentScence)) {
			return;
		}
		PanoramRoamPlayerView.access$2800(val$playerView, loadedImage, val$scene.getView());
		// Hotspots are added in a posted task, and that task repeats the scene check before adding
		// anything.
		PanoramRoamPlayerView.access$3500(val$playerView).post(new PanoramRoamPlayerView$4$1(this));
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// 换场景时取消的加载, 不用处理
	}
}
