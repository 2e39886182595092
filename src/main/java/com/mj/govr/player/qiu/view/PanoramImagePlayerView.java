/*
 * Shows one panoramic bitmap in a GL root view that fills this layout and holds a single scene
 * view. Pause, resume, destroy, gyroscope and split-screen calls are passed through to those two
 * views.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRootView;
import com.jalvarix.viewcore.view.GLSenceView;

public class PanoramImagePlayerView extends RelativeLayout {
	private GLRootView rootView;
	private GLSenceView sceneView;
	private Context context;
	private String imagePath;

	// Binds the native implementations of this class's methods
	static {
		fixHelper.fixfunc(new int[]{2449, 2450, 2451, 2452, 2453, 2454, 2455, 2456, 2457, 2458, 2459, 2460, 2461});
	}

	static GLSenceView access$2700(PanoramImagePlayerView view) {
		return view.sceneView;
	}

	/**
	 * initGLView must run first, because initHeadView and the gyroscope call use the views it
	 * creates. The gyroscope starts enabled.
	 */
	public PanoramImagePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initGLView();
		this.initHeadView();
		this.sceneView.setGyroscopeEnable(true);
	}

	private void initGLView() {
		rootView = new GLRootView(context);
		addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		sceneView = new GLSenceView(context);
		rootView.addView(sceneView);
	}

	/**
	 * This can only keep or turn off split screen: portrait always turns it off, and landscape
	 * keeps the current setting without ever enabling it.
	 */
	public void setIsLandscape(boolean isLandscape) {
		rootView.setDoubleScreen(isLandscape && rootView.getIsDoubleScreen());
	}

	public void destroyView() {
		rootView.onDestroy();
		sceneView.setImage(null);
	}

	@Override
	public View getRootView() {
		return super.getRootView();
	}

	public GLRootView getGLRootView() {
		return rootView;
	}

	public void pauseView() {
		rootView.onPause();
	}

	public void resumeView() {
		rootView.onResume();
	}

	public void setGyroscopeEnable(boolean enable) {
		sceneView.setGyroscopeEnable(enable);
	}

	public boolean isGyroscopeEnable() {
		return sceneView.isGyroscopeEnable();
	}

	public void initHeadView() {
		rootView.initHeadView();
	}
	
    /**
     * The bitmap is not set at once; it is handed over in a runnable queued with View.post.
     */
    public void setImageBitmap(Bitmap bitmap) {
        post(new PanoramImagePlayerView$1(this, bitmap));
    }

	public void setDoubleScreen(boolean doubleScreen) {
		rootView.setDoubleScreen(doubleScreen);
	}
}
