/*
 * Screen that shows one image, R.drawable.setting_intro, and closes when the image is tapped. It
 * fills the hooks of BasePlayerActivity: initLayout sets the layout, initView finds the image,
 * initData sets the drawable and initListener attaches the close handler.
 */
package com.mj.govr.setting.activity;

import android.widget.ImageView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class IntroductionActivity extends BasePlayerActivity {
    private ImageView introImage;

    static {
        fixHelper.fixfunc(new int[]{4341, 4342, 4343, 4344, 4345});
    }

    public IntroductionActivity() {

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_introduction);
    }

    @Override
    public void initView() {
        introImage = (ImageView) findViewById(R.id.intro_image);
    }

    @Override
    public void initData() {
        // Needs initView to have run first, otherwise introImage is still null.
        introImage.setImageResource(R.drawable.setting_intro);
    }

    @Override
    public void initListener() {
        // Tapping the image is the screen's own way to close, through a handler that calls
        // finish().
        introImage.setOnClickListener(new IntroductionActivityClosure(this));
    }
}
