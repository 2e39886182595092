/*
 * Click listener that calls chooseNext on the RoamBottomView's loadNextListener and does nothing
 * while no listener is registered.
 */
package com.mj.govr.player.general.view;

import android.view.View;

import com.ali.fixHelper;

class RoamBottomViewClosure2 implements View.OnClickListener {
    RoamBottomView roamBottomView;

    static {
        fixHelper.fixfunc(new int[]{4972, 4973});
    }

    RoamBottomViewClosure2(RoamBottomView roamBottomView) {
        this.roamBottomView = roamBottomView;
    }

    @Override
    public void onClick(View view) {
        if (roamBottomView.loadNextListener != null) {
            roamBottomView.loadNextListener.chooseNext();
        }
    }
}
