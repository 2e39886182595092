/*
 * Tap listener for the player's GL surface: each click toggles the activity's top and bottom bars,
 * showing them if hidden and hiding them if shown.
 */
package com.mj.govr.player.general.activity;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.IGLViewClickListener;

/**
 * 普通视频点击屏幕监听
 *
 */
class GeneralViewClickListener implements IGLViewClickListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{356, 357});
    }

    GeneralViewClickListener(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click() {
        activity.toggleBars();
    }
}
