// Stand-in for the viewcore 3D toolkit: the flat/3D video player view, playing through PlayerWithoutSurfaceFactory.
package com.jalvarix.viewcore.player;

import android.content.Context;

import com.jalvarix.viewcore.view.GLPlayerView;
import com.jalvarix.viewcore.view.GLRootView;

public class GLSystemPlayer extends GLPlayerView {
	public GLSystemPlayer(Context context, GLRootView rootView) {
		super(context);
	}
}
