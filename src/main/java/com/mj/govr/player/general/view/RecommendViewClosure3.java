/*
 * Replay click listener. After calling access$3100 and hiding the RecommendView, it resets the
 * attached player's position to 0 and sets the player's current path again. The SystemPlayerView
 * wins when both exist; with no player attached, only the hide happens.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure3 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1335, 1336});
    }

    RecommendViewClosure3(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onClick(View view) {
        RecommendView.access$3100(recommendView);
        recommendView.setVisibility(View.GONE);
        SystemPlayerView sys = RecommendView.access$2900(recommendView);
        if (sys != null) {
            sys.setCurrentPosition(0);
            sys.setVideoPath(sys.getVideoPath());
        } else if (RecommendView.access$2700(recommendView) != null) {
            PanoramVideoPlayerView qiu = RecommendView.access$2700(recommendView);
            qiu.setCurrentPosition(0);
            qiu.setVideoPath(qiu.getVideoPath());
        }
    }
}
