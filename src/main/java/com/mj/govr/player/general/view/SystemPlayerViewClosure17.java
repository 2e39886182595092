/*
 * Runnable that switches off the GLMenuView from access$3200: it forbids showing the menu, then
 * hides the menu if it is open.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.GLMenuView;
import com.ali.fixHelper;

class SystemPlayerViewClosure17 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3083, 3084});
    }

    SystemPlayerViewClosure17(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        GLMenuView menuView = SystemPlayerView.access$3200(playerView);
        // Showing is disabled first, so the menu cannot reopen after hideMenuView.
        // SystemPlayerViewClosure5 sets this flag again from access$5100.
        menuView.setIsCanShowMenu(false);
        menuView.hideMenuView();
    }
}
