package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IDownloadFinishListener;

class TopTitleViewClosure7 implements IDownloadFinishListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{499, 500});
    }

    TopTitleViewClosure7(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public native void downloadFinish(long fileFullName, String file);
}
