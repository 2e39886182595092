package com.mj.govr.player.qiu.activity;

import android.view.View;

import com.ali.fixHelper;
import com.jalvarix.viewcore.player.GLQiuPlayer;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.R;

class QiuVideoActivityClosure3 implements View.OnClickListener {
    QiuVideoActivity activity;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{8631, 8632});
    }

    QiuVideoActivityClosure3(QiuVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // the first-play guide closes and the video goes on
        activity.findViewById(R.id.qiu_mask).setVisibility(View.GONE);
        PreferenceUtil.instance(activity).setIsFirstMask(false);
        activity.playerView.setIsPauseViewByMask(false);
        if (activity.playerView.getCurrentPlayStatus() >= GLQiuPlayer.STATE_PREPARED) {
            activity.playerView.startPlay();
        }
    }
}
