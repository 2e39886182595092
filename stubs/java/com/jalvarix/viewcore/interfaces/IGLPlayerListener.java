// Stand-in for the viewcore 3D toolkit: events of a GLPlayerView.
package com.jalvarix.viewcore.interfaces;

import com.jalvarix.viewcore.view.GLPlayerView;

public interface IGLPlayerListener {
	void onPrepared(GLPlayerView player);

	boolean onInfo(GLPlayerView player, int what, Object extra);

	void onCompletion(GLPlayerView player);

	void onSeekComplete(GLPlayerView player);

	boolean onError(GLPlayerView player, int what);
}
