/*
 * IResetCountListener that forwards each resetCount call to SystemPlayerView.resetTimerCount.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IResetCountListener;

class SystemPlayerViewClosure13 implements IResetCountListener {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3278, 3279});
    }

    SystemPlayerViewClosure13(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void resetCount() {
        // All state stays in the player view; this object only holds the reference to it.
        playerView.resetTimerCount();
    }
}
