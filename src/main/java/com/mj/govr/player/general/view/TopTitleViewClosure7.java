package com.mj.govr.player.general.view;

import com.mj.govr.R;
import android.widget.Toast;
import android.content.Context;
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
    public void downloadFinish(long itemId, String path) {
        Context context = TopTitleView.access$2700(topTitleView);
        Toast.makeText(context, context.getString(R.string.download_finish, path.substring(path.lastIndexOf('/') + 1)), Toast.LENGTH_SHORT).show();
    }
}
