/*
 * Image view that can serve as a finish or loading screen. When either flag is set, every draw
 * turns it about the vertical axis to the angle from the attached player's getCurrentFinishDegree.
 * The player comes from setSysView or setQiuView, with the system player checked first; with
 * neither set the angle is 0, and with both flags false no rotation is applied.
 */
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

	
	public void setSysView(SystemPlayerView sysView) {
		this.sysView = sysView;
	}
	
	public void setQiuView(PanoramVideoPlayerView qiuView) {
		this.qiuView = qiuView;
	}
	
	public void setIsFinishView(boolean isFinish) {
		this.isFinishView = isFinish;
	}
	
	public void setIsLoadingView(boolean isLoading) {
		this.isLoadingView = isLoading;
	}
	
	@Override
	public void draw(boolean isFirst) {
		super.draw(isFirst);
		// 结束画面和加载画面跟着头部的水平角度摆放
		if (isFinishView || isLoadingView) {
		    float degree = sysView != null ? sysView.getCurrentFinishDegree() : qiuView != null ? qiuView.getCurrentFinishDegree() : 0;
		    rotate(degree, 0, 1, 0);
		}
	}
}
