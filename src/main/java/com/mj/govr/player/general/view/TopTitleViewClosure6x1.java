package com.mj.govr.player.general.view;

import com.mj.govr.R;
import android.widget.Toast;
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
    public void addFailByDownloading() {
        Toast.makeText(TopTitleView.access$2700(parent.topTitleView), R.string.download_add_downloading, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addFailByDownloaded() {
        Toast.makeText(TopTitleView.access$2700(parent.topTitleView), R.string.download_add_downloaded, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void addOk() {
        Toast.makeText(TopTitleView.access$2700(parent.topTitleView), R.string.download_add_ok, Toast.LENGTH_SHORT).show();
    }
}
