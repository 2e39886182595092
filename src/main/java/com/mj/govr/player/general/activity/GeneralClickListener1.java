package com.mj.govr.player.general.activity;

import android.view.View;

import com.ali.fixHelper;

class GeneralClickListener1 implements View.OnClickListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{437, 438});
    }

    GeneralClickListener1(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
