package com.mj.govr.player.general.view;

import com.mj.govr.download.utils.DownloadBusiness;
import android.view.View;

import com.ali.fixHelper;

class TopTitleViewClosure6 implements View.OnClickListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{513, 514});
    }

    TopTitleViewClosure6(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public void onClick(View v) {
        if (TopTitleView.access$3100(topTitleView) != null) {
            TopTitleView.access$3100(topTitleView).resetCount();
        }
        DownloadBusiness.getInstance(TopTitleView.access$2700(topTitleView))
                .startDownload(topTitleView.videoPath, new TopTitleViewClosure6x1(this));
    }
}
