package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramRoamPlayerView;
import com.mj.govr.player.general.interfaces.IChangeVRListener;

class RoamActivityClosure3 implements IChangeVRListener{
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1879, 1880});
    }

    RoamActivityClosure3(RoamActivity activity){
        this.activity = activity;
    }
    @Override
    public void changeVR(boolean vr) {
        PanoramRoamPlayerView playerView = RoamActivity.access$3000(activity);
        playerView.setDoubleScreen(vr);
        playerView.setGyroscopeEnable(vr);
        playerView.initHeadView();
        if (vr) {
            RoamActivity.access$2900(activity).hideMenu();
        }
    }
}
