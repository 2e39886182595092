package com.mj.govr.setting.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class LauguageActivityClosure2 implements AdapterView.OnItemClickListener {
    LauguageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6140, 6141});
    }

    LauguageActivityClosure2(LauguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
