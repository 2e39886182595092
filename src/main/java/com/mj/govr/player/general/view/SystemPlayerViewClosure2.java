package com.mj.govr.player.general.view;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

class SystemPlayerViewClosure2 extends Handler {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4381, 4382});
    }

    SystemPlayerViewClosure2(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void handleMessage(Message msg);
}
