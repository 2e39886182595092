/*
 * Handler that shows or hides the play screen's control bar according to each message it receives.
 */
package com.mj.govr.publicc.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class WebPlayHandler extends Handler{

    WebPlayActivity activity;

    WebPlayHandler(WebPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // A what of 0 shows the bar; any other value hides it.
        if (msg.what == 0) {
            activity.controlBar.setVisibility(View.VISIBLE);
        }else
            activity.controlBar.setVisibility(View.GONE);

        super.handleMessage(msg);
    }
}
