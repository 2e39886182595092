package com.mj.govr.publicc.activity;

public class WebSearchActivity extends BaseWebActivity {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setLoadingState(boolean isLoading){

    }

    }
