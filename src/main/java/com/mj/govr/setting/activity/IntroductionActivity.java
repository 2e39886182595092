package com.mj.govr.setting.activity;

import android.widget.ImageView;

import com.ali.fixHelper;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class IntroductionActivity extends BasePlayerActivity {
    private ImageView introImage;

    static {
        fixHelper.fixfunc(new int[]{4341, 4342, 4343, 4344, 4345});
    }

    public IntroductionActivity() {

    }

    @Override
    public native void initLayout();

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();
}
