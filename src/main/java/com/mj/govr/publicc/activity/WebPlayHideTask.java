package com.mj.govr.publicc.activity;

import java.util.TimerTask;

class WebPlayHideTask extends TimerTask {

    WebPlayActivity activity;

    WebPlayHideTask(WebPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity.webView == null) return;
        activity.webView.loadUrl("javascript:video()");
        });
    }
}
