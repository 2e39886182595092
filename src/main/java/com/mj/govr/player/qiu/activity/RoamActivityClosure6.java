package com.mj.govr.player.qiu.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class RoamActivityClosure6 implements AdapterView.OnItemClickListener {
    RoamActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{1642, 1643});
    }

    RoamActivityClosure6(RoamActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
