/*
 * Callback run once a tapped zip package has been checked or unpacked: it shows a toast on
 * failure, or opens the unpacked folder in the tour player or the panorama web page.
 */
package com.mj.govr.download.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;
import com.mj.govr.R;
import com.mj.govr.publicc.activity.Contants;
import com.mj.govr.publicc.activity.ShopWebActivity;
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
        // The fragment may have lost its activity by the time unpacking ends; then nothing is
        // shown.
        Activity activity = itemClickListener.fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (!isSuccess) {
            Toast.makeText(activity, R.string.download_unzip_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // a tour package holds tour.json: the tour player; else a panorama: the pano page, as the shop opens it
        Intent intent = new Intent().putExtra("path", outPath).putExtra("name", info.name);
        // The choice rests on one file check: if outPath/tour.json exists, RoamActivity is opened
        // by class name; otherwise ShopWebActivity gets zipPath and a panoUrl ending in
        // panoName=outPath.
        if (new File(outPath, "tour.json").exists()) {
            intent.setClassName(activity, "com.mj.govr.player.qiu.activity.RoamActivity");
        } else {
            intent.setClass(activity, ShopWebActivity.class).putExtra("zipPath", info.path);
            intent.putExtra("panoUrl", Contants.Url.HTML_PATH + "pano/index.html?panoName=" + outPath);
        }
        activity.startActivity(intent);
    }

}
