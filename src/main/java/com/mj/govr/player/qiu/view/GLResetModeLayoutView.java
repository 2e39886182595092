package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.render.GLColor;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetModeLayoutView extends GLRelativeView {
	private int backgroundColor;
	private Context context;
	private GLResetTextView textView;
	private GLResetImageView imageView;
	private PanoramVideoPlayerView qiuView;
	private SystemPlayerView sysView;

	static {
		fixHelper.fixfunc(new int[]{6152, 6153, 6154, 6155, 6156, 6157, 6158, 6159, 6160});
	}
	
	public GLResetModeLayoutView(Context context) {
		super(context);
		this.context = context;
	}
	
	public native void setSysView(SystemPlayerView sysView);
	
	public native void setQiuView(PanoramVideoPlayerView qiuView);
	
	public native void init();

	public native void setTextBackground(int color);
	
	public native void setTextColor(GLColor textColor);
	
	public native void setText(String text);
	
	public native void changeLayoutParams(float x,float y);
	
	@Override
	public native void draw(boolean isFirst);
}
