// Stand-in for the viewcore 3D toolkit: the panorama video view (sphere or half sphere); plays like GLPlayerView
// and reports to an IGLQiuPlayerListener; draws nothing.
package com.jalvarix.viewcore;

import android.content.Context;

import com.jalvarix.viewcore.interfaces.IGLQiuPlayerListener;
import com.jalvarix.viewcore.view.GLPlayerView;

public class GLPlayerView2 extends GLPlayerView {
	private IGLQiuPlayerListener qiuListener;
	private int sceneType;

	public GLPlayerView2(Context context) {
		super(context);
	}

	public void setListener(IGLQiuPlayerListener listener) {
		qiuListener = listener;
	}

	public void setSceneType(int sceneType) {
		this.sceneType = sceneType;
	}

	public int getSceneType() {
		return sceneType;
	}

	public void setPlayType(int playType) {
	}

	@Override
	protected void playPrepared() {
		if (qiuListener != null) qiuListener.onPrepared(this);
	}

	@Override
	protected void playInfo(int what, Object extra) {
		if (qiuListener != null) qiuListener.onInfo(this, what, extra);
	}

	@Override
	protected void playCompletion() {
		if (qiuListener != null) qiuListener.onCompletion(this);
	}

	@Override
	protected void playSeekComplete() {
		if (qiuListener != null) qiuListener.onSeekComplete(this);
	}

	@Override
	protected void playError(int what) {
		if (qiuListener != null) qiuListener.onError(this, what);
	}
}
