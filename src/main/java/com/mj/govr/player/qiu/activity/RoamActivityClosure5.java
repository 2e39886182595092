package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramRoamPlayerView;
import com.mj.govr.player.general.interfaces.ILoadRoamNextListener;

class RoamActivityClosure5 implements ILoadRoamNextListener {
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1607, 1608});
    }

    RoamActivityClosure5(RoamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void chooseNext() {
        PanoramRoamPlayerView playerView = RoamActivity.access$3000(activity);
        String next = playerView.getNextName();
        // 最后一个场景之后提示漫游结束
        playerView.checkPlayEndToast(next);
        if (next != null) {
            playerView.loadScene(next);
            RoamActivity.access$3100(activity).setData(playerView.getMenuList());
        }
        playerView.resetTimerCount();
    }
}
