/*
 * Share click listener. It takes the video path from the SystemPlayerView returned by access$2900,
 * or from the access$2700 player when that is null. It sends the path as plain text through an
 * ACTION_SEND intent.
 */
package com.mj.govr.player.general.view;

import com.mj.govr.R;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import com.ali.fixHelper;

class RecommendViewClosure2 implements View.OnClickListener {
    RecommendView recommendView;

    static {
        fixHelper.fixfunc(new int[]{1490, 1491});
    }

    RecommendViewClosure2(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    @Override
    public void onClick(View view) {
        SystemPlayerView sys = RecommendView.access$2900(recommendView);
        String path = sys != null ? sys.getVideoPath() : RecommendView.access$2700(recommendView).getVideoPath();
        Context context = recommendView.getContext();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, path);
        // The chooser wrapper makes the user pick the target app each time, with the
        // recommend_share string as its title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.recommend_share)));
    }
}
