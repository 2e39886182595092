// Stand-in for the viewcore 3D toolkit: a video rectangle. It plays through the project's own player core
// (PlayerWithoutSurfaceFactory) and reports to an IGLPlayerListener; it draws nothing.
package com.jalvarix.viewcore.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.jalvarix.viewcore.interfaces.IGLPlayerListener;
import com.lorririx.smart.play.baseplayer.BaseSurfacePlayer;
import com.lorririx.smart.play.call.ICyvetoPlayer;
import com.lorririx.smart.play.call.IBfPlayerConstant;
import com.lorririx.smart.play.call.PlayerWithoutSurfaceFactory;
import com.lorririx.smart.play.call.SimpleCyvetoListener;

public class GLPlayerView extends GLRectView {
	public static final int MODE_2D = 1;
	public static final int MODE_3D_LEFT_RIGHT = 2;
	public static final int MODE_3D_UP_DOWN = 3;
	public static final int STATE_ERROR = -1;
	public static final int STATE_IDLE = 0;
	public static final int STATE_PREPARING = 1;
	public static final int STATE_PREPARED = 2;
	public static final int STATE_PLAYING = 3;
	public static final int STATE_PAUSED = 4;
	public static final int STATE_COMPLETED = 5;

	private BaseSurfacePlayer player;
	private int state = STATE_IDLE;
	private String videoPath;
	private int playerType = IBfPlayerConstant.IBasePlayerType.TYPE_SYS;
	private IGLPlayerListener listener;

	public GLPlayerView(Context context) {
		super(context);
	}

	private Activity getActivity() {
		Context c = getContext();
		while (!(c instanceof Activity) && c instanceof ContextWrapper) {
			c = ((ContextWrapper) c).getBaseContext();
		}
		return (Activity) c;
	}

	public void setVideoPath(String path) {
		releasePlay();
		videoPath = path;
		final BaseSurfacePlayer p = PlayerWithoutSurfaceFactory.createPlayer(getActivity(), playerType);
		player = p;
		p.setListener(new SimpleCyvetoListener() {
			public void onVideoInfo(int id, int w, int h, int rotation, int codec, int fps, int bits) {
			}

			public void onPrepared(ICyvetoPlayer cp) {
				if (player != p) return;
				state = STATE_PREPARED;
				playPrepared();
			}

			public void onSeekToComplete(ICyvetoPlayer cp) {
				if (player == p) playSeekComplete();
			}

			public void onCompletion(ICyvetoPlayer cp) {
				if (player != p) return;
				state = STATE_COMPLETED;
				playCompletion();
			}

			public void onError(ICyvetoPlayer cp, int error) {
				if (player != p) return;
				state = STATE_ERROR;
				playError(error);
			}

			public void onInfo(ICyvetoPlayer cp, int what, Object extra) {
				if (player == p) playInfo(what, extra);
			}

			public boolean onSwitchPlayer(ICyvetoPlayer cp, Object item, int type) {
				return false;
			}

			public void onRawVideoDataUpdate() {
			}
		});
		state = STATE_PREPARING;
		if (!p.setVideoPath(path) && player == p && state == STATE_PREPARING) {
			state = STATE_ERROR;
			playError(1);
		}
	}

	public String getVideoPath() {
		return videoPath;
	}

	public void start() {
		if (player != null && state >= STATE_PREPARED) {
			player.start();
			state = STATE_PLAYING;
		}
	}

	public void pause() {
		if (player != null && state >= STATE_PREPARED) {
			player.pause();
			state = STATE_PAUSED;
		}
	}

	public void stop() {
		if (player != null) {
			player.stop();
			state = STATE_IDLE;
		}
	}

	public void seekTo(int msec) {
		if (player != null && state >= STATE_PREPARED) {
			player.seekTo(msec);
		}
	}

	public int getCurrentPosition() {
		return player != null && state >= STATE_PREPARED ? player.getCurrentPosition() : 0;
	}

	public int getDuration() {
		return player != null && state >= STATE_PREPARED ? player.getDuration() : 0;
	}

	public boolean isPlaying() {
		return player != null && state == STATE_PLAYING && player.isPlaying();
	}

	public int getCurrentPlayStatus() {
		return state;
	}

	public BaseSurfacePlayer getMediaPlayer() {
		return player;
	}

	public void releasePlay() {
		if (player != null) {
			BaseSurfacePlayer p = player;
			player = null;
			p.release();
		}
		state = STATE_IDLE;
	}

	public void setListener(IGLPlayerListener listener) {
		this.listener = listener;
	}

	public void setPlayMode(int playMode) {
	}

	protected void playPrepared() {
		if (listener != null) listener.onPrepared(this);
	}

	protected void playInfo(int what, Object extra) {
		if (listener != null) listener.onInfo(this, what, extra);
	}

	protected void playCompletion() {
		if (listener != null) listener.onCompletion(this);
	}

	protected void playSeekComplete() {
		if (listener != null) listener.onSeekComplete(this);
	}

	protected void playError(int what) {
		if (listener != null) listener.onError(this, what);
	}
}
