/*
 * Runnable that shows the player_double_toast string through the object from access$5300. The text
 * is resolved from the Context returned by access$4500.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.R;
import android.content.Context;
import com.ali.fixHelper;

class SystemPlayerViewClosure6 implements Runnable {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{4281, 4282});
    }

    SystemPlayerViewClosure6(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        Context context = SystemPlayerView.access$4500(playerView);
        // getString runs when the runnable runs, so the text follows the context's resources at
        // that moment.
        SystemPlayerView.access$5300(playerView).show(context.getString(R.string.player_double_toast));
    }
}
