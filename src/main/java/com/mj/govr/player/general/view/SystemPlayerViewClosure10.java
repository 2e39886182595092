/*
 * Handles the reply to a recommendation request. It refills the shared list from access$4200 with
 * the parsed result, then posts a follow-up to the handler from access$5200:
 * SystemPlayerViewClosure10x1 on success or SystemPlayerViewClosure10x2 on failure.
 */
package com.mj.govr.player.general.view;

import java.util.ArrayList;
import org.json.JSONException;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class SystemPlayerViewClosure10 implements IMjPlayAPI.RequestCallBack {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3468, 3469});
    }

    SystemPlayerViewClosure10(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void isSuccess(boolean success, String result) {
        ArrayList<VideoRecommendBean> list = SystemPlayerView.access$4200(playerView);
        // The list is emptied first, so a failed reply never leaves entries from an earlier
        // request.
        list.clear();
        try {
            if (success) {
                list.addAll(IMjPlayAPI.parseRecommend(result));
            }
        } catch (JSONException e) {
            list.clear();
            success = false;
        }
        // The list is filled here, but it is handed to the layouts only inside the posted
        // runnable, on the handler's thread.
        SystemPlayerView.access$5200(playerView).post(success ? new SystemPlayerViewClosure10x1(this) : new SystemPlayerViewClosure10x2(this));
    }
}
