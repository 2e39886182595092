/*
 * Handles the home-config reply by refreshing button visibility and downloading the configured
 * home picture into the files directory.
 */
package com.mj.govr;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.PreferenceUtil;

import java.io.File;
import com.mj.govr.publicc.utils.IMjPlayAPI;

/**
 * 网络回调类
 */
class MainActivityClosure4 implements IMjPlayAPI.RequestCallBack {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2170, 2171});
    }

    MainActivityClosure4(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isSuccess(boolean is, String result) {
        // Does nothing on failure or when the activity is finishing, so a closing screen is not
        // touched.
        if (!is || activity.isFinishing()) {
            return;
        }
        activity.initView();
        String url = PreferenceUtil.instance(activity).getHomePicUrl();
        // An empty URL means there is no picture to fetch.
        if (url.length() > 0) {
            IMjPlayAPI.downloadFile(url, new File(activity.getFilesDir(), MainActivity.HOME_PICTURE),
                    new MainActivityClosure(activity));
        }
    }
}
