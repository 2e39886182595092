/*
 * One-shot timer task that asks the player's WebView to run the page's video() function. It runs
 * on the UI thread and does nothing once onDestroy has cleared the WebView.
 */
package com.mj.govr.publicc.activity;

import java.util.TimerTask;

class WebPlayAutoPlayTask extends TimerTask {

    WebPlayActivity activity;

    WebPlayAutoPlayTask(WebPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // The TimerTask runs on the Timer thread, while the WebView must be used on the UI thread.
        activity.runOnUiThread(() -> {
            if (activity.webView == null) return;
        activity.webView.loadUrl("javascript:video()");
        });
    }
}
