package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.interfaces.INetDialogListener;

class SystemPlayerViewClosure8 implements INetDialogListener {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4198, 4199, 4200});
    }

    SystemPlayerViewClosure8(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void cancle();

    @Override
    public native void ok();
}
