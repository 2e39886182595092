package com.mj.govr.setting.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class SettingActivity extends BasePlayerActivity {
    private RelativeLayout      languageLayout;
    private RelativeLayout      scoreLayout;
    private RelativeLayout      shareLayout;
    private RelativeLayout      twitterLayout;
    private ImageView           languageArrow;
    private ImageView           scoreArrow;
    private ImageView           shareArrow;
    private ImageView           twitterArrow;
    private ImageView           fbIcon;
    private ImageView           twitterIcon;

    static {
        fixHelper.fixfunc(new int[]{7585, 7586, 7587, 7588, 7589, 7590, 7591, 7592, 7593, 7594, 7595, 7596, 7597, 7598,
                7599});
    }

    static void access$2700(SettingActivity activity) {
        activity.showScoreDialog();
    }

    static void access$2800(SettingActivity activity, int i) {
        activity.updateArrow(i);
    }

    static void access$2900(SettingActivity activity, String s) {
        activity.openWebPage(s);
    }

    static void access$3000(SettingActivity activity) {
        activity.showLanguageDialog();
    }

    static void access$3100(SettingActivity activity, int i) {
        activity.setLanguage(i);
    }

    static void access$3200(SettingActivity activity) {
        activity.showShareDialog();
    }

    static void access$3300(SettingActivity activity) {
        activity.showTwitterDialog();
    }

    @Override
    public native void initData();

    @Override
    public native void initLayout();

    @Override
    protected native void onResume();

    @Override
    public native void initListener();

    @Override
    public native void initView();

    private native void setupRow(RelativeLayout mRelativeLayout);

    private native void updateArrow(int index);

    private native void showLanguageDialog();

    private native void setLanguage(int index);

    private native void showShareDialog();

    private native void showScoreDialog();

    private native void openWebPage(String url);

    private native void showTwitterDialog();

    private native void openUrl(String url);
}
