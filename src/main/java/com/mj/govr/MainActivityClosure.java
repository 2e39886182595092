/*
 * Home-picture download callback: on success, reloads the panorama using the returned result as
 * the picture path.
 */
package com.mj.govr;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class MainActivityClosure implements IMjPlayAPI.RequestCallBack {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2366, 2367});
    }

    MainActivityClosure(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isSuccess(boolean is, String result) {
        // On failure the current image stays.
        if (is) {
            MainActivity.access$2900(activity, result);
        }
    }
}
