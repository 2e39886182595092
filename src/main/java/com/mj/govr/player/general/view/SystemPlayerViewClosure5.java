/*
 * Runnable that prepares the VR menu. It passes the current degreeX from access$3500 to
 * access$2900 and lets the GLMenuView show only when access$5100 is true. It then refreshes the
 * menu's play button and re-shows the dialog from access$3900 if the loading layout is visible.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.GLMenuView;
import android.widget.LinearLayout;
import android.view.View;
import com.ali.fixHelper;

class SystemPlayerViewClosure5 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4252, 4253});
    }

    SystemPlayerViewClosure5(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // VR菜单在当前看的方向打开
        SystemPlayerView.access$2900(playerView, SystemPlayerView.access$3500(playerView).getDegreeX());
        GLMenuView menuView = SystemPlayerView.access$3200(playerView);
        // Tying the menu to access$5100 means it can open only in that mode;
        // SystemPlayerViewClosure17 clears the same flag.
        menuView.setIsCanShowMenu(SystemPlayerView.access$5100(playerView));
        menuView.refreshPlayButton();
        LinearLayout loadingView = SystemPlayerView.access$5000(playerView);
        // The dialog is brought back only while the loading layout is VISIBLE, so a finished load
        // does not reopen it.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            SystemPlayerView.access$3900(playerView).show();
        }
    }
}
