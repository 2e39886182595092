/*
 * Runnable posted by GLMenuViewClosure5 for keys that are not a numeric-tile selection. It prefers
 * the SystemPlayerView from access$5200 and falls back to the PanoramVideoPlayerView from
 * access$5300. Enter or center toggles play and pause, left and right seek 10 s, and then the
 * menu's play button is refreshed.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.player.general.view.SystemPlayerView;
import android.view.KeyEvent;
import com.ali.fixHelper;

class GLMenuViewClosure5x1 implements Runnable{
	GLMenuViewClosure5 keyListener;
	int keyCode;

	static {
		fixHelper.fixfunc(new int[]{7109, 7110});
	}
	
	GLMenuViewClosure5x1(GLMenuViewClosure5 keyListener, int keyCode){
		this.keyListener = keyListener;
		this.keyCode = keyCode;
	}
	
	@Override
	public void run() {
		// 确定键播放/暂停, 左右键快退/快进10秒
		GLMenuView menu = keyListener.menuView;
		SystemPlayerView sys = GLMenuView.access$5200(menu);
		PanoramVideoPlayerView qiu = GLMenuView.access$5300(menu);
		// Status, position and duration all come from the first non-null player. With neither
		// player present they are 0 and no player call below is made.
		int status = sys != null ? sys.getPlayStatus() : qiu != null ? qiu.getPlayStatus() : 0;
		int position = sys != null ? sys.getCurrentPosition() : qiu != null ? qiu.getCurrentPosition() : 0;
		int duration = sys != null ? sys.getDuration() : qiu != null ? qiu.getDuration() : 0;
		if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			if (sys != null) {
				// Status 1 is treated as playing, so it pauses; any other status starts playback.
				if (status == 1) sys.pausePlay(); else sys.startPlay();
			} else if (qiu != null) {
				if (status == 1) qiu.pausePlay(); else qiu.startPlay();
			}
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			// The target is clamped to 0..duration in ms. For example, left at 4000 goes to 0, and
			// right at 95000 of 100000 goes to 100000.
			int target = keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? Math.max(0, position - 10000) : Math.min(duration, position + 10000);
			if (sys != null) sys.seekTo(target); else if (qiu != null) qiu.seekTo(target);
		}
		// Runs for every posted key, including ones that changed nothing.
		menu.refreshPlayButton();
	}
}
