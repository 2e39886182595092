/*
 * Runnable that makes the loading indicators visible. It shows the LinearLayout from access$5000
 * when that layout exists, and shows the dialog from access$3900 only when access$5100 is true.
 * SystemPlayerViewClosure4 undoes both.
 */
package com.mj.govr.player.general.view;

import android.view.View;
import com.ali.fixHelper;

class SystemPlayerViewClosure implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4328, 4329});
    }

    SystemPlayerViewClosure(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        // 显示加载: 2D的加载视图, VR时还有3D的加载框
        if (SystemPlayerView.access$5000(playerView) != null) {
            // access$5000 may return null, so the layout is only touched when it exists.
            SystemPlayerView.access$5000(playerView).setVisibility(View.VISIBLE);
        }
        if (SystemPlayerView.access$5100(playerView)) {
            SystemPlayerView.access$3900(playerView).show();
        }
    }
}
