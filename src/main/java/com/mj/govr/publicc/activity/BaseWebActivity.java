package com.mj.govr.publicc.activity;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mj.govr.R;

/**
 * 内置浏览器页面: a WebView with its loading bar, title, search box and close/back/reload/forward/search buttons.
 */
public class BaseWebActivity extends BasePlayerActivity {

    protected WebView mWebView;
    protected ProgressBar mPb;
    protected TextView mTitle;
    protected EditText mSearchEdit;
    String searchString;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_base_web);
    }

    @Override
    public void initView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mPb = (ProgressBar) findViewById(R.id.web_progress);
        mTitle = (TextView) findViewById(R.id.web_title);
        mSearchEdit = (EditText) findViewById(R.id.web_search_text);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        testFor4(Build.VERSION.RELEASE, 4.0f, settings);
    }

    @Override
    public void initData() {
        mPb.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                searchString = s.toString().trim();
            }
        });
    }

    @Override
    protected void onDestroy() {
        resetWebView(mWebView);
        mWebView = null;
        super.onDestroy();
    }
}
