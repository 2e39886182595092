/*
 * Runnable that hides the loading indicators: the LinearLayout from access$5000 if it exists and
 * the dialog from access$3900. This is the reverse of SystemPlayerViewClosure.
 */
package com.mj.govr.player.general.view;

import android.view.View;
import com.ali.fixHelper;

class SystemPlayerViewClosure4 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4322, 4323});
    }

    SystemPlayerViewClosure4(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // access$5000 may return null, so its visibility is set only when it exists.
        if (SystemPlayerView.access$5000(playerView) != null) {
            SystemPlayerView.access$5000(playerView).setVisibility(View.GONE);
        }
        SystemPlayerView.access$3900(playerView).dismiss();
    }
}
