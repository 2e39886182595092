/*
 * SimpleBfPlayer subclass that natively overrides the site getter, the local-path and remote-play
 * checks, and media-type switching. Its constructor passes its arguments through unchanged.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.play.view.StormSurface;

public class RemoteSTPBfPlayer extends SimpleBfPlayer {

    static {
        fixHelper.fixfunc(new int[]{3241, 3242, 3243, 3244, 3245});
    }

	public RemoteSTPBfPlayer(Context context, StormSurface sv, int basePlayerType) {
		super(context, sv, basePlayerType);
	}
	
	@Override
	public native String getSite();

	@Override
	public native boolean isLocalVideoPath();

	@Override
	public native boolean isRemotePlay();
	
	@Override
	protected native boolean _switchMediaType();
}
