/*
 * A SurfaceView that also implements GLSurfaceView.Renderer, with all three renderer callbacks
 * (surface created, surface changed, frame drawn) carried out in native code. The Java side adds
 * only the two standard view constructors and a static initializer that runs when the class loads.
 */
package com.jalvarix.playersdk.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.ali.fixHelper;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DemoSurfaceView extends SurfaceView implements GLSurfaceView.Renderer{

	static {
		// Runs once on first class load, before either constructor, passing five fixed ids to
		// fixHelper.fixfunc.
		fixHelper.fixfunc(new int[]{9562, 9563, 9564, 9565, 9566});
	}

	public DemoSurfaceView(Context context) {
		super(context);
	}
	
	public DemoSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Each native callback needs its native library loaded before it is called, or Java throws
	 * UnsatisfiedLinkError.
	 */
	@Override
	public native void onDrawFrame(GL10 gl);
	
	@Override
	public native void onSurfaceChanged(GL10 gl, int width, int height);
	
	@Override
	public native void onSurfaceCreated(GL10 gl, EGLConfig config);
	
}
