package com.mj.govr.player.qiu.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.mj.govr.player.bean.RoamMenuBean;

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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RoamMenuBean bean = (RoamMenuBean) parent.getAdapter().getItem(position);
        if (bean == null) {
            return;
        }
        RoamActivity.access$3000(activity).loadScene(bean.name);
        RoamActivity.access$2900(activity).hideMenu();
    }
}
