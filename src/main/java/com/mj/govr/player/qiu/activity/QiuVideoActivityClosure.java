package com.mj.govr.player.qiu.activity;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeVRListener;

class QiuVideoActivityClosure implements IChangeVRListener{
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8752, 8753});
    }

    QiuVideoActivityClosure(QiuVideoActivity activity){
        this.activity = activity;
    }
    @Override
    public void changeVR(boolean vr) {
        QiuVideoActivity.access$2800(activity, vr);
    }
}
