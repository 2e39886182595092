package com.mj.govr.download.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.mj.govr.R;
import java.io.File;
import com.ali.fixHelper;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IUnzipListener;

class DownloadCompleteFragmentClosure2x1 implements IUnzipListener {

    DownloadCompleteFragmentClosure2 itemClickListener;
    DownloadInfo info;

    static {
        fixHelper.fixfunc(new int[]{4463, 4464});
    }

    DownloadCompleteFragmentClosure2x1(DownloadCompleteFragmentClosure2 itemClickListener, DownloadInfo info) {
        this.itemClickListener = itemClickListener;
        this.info = info;
    }

    @Override
    public void unZipCallback(String outPath, boolean isSuccess) {
        Activity activity = itemClickListener.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!isSuccess) {
            Toast.makeText(activity, R.string.download_unzip_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // a tour package holds tour.json: the tour player; else the panorama page of the package
        Intent intent = new Intent().putExtra("path", outPath).putExtra("name", info.name);
        if (new File(outPath, "tour.json").exists()) {
            intent.setClassName(activity, "com.mj.govr.player.qiu.activity.RoamActivity");
        } else {
            intent.setClassName(activity, "com.mj.govr.publicc.activity.WebPlayActivity");
            intent.putExtra("url", Uri.fromFile(new File(outPath, "index.html")).toString());
        }
        activity.startActivity(intent);
    }

}
