/*
 * Runnable that pushes the boolean from access$5100 into setDoubleScreen on the view from
 * access$3700. When that value is false, it also dismisses the dialog from access$3900 if the
 * dialog is showing.
 */
package com.mj.govr.player.general.view;

import com.ali.fixHelper;

class SystemPlayerViewClosure14 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3302, 3303});
    }

    SystemPlayerViewClosure14(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        boolean doubleScreen = SystemPlayerView.access$5100(playerView);
        SystemPlayerView.access$3700(playerView).setDoubleScreen(doubleScreen);
        // The dialog is only shown while this flag is true, as in SystemPlayerViewClosure and
        // SystemPlayerViewClosure5, so turning the flag off closes it.
        if (!doubleScreen && SystemPlayerView.access$3900(playerView).isShowing()) {
            SystemPlayerView.access$3900(playerView).dismiss();
        }
    }
}
