/*
 * Runnable created with a SystemPlayerViewClosure18. It calls access$5700 and passes 0 to
 * access$3400. Depending on access$6100, it then calls access$6200 or shows the
 * R.string.player_error toast. Finally it resets the play status of the control from access$4100.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.R;
import android.widget.Toast;
import com.ali.fixHelper;

class SystemPlayerViewClosure18x3 implements Runnable {
    SystemPlayerViewClosure18 playerListener;

    static {
        fixHelper.fixfunc(new int[]{5093, 5094});
    }

    SystemPlayerViewClosure18x3(SystemPlayerViewClosure18 playerListener) {
        this.playerListener = playerListener;
    }

    @Override
    public void run() {
        SystemPlayerView view = playerListener.playerView;
        SystemPlayerView.access$5700(view);
        SystemPlayerView.access$3400(view, 0);
        // When access$6100 is false, access$6200 is called instead of showing the toast;
        // SystemPlayerViewClosure9 uses the same pair.
        if (!SystemPlayerView.access$6100(view)) {
            SystemPlayerView.access$6200(view);
        } else {
            Toast.makeText(SystemPlayerView.access$4500(view), R.string.player_error, Toast.LENGTH_SHORT).show();
        }
        // access$4100 may return null, so initPlayStatus runs only when it exists.
        if (SystemPlayerView.access$4100(view) != null) {
            SystemPlayerView.access$4100(view).initPlayStatus();
        }
    }
}
