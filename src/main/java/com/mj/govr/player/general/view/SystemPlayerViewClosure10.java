package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class SystemPlayerViewClosure10 implements IMjPlayAPI.RequestCallBack {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3468, 3469});
    }

    SystemPlayerViewClosure10(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public native void isSuccess(boolean success, String result);
}
