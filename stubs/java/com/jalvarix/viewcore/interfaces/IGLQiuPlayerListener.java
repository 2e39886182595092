// Stand-in for the viewcore 3D toolkit: events of a GLPlayerView2 (panorama player).
package com.jalvarix.viewcore.interfaces;

import com.jalvarix.viewcore.GLPlayerView2;

public interface IGLQiuPlayerListener {
	void onPrepared(GLPlayerView2 player);

	boolean onInfo(GLPlayerView2 player, int what, Object extra);

	void onCompletion(GLPlayerView2 player);

	void onSeekComplete(GLPlayerView2 player);

	boolean onError(GLPlayerView2 player, int what);
}
