/*
 * Close-button listener for the playback hint mask: it hides the mask, clears the player's
 * paused-by-mask flag and starts playback again. It finds both views by id on each click instead
 * of holding references to them.
 */
package com.mj.govr.player.general.activity;

import com.mj.govr.player.general.view.SystemPlayerView;
import com.mj.govr.R;
import android.view.View;

import com.ali.fixHelper;

class GeneralClickListener1 implements View.OnClickListener {

    GeneralPlayerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{437, 438});
    }

    GeneralClickListener1(GeneralPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 关闭操作提示蒙层, 继续播放
        activity.findViewById(R.id.general_mask).setVisibility(View.GONE);
        SystemPlayerView playerView = (SystemPlayerView) activity.findViewById(R.id.general_player);
        playerView.setIsPauseViewByMask(false);
        playerView.startPlay();
    }
}
