/*
 * INetDialogListener with two outcomes. cancle finishes the Context from access$4500 when it is an
 * Activity. ok either calls startPlay or calls access$5900 and then access$5500, as chosen by
 * access$6400.
 */
package com.mj.govr.player.general.view;

import android.app.Activity;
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
    public void cancle() {
        // The Context from access$4500 may not be an Activity; in that case cancle does nothing.
        if (SystemPlayerView.access$4500(playerView) instanceof Activity) {
            ((Activity) SystemPlayerView.access$4500(playerView)).finish();
        }
    }

    @Override
    public void ok() {
        // When access$6400 is true, playback simply starts; otherwise access$5900 runs before
        // access$5500.
        if (SystemPlayerView.access$6400(playerView)) {
            playerView.startPlay();
        } else {
            SystemPlayerView.access$5900(playerView);
            SystemPlayerView.access$5500(playerView);
        }
    }
}
