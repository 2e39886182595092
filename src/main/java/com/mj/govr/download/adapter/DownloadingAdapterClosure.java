package com.mj.govr.download.adapter;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.download.bean.DownloadInfo;

class DownloadingAdapterClosure implements View.OnClickListener {
    DownloadInfo info;
    DownloadingAdapter adapter;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4136, 4137});
    }

    DownloadingAdapterClosure(DownloadingAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // the row's delete: the job, the file and the row
        DownloadingAdapter.access$2800(adapter).delete(info.id, info.path);
        if (adapter.mIRefreshListListener != null) {
            adapter.mIRefreshListListener.refresh();
        }
    }
}
