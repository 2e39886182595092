package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetReceiverListener;

class SystemPlayerViewClosure9 implements INetReceiverListener {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4759, 4760});
    }

    SystemPlayerViewClosure9(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void receiver();
}
