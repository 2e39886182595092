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

	public PanoramImagePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		a();
		this.initHeadView();
		this.sceneView.setGyroscopeEnable(true);
	}

	private native void a();

	public native void setIsLandscape(boolean isLandscape);

	public native void destroyView();

	@Override
	public native View getRootView();

	public native GLRootView getRootView_2();

	public native void pauseView();

	public native void resumeView();

	public native void setGyroscopeEnable(boolean enable);

	public native boolean isGyroscopeEnable();

	public native void initHeadView();
	
    public native void setImageBitmap(Bitmap bitmap);

	public native void setDoubleScreen(boolean doubleScreen);
}
