package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLPlayerListener;
import com.jalvarix.viewcore.view.GLPlayerView;

class SystemPlayerViewClosure18 implements IGLPlayerListener {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3134, 3135, 3136, 3137, 3138, 3139});
    }

    SystemPlayerViewClosure18(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void onCompletion(GLPlayerView player);

    @Override
    public native boolean onError(GLPlayerView player, int what);

    @Override
    public native boolean onInfo(GLPlayerView player, int what, Object extra);

    @Override
    public native void onPrepared(GLPlayerView player);

    @Override
    public native void onSeekComplete(GLPlayerView player);
}
