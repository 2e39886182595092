package com.mj.govr.publicc.activity;

import com.mj.govr.publicc.utils.LanguageUtil;
import com.mj.govr.publicc.utils.PreferenceUtil;
import android.os.SystemClock;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

/**
 * 界面基类: onCreate runs initLayout, initView, initData and initListener in that order.
 */
public abstract class BasePlayerActivity extends FragmentActivity {

    public abstract void initLayout();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new LanguageUtil(this).applyLanguage();
        initLayout();
        initView();
        initData();
        initListener();
    }

    private long resumedAt;

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
    }

    /** 使用时长: the minutes on screen add up until the next activation report (ReportUtil.reportActive) sends them. */
    @Override
    protected void onPause() {
        super.onPause();
        PreferenceUtil pref = PreferenceUtil.instance(this);
        pref.setAppUseTimeReport(pref.getAppUseTimeReport() + (SystemClock.elapsedRealtime() - resumedAt) / 60000f);
    }

    public void exeActivity(Context context, Class<?> cls) {
        CommonUtils.exeActivity(context, cls);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 4.0以上的WebView设置
     */
    public void testFor4(String release, float minVersion, WebSettings settings) {
        if (parseVersion(release) >= minVersion) {
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setDomStorageEnabled(true);
        }
    }

    private static float parseVersion(String release) {
        try {
            String[] parts = release.split("\\.");
            return Float.parseFloat(parts.length > 1 ? parts[0] + "." + parts[1] : parts[0]);
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    public void resetWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroy();
    }
}
