/*
 * Click listener that runs its RoamBottomView's toggleMenu through access$2800, flipping the
 * menu-shown flag on each click.
 */
package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RoamBottomViewClosure implements View.OnClickListener {
    RoamBottomView roamBottomView;

    static {
        fixHelper.fixfunc(new int[]{4948, 4949});
    }

    RoamBottomViewClosure(RoamBottomView roamBottomView) {
        this.roamBottomView = roamBottomView;
    }

    @Override
    public void onClick(View view) {
        RoamBottomView.access$2800(roamBottomView);
    }
}
