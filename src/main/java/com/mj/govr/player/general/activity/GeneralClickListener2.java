/*
 * Close-button listener for the VR hint mask: it hides that mask by id in the owning
 * GeneralPlayerActivity and leaves playback and VR mode as they were.
 */
package com.mj.govr.player.general.activity;

import com.mj.govr.R;
import android.view.View;

import com.ali.fixHelper;

class GeneralClickListener2 implements View.OnClickListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{247, 248});
    }

    GeneralClickListener2(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.general_mask_vr).setVisibility(View.GONE);
    }
}
