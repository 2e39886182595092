// Stand-in for the viewcore 3D toolkit: a rectangle in the 3D scene; keeps its layout, focus and listeners, draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.render.GLColor;

public class GLRectView extends GLView {
	private float x, y, width, height;
	private String id;
	private boolean focused;
	private GLViewFocusListener focusListener;
	private GLOnKeyListener keyListener;
	GLGroupView parent;

	public GLRectView(Context context) {
		super(context);
	}

	public void draw(boolean isFirst) {
	}

	public void setLayoutParams(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setMargin(float left, float top, float right, float bottom) {
		x = left;
		y = top;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getX() {
		return x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setDepth(float depth) {
	}

	public void setAlpha(float alpha) {
	}

	public void setBackground(int resId) {
	}

	public void setBackground(Bitmap bitmap) {
	}

	public void setBackground(GLColor color) {
	}

	public void rotate(float angle, float x, float y, float z) {
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setFocusable(boolean focusable) {
	}

	public void setFocused(boolean focused) {
		if (this.focused == focused) {
			return;
		}
		this.focused = focused;
		if (focusListener != null) {
			focusListener.onFocusChange(this, focused);
		}
	}

	public boolean isFocused() {
		return focused;
	}

	public void setSelected(boolean selected) {
	}

	public void setFocusListener(GLViewFocusListener focusListener) {
		this.focusListener = focusListener;
	}

	public void setOnKeyListener(GLOnKeyListener keyListener) {
		this.keyListener = keyListener;
	}

	public boolean onKeyDown(int keyCode) {
		return keyListener != null && keyListener.onKeyDown(this, keyCode);
	}

	public boolean onKeyUp(int keyCode) {
		return keyListener != null && keyListener.onKeyUp(this, keyCode);
	}
}
