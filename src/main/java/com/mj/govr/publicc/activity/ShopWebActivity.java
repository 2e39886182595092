package com.mj.govr.publicc.activity;

import com.mj.govr.download.utils.ZipUtil;

public class ShopWebActivity extends BaseWebActivity {


    private ZipUtil zipUtil;

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        loadUrl(Contants.Url.SHOP);
    }

    @Override
    public void initListener() {
        super.initListener();
    }



    private void loadUrl(String url) {

    }

    void loadTitledPage(String panoUrl, final String zipUrl) {

    }

    public interface LongClickCallBack{
        void onLongClickCallBack(String url);
    }

    private void handleLongClick(String url) {

    }

    private void downloadFile(String panoUrl) {

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
