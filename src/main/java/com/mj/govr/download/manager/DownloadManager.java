package com.mj.govr.download.manager;

import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.publicc.BaseApplication;

/** Adds a download typed by the user (AddDownloadDialog) to the download list. */
public class DownloadManager {

    public static void addFileToDownloadList(String url, String fileName, IAddDownloadListener listener) {
        DownloadBusiness.getInstance(BaseApplication.INSTANCE).startDownload(url, fileName, listener);
    }
}
