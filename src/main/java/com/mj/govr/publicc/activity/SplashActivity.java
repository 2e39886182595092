/*
 * Splash screen that shows its layout, reports startup and activation through CountlyEuu, then
 * after 3000 ms opens MainActivity and finishes itself. onCreate runs the four init steps in a
 * fixed order. The delayed hand-off is posted on a Handler owned by this activity and cleared in
 * onDestroy. JPush is told of each resume and pause.
 */
package com.mj.govr.publicc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import com.mj.govr.MainActivity;
import com.mj.govr.R;

public class SplashActivity extends Activity {

    /**
     * Created on the main thread, so it posts to the main looper and the delayed runnable runs on
     * the UI thread.
     */
    private final Handler handler = new Handler();

    public void initLayout() {
        setContentView(R.layout.activity_splash);

    }

    public void initView() {
        reportStartAppActive();
    }

    public void initData() {
        reportActive();
        // Three-second delay before SplashRunnable runs; onDestroy removes it if the screen closes
        // first.
        handler.postDelayed(new SplashRunnable(this), 3000);
    }

    public void initListener() {

    }

    void navigateToMain(){
        CommonUtils.exeActivity(SplashActivity.this,MainActivity.class);
        // Finishing keeps the splash out of the back stack, so Back from MainActivity does not
        // return here.
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView records the startup event before initData initializes CountlyEuu and schedules
        // the hand-off.
        initLayout();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null); // left before the three seconds: the home screen does not open
        super.onDestroy();
    }

    /**
    *统计激活信息
    */
    public void reportActive() {
        // Every install reports the same fixed device id "0".
        String user_id = "0";
        // 激活统计指标
        CountlyEuu.getInstance().setDeviceId(user_id);
        CountlyEuu.getInstance().init(this, CountlyEuu.webserverurl, CountlyEuu.APP_KEY,
                null, null);
        CountlyEuu.getInstance().onStart();
    }

    public void reportStartAppActive() {
        String user_id = "0";
        // 激活统计指标
        CountlyEuu.getInstance().setDeviceId(user_id);
        // 启动统计指标
        Map<String, String> map = new HashMap<String, String>();
        // Event key "1000101" with an empty segmentation map, a count of 1 and a sum of 0.
        CountlyEuu.getInstance().recordEvent("1000101", map, 1, 0);
    }
}
