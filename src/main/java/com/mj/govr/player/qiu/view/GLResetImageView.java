package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLImageView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetImageView extends GLImageView{
	private Context context;
	private boolean isFinishView;
	private boolean isLoadingView;
	private SystemPlayerView sysView;
	private PanoramVideoPlayerView qiuView;

	static {
		fixHelper.fixfunc(new int[]{7972, 7973, 7974, 7975, 7976, 7977});
	}
	
	public GLResetImageView(Context context) {
		super(context);
		this.context = context;
	}

	
	public native void setSysView(SystemPlayerView sysView);
	
	public native void setQiuView(PanoramVideoPlayerView qiuView);
	
	public native void setIsFinishView(boolean isFinish);
	
	public native void setIsLoadingView(boolean isLoading);
	
	@Override
	public native void draw(boolean flag);
}
