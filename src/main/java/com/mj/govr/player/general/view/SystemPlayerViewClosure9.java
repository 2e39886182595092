/*
 * INetReceiverListener that, when receiver fires, pauses playback and calls access$6200. It does
 * this only when access$6100 is false and getPlayStatus returns 1.
 */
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
    public void receiver() {
        // 播放网络视频时离开了WiFi: 暂停并询问
        if (!SystemPlayerView.access$6100(playerView) && playerView.getPlayStatus() == 1) {
            playerView.pausePlay();
            // This is the same call that SystemPlayerViewClosure18x3 makes when access$6100 is
            // false.
            SystemPlayerView.access$6200(playerView);
        }
    }
}
