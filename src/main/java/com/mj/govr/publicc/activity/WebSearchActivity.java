/*
 * Search web screen that adds close, back, reload, forward and search buttons and its own page
 * client on top of the shared web activity setup.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

import com.mj.govr.R;

public class WebSearchActivity extends BaseWebActivity {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        // The base class registers its listeners first; the buttons and web view client below are
        // attached after it.
        super.initListener();
        findViewById(R.id.web_close).setOnClickListener(new WebSearchClickListener1(this));
        findViewById(R.id.web_back).setOnClickListener(new WebSearchClickListener2(this));
        findViewById(R.id.web_reload).setOnClickListener(new WebSearchClickListener3(this));
        findViewById(R.id.web_forward).setOnClickListener(new WebSearchClickListener4(this));
        findViewById(R.id.web_search).setOnClickListener(new WebSearchClickListener5(this));
        mWebView.setWebViewClient(new WebSearchWebViewClient(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the progress bar when true and hides it, freeing its layout space, when false.
     */
    void setLoadingState(boolean isLoading){
        mPb.setVisibility(isLoading ? View.VISIBLE : View.GONE);

    }

    }
