/*
 * Listener for the VR overlay view: a tap leaves VR mode by calling the activity's VR switch with
 * false, which brings the bars back and frees orientation.
 */
package com.mj.govr.player.general.activity;

import android.view.View;

import com.ali.fixHelper;

class GeneralClickListener3 implements View.OnClickListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{310, 311});
    }

    GeneralClickListener3(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GeneralPlayerActivity.access$100(activity, false);
    }
}
