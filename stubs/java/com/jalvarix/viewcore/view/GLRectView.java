// Stand-in for the viewcore 3D toolkit: a rectangle in the 3D scene; keeps its layout, focus and listeners, draws nothing.
package com.jalvarix.viewcore.view;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.render.GLColor;

public class GLRectView extends GLView {
	private float x, y, width, height, depth;
	private float[] margin = new float[4];
	private float alpha = 1f;
	private float angle;
	private int backgroundRes;
	private Bitmap backgroundBitmap;
	private GLColor backgroundColor;
	private String id;
	private boolean focusable, focused, selected, enable = true;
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
		margin = new float[]{left, top, right, bottom};
		x = left;
		y = top;
	}

	public float[] getMargin() {
		return margin;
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

	public void setWidth(float width) {
		this.width = width;
	}

	public float getWidth() {
		return width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public float getHeight() {
		return height;
	}

	public void setDepth(float depth) {
		this.depth = depth;
	}

	public float getDepth() {
		return depth;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setBackground(int resId) {
		backgroundRes = resId;
	}

	public void setBackground(Bitmap bitmap) {
		backgroundBitmap = bitmap;
	}

	public void setBackground(GLColor color) {
		backgroundColor = color;
	}

	public int getBackgroundRes() {
		return backgroundRes;
	}

	public GLColor getBackgroundColor() {
		return backgroundColor;
	}

	public void rotate(float angle, float x, float y, float z) {
		this.angle = angle;
	}

	public float getAngle() {
		return angle;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setFocusable(boolean focusable) {
		this.focusable = focusable;
	}

	public boolean isFocusable() {
		return focusable;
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
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setFocusListener(GLViewFocusListener focusListener) {
		this.focusListener = focusListener;
	}

	public void setOnKeyListener(GLOnKeyListener keyListener) {
		this.keyListener = keyListener;
	}

	public GLGroupView getParent() {
		return parent;
	}

	public boolean onKeyDown(int keyCode) {
		return keyListener != null && keyListener.onKeyDown(this, keyCode);
	}

	public boolean onKeyUp(int keyCode) {
		return keyListener != null && keyListener.onKeyUp(this, keyCode);
	}

	public boolean onKeyLongPress(int keyCode) {
		return keyListener != null && keyListener.onKeyLongPress(this, keyCode);
	}
}
