/*
 * Draws a validation dialog as a textured quad in a GLSurfaceView, once full-screen, or twice side
 * by side when screenType is nonzero. setMsg, setStep and onSurfaceCreated post a message to the
 * Handler, which calls renderToTexture to paint a fresh Bitmap and clear textureReady. On the GL
 * thread, onDrawFrame then uploads that Bitmap to the texture and sets textureReady. Until that
 * happens, frames are only cleared to black.
 */
package com.zenralia.sdk.pay.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Handler;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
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
	/**
	 * Shared by the Handler thread and the GL thread; false means the current dialogBitmap has not
	 * yet been uploaded to the texture.
	 */
	private volatile boolean textureReady;
	private boolean unity;
	private Handler handler;
	private boolean isRendering;
	private int step = 1;
	/**
	 * Written by renderToTexture and read by onDrawFrame, so it is volatile like textureReady.
	 */
	private volatile Bitmap dialogBitmap;
	private int texture, program;
	/**
	 * Four strip vertices of x, y, u, v: (-1,-1) maps to texture (0,1), so the Bitmap's top row
	 * appears at the top of the quad.
	 */
	private static final float[] QUAD = {-1, -1, 0, 1, 1, -1, 1, 1, -1, 1, 0, 0, 1, 1, 1, 0};

	public ZenraliaPayValidationRender(Activity pActivity) {
		activity = pActivity;
		// 主线程的Handler: 对话框内容变化后重画位图
		handler = new ZenraliaPayValidationRender$1(this);
				
	}

	static {
		fixHelper.fixfunc(new int[]{9464, 9465, 9466, 9467, 9468, 9469, 9470, 9471, 9472, 9473});
	}

	private static int createFramebuffer() {
		IntBuffer textureBuffer = IntBuffer.allocate(1);
		GLES20.glGenFramebuffers(1, textureBuffer);

		return textureBuffer.get(0);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		GLES20.glClearColor(0f, 0f, 0f, 1f);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		program = GLES20.glCreateProgram();
		String[] src = {"uniform mat4 m;attribute vec4 p;attribute vec2 t;varying vec2 v;void main(){gl_Position=m*p;v=t;}",
				"precision mediump float;uniform sampler2D s;varying vec2 v;void main(){gl_FragColor=texture2D(s,v);}"};
		for (int i = 0; i < 2; i++) {
			int shader = GLES20.glCreateShader(i == 0 ? GLES20.GL_VERTEX_SHADER : GLES20.GL_FRAGMENT_SHADER);
			GLES20.glShaderSource(shader, src[i]);
			GLES20.glCompileShader(shader);
			GLES20.glAttachShader(program, shader);
		}
		GLES20.glLinkProgram(program);
		int[] ids = new int[1];
		GLES20.glGenTextures(1, ids, 0);
		texture = ids[0];
		// A new surface means a new texture id, so the Bitmap must be uploaded again; the posted
		// message repaints it.
		textureReady = false;
		handler.sendEmptyMessage(0);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		Bitmap bitmap = dialogBitmap;
		if (!textureReady && bitmap != null) {
			// 先置位再取位图: 上传时主线程换了位图会清掉标志, 下一帧再传新图
			textureReady = true;
			bitmap = dialogBitmap;
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
			GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
			GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		}
		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
		// Before the first upload, only the clear happens.
		if (!textureReady) return;
		if (screenType == 0) {
			GLES20.glViewport(0, 0, width, height);
			drawTexture(texture);
		} else {
			// 左右眼各画一次
			GLES20.glViewport(0, 0, width / 2, height);
			drawTexture(texture);
			GLES20.glViewport(width / 2, 0, width / 2, height);
			drawTexture(texture);
		}
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int w, int h) {
		width = w;
		height = h;
		// Side-by-side mode halves the width per eye: a 2000x1000 surface gives eyeWidth 1000 and
		// ratio 1.0.
		float eyeWidth = screenType == 0 ? width : width / 2f;
		float ratio = height == 0 ? 1 : eyeWidth / height;
		projectionMatrix = new float[16];
		viewMatrix = new float[16];
		Matrix.frustumM(projectionMatrix, 0, -ratio, ratio, -1, 1, 1, 10);
		// With the eye at z=2.5 and near=1, the visible half-height at z=0 is 2.5, so the unit
		// quad fills 40% of the viewport height.
		Matrix.setLookAtM(viewMatrix, 0, 0, 0, 2.5f, 0, 0, 0, 0, 1, 0);
	}

	private void drawTexture(int texture) {
		FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		quad.put(QUAD).position(0);
		GLES20.glUseProgram(program);
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "s"), 0);
		GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "m"), 1, false, getTransformMatrix(), 0);
		int p = GLES20.glGetAttribLocation(program, "p");
		int t = GLES20.glGetAttribLocation(program, "t");
		// Stride 16 bytes is four floats per vertex; moving to position 2 points the second
		// attribute at u, v.
		GLES20.glVertexAttribPointer(p, 2, GLES20.GL_FLOAT, false, 16, quad);
		quad.position(2);
		GLES20.glVertexAttribPointer(t, 2, GLES20.GL_FLOAT, false, 16, quad);
		GLES20.glEnableVertexAttribArray(p);
		GLES20.glEnableVertexAttribArray(t);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
	}

	public void renderToTexture() {
		if (msg == null) return;
		// Before onSurfaceChanged, width and height are 0, so display metrics are used instead; in
		// side-by-side mode a 2000-wide surface gives a 1000-wide Bitmap.
		int w = width > 0 ? (screenType == 0 ? width : width / 2) : activity.getResources().getDisplayMetrics().widthPixels;
		int h = height > 0 ? height : activity.getResources().getDisplayMetrics().heightPixels;
		dialogBitmap = ZenraliaPaySdkCanvas.drawValidation(w, h, msg, step);
		textureReady = false;
	}

	private float[] getTransformMatrix() {
		float[] m = new float[16];
		// Identity until onSurfaceChanged has built both matrices.
		if (projectionMatrix == null) {
			Matrix.setIdentityM(m, 0);
		} else {
			Matrix.multiplyMM(m, 0, projectionMatrix, 0, viewMatrix, 0);
		}
		return m;
	}
	
	public void setIsUnity(boolean isUnity) {
		unity = isUnity;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
		handler.sendEmptyMessage(0);
	}
	
	/**
	 * The viewport split follows this at once, but the projection ratio only changes at the next
	 * onSurfaceChanged.
	 */
	public void setScreenType(int screenType) {
		this.screenType = screenType;
	}

	/**
	 * Passed to drawValidation with the message; it starts at 1 and is repainted on each change.
	 */
	void setStep(int step) {
		this.step = step;
		handler.sendEmptyMessage(0);
	}

}
