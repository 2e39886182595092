// Stand-in for the viewcore 3D toolkit: the panorama video player view, playing through PlayerWithoutSurfaceFactory.
package com.jalvarix.viewcore.player;

import android.content.Context;

import com.jalvarix.viewcore.GLPlayerView2;
import com.jalvarix.viewcore.view.GLRootView;

public class GLQiuPlayer extends GLPlayerView2 {
	public GLQiuPlayer(Context context, GLRootView rootView) {
		super(context);
	}
}
