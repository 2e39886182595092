package com.mj.govr.player.general.activity;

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
    public native void onClick(View v);
}
