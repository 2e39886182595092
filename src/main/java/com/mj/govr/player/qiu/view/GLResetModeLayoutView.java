/*
 * Focusable container holding a GLResetImageView and a GLResetTextView added after it. Callers set
 * the label's text, text color and background through the container. changeLayoutParams gives the
 * container and both children the same x and y, and sizes both children to the container's current
 * width and height.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetModeLayoutView extends GLRelativeView {
	/**
	 * Last color passed to setTextBackground; it is only stored here.
	 */
	private int backgroundColor;
	private Context context;
	private GLResetTextView textView;
	private GLResetImageView imageView;
	/**
	 * The player views are only stored by the setters; unlike GLResetLoadingDialog, they are not
	 * passed on to the child views.
	 */
	private PanoramVideoPlayerView qiuView;
	private SystemPlayerView sysView;

	static {
		fixHelper.fixfunc(new int[]{6152, 6153, 6154, 6155, 6156, 6157, 6158, 6159, 6160});
	}
	
	public GLResetModeLayoutView(Context context) {
		super(context);
		this.context = context;
		init();
	}
	
	public void setSysView(SystemPlayerView sysView) {
		this.sysView = sysView;
	}
	
	public void setQiuView(PanoramVideoPlayerView qiuView) {
		this.qiuView = qiuView;
	}
	
	public void init() {
		imageView = new GLResetImageView(context);
		textView = new GLResetTextView(context);
		addView(imageView);
		addView(textView);
		setFocusable(true);
	}

	public void setTextBackground(int color) {
		backgroundColor = color;
		textView.setBackground(new GLColor(color));
	}
	
	public void setTextColor(GLColor textColor) {
		textView.setTextColor(textColor);
	}
	
	public void setText(String text) {
		textView.setText(text);
	}
	
	/**
	 * Reads getWidth and getHeight at call time, so set the container's size before calling this.
	 */
	public void changeLayoutParams(float x,float y) {
		setX(x);
		setY(y);
		imageView.setX(x);
		imageView.setY(y);
		imageView.setLayoutParams(getWidth(), getHeight());
		textView.setX(x);
		textView.setY(y);
		textView.setLayoutParams(getWidth(), getHeight());
	}
	
	@Override
	public void draw(boolean isFirst) {
		super.draw(isFirst);
	}
}
