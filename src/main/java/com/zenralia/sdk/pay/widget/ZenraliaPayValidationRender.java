package com.zenralia.sdk.pay.widget;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Handler;

import com.ali.fixHelper;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 支付验证界面的GL渲染器
 * */
public class ZenraliaPayValidationRender implements GLSurfaceView.Renderer {
	private int width, height;
	private Activity activity;
	private String msg;
	private int screenType;
	private float[] projectionMatrix;
	private float[] viewMatrix;
	private boolean textureReady;
	private boolean unity;
	private Handler handler;
	private boolean isRendering;

	public ZenraliaPayValidationRender(Activity pActivity) {
		activity = pActivity;
				
	}

	static {
		fixHelper.fixfunc(new int[]{9464, 9465, 9466, 9467, 9468, 9469, 9470, 9471, 9472, 9473});
	}

	private static int createFramebuffer() {
		IntBuffer textureBuffer = IntBuffer.allocate(1);
		GLES20.glGenFramebuffers(1, textureBuffer);

		return textureBuffer.get(0);
	}

	////////////////native////////////////////////

	@Override
	public native void onSurfaceCreated(GL10 arg0, EGLConfig arg1);

	@Override
	public native void onDrawFrame(GL10 arg0);

	@Override
	public native void onSurfaceChanged(GL10 arg0, int arg1, int arg2);

	private native void drawTexture(int texture);

	public native void renderToTexture();

	private native float[] getTransformMatrix();
	
	public native void setIsUnity(boolean isUnity);
	
	public native void setMsg(String msg);
	
	public native void setScreenType(int screenType);

}
