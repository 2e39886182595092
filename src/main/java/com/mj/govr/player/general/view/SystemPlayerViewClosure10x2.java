/*
 * Failure follow-up for the recommendation request. It clears the shared list from access$4200 and
 * passes the empty list to the layout from access$4000 and, when present, to the one from
 * access$4900.
 */
package com.mj.govr.player.general.view;

import java.util.ArrayList;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.ali.fixHelper;

class SystemPlayerViewClosure10x2 implements Runnable {
    SystemPlayerViewClosure10 callback;

    static {
        fixHelper.fixfunc(new int[]{3681, 3682});
    }

    SystemPlayerViewClosure10x2(SystemPlayerViewClosure10 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<VideoRecommendBean> list = SystemPlayerView.access$4200(callback.playerView);
        // Clearing here means both layouts receive an empty list, whatever the list holds when
        // this runs.
        list.clear();
        SystemPlayerView.access$4000(callback.playerView).setRecommendBean(list);
        // access$4900 may return null, so the second layout is updated only when it exists.
        if (SystemPlayerView.access$4900(callback.playerView) != null) {
            SystemPlayerView.access$4900(callback.playerView).setRecommendBean(list);
        }
    }
}
