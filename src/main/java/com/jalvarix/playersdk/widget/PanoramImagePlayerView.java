/*
 * Displays a panoramic image inside a RelativeLayout whose behaviour is almost entirely native.
 * The constructor stores the context and then calls initGLViews. Callers then set the bitmap,
 * click listener, split-screen mode and gyroscope, and call resume, pause and destroy.
 */
package com.jalvarix.playersdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;
import com.jalvarix.viewcore.view.GLRootView;
import com.jalvarix.viewcore.view.GLSenceView;

public class PanoramImagePlayerView extends RelativeLayout {

	private Context context;
	private GLRootView glRootView;
	private GLSenceView glSceneView;

	static {
		// Runs once when the class is initialized, so it finishes before any constructor or native
		// method of this class runs.
		fixHelper.fixfunc(new int[]{1443, 1444, 1445, 1446, 1447, 1448, 1449, 1450, 1451, 1452, 1453, 1454, 1455});
	}
	
	public PanoramImagePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Set before initGLViews is called, so the field already holds the context during that
		// call.
		this.context = context;
		initGLViews();
	}

	private native void initGLViews();
	
	public native GLRootView getGLRootView();

	@Override
	public native View getRootView();

	public native void setOnGLClickListener(IGLViewClickListener clickListener);

	public native void setImageBitmap(Bitmap bitmap);
	
	public native void setDoubleScreen(boolean enable);
	
	/**
	 * 陀螺仪的开关
	 */
	public native void setGyroscopeEnable(boolean enable);
	
	public native boolean isGyroscopeEnable();
	
	public native void initHeadView();

	public native void resumeView();

	public native void pauseView();

	public native void destroyView();
}
