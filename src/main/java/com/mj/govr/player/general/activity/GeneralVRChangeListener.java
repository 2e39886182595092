/*
 * Bridge from the title view's VR switch to the activity: changeVR passes its flag to the
 * activity's VR switch, which updates the player, bars, masks and orientation together.
 */
package com.mj.govr.player.general.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeVRListener;

/**
 * VR转变监听
 *
 */
class GeneralVRChangeListener implements IChangeVRListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{156, 157});
    }

    GeneralVRChangeListener(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void changeVR(boolean flag) {
        GeneralPlayerActivity.access$100(activity, flag);
    }
}
