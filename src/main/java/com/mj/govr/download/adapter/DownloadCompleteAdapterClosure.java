package com.mj.govr.download.adapter;

import android.view.View;

import com.mj.govr.download.utils.DownloadBusiness;
import com.ali.fixHelper;
import com.mj.govr.download.bean.DownloadInfo;

class DownloadCompleteAdapterClosure implements View.OnClickListener {
    DownloadInfo info;
    DownloadCompleteAdapter adapter;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{4562, 4563});
    }

    DownloadCompleteAdapterClosure(DownloadCompleteAdapter adapter, DownloadInfo info) {
        this.adapter = adapter;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // the row's delete: the job, the file and the row
        DownloadBusiness.getInstance(v.getContext()).delete(info.id, info.path);
        if (adapter.mIRefreshListListener != null) {
            adapter.mIRefreshListListener.refresh();
        }
    }
}
