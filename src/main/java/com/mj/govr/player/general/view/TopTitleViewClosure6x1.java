package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IAddDownloadListener;

class TopTitleViewClosure6x1 implements IAddDownloadListener {
    TopTitleViewClosure6 parent;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{6457, 6458, 6459, 6460});
    }

    TopTitleViewClosure6x1(TopTitleViewClosure6 parent) {
        this.parent = parent;
    }

    @Override
    public native void addFailByDownloading();

    @Override
    public native void addFileByDownloaded();

    @Override
    public native void addOk();
}
