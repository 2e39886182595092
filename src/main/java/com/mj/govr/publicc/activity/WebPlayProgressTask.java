/*
 * Timer task that passes each progress update to the UI thread, because timer tasks run on the
 * timer's own thread.
 */
package com.mj.govr.publicc.activity;

import java.util.TimerTask;

class WebPlayProgressTask extends TimerTask {

    WebPlayActivity activity;

    WebPlayProgressTask(WebPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::updateProgress);
    }
}
