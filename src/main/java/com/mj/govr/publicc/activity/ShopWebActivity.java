package com.mj.govr.publicc.activity;

import com.mj.govr.download.utils.ZipUtil;
import android.view.View;
import android.webkit.WebView;

import com.mj.govr.R;

import java.io.File;

public class ShopWebActivity extends BaseWebActivity {


    private ZipUtil zipUtil;

    @Override
    public void initView() {
        super.initView();
        mSearchEdit.setVisibility(View.GONE);
        findViewById(R.id.web_back).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        loadUrl(Contants.Url.SHOP);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.web_close).setOnClickListener(new ShopClickListener1(this));
        findViewById(R.id.web_search).setOnClickListener(new ShopClickListener2(this));
        findViewById(R.id.web_reload).setOnClickListener(new ShopClickListener3(this));
        findViewById(R.id.web_forward).setOnClickListener(new ShopClickListener4(this));
        mWebView.setWebViewClient(new ShopWebViewClient(this));
        final LongClickCallBack callBack = this::handleLongClick;
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            if (result == null || result.getExtra() == null) return false;
            callBack.onLongClickCallBack(result.getExtra());
            return true;
        });
    }



    private void loadUrl(String url) {
        mWebView.loadUrl(url);

    }

    void loadTitledPage(String panoUrl, final String zipUrl) {
        mTitle.setText(new File(zipUrl).getName().replace(".zip", ""));
        loadUrl(panoUrl);

    }

    public interface LongClickCallBack{
        void onLongClickCallBack(String url);
    }

    private void handleLongClick(String url) {
        if (url.toLowerCase().endsWith(".zip")) downloadFile(url);

    }

    private void downloadFile(String panoUrl) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
