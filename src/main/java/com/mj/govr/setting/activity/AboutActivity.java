package com.mj.govr.setting.activity;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class AboutActivity extends BasePlayerActivity {
    private ImageView logoImage;
    private ImageView backImage;
    private RelativeLayout updateLayout;
    private RelativeLayout feedbackLayout;
    private RelativeLayout introLayout;

    static {
        fixHelper.fixfunc(new int[]{396, 397, 398, 399, 400, 401, 402, 403, 404, 405, 406, 407, 408});
    }

    static void access$2700(AboutActivity activity) {
        activity.checkUpdate();
    }

    static void access$2800(AboutActivity activity, int i) {
        activity.showToast(i);
    }

    static void access$2900(AboutActivity activity) {
        activity.openFeedback();
    }

    static void access$3000(AboutActivity activity, int i) {
        activity.showMessageRes(i);
    }

    static void access$3100(AboutActivity activity) {
        activity.shareApp();
    }

    public AboutActivity() {

    }

    @Override
    public native void initLayout();

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    protected native void onResume();

    /**
     * 检测更新
     */
    private native void checkUpdate();

    /**
     * 显示整形种类提示语
     */
    private native void showToast(int msgId);

    /**
     * 高亮提示相应触摸
     */
    private native void highlightLayout(RelativeLayout layout);

    /**
     * 打开目标链接
     */
    private native void openUrl(String url);

    /**
     * 分享应用
     */
    private native void shareApp();

    /**
     * 根据消息整形种类显示提示语
     */
    private native void showMessageRes(int msgId);

    /**
     * 打开反馈窗口
     */
    private native void openFeedback();
}
