/*
 * Handles the add-download outcome for the zip that ZipUtil.checkZip downloads again. On addOk it
 * installs a finish listener that waits for the download whose row url is zipUtil.downloadUrl.
 * That listener then removes itself and runs checkZip on the finished file. A refused add reports
 * failure with a null path.
 */
package com.mj.govr.download.utils;

import com.ali.fixHelper;
import com.mj.govr.publicc.BaseApplication;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.local.dao.SqliteManager;

class ZipUtilClosure implements IAddDownloadListener {

    ZipUtil zipUtil;

    static {
        fixHelper.fixfunc(new int[]{7474, 7475, 7476, 7477});
    }

    ZipUtilClosure(ZipUtil zipUtil) {
        this.zipUtil = zipUtil;
    }

    @Override
    public void addOk() {
        // unpack it when it is there
        DownloadBusiness.getInstance(BaseApplication.INSTANCE).setIDownloadFinishListener((id, path) -> {
            // Finishes of other downloads are ignored; installing this listener replaces any
            // earlier finish listener.
            if (zipUtil.downloadUrl.equals(SqliteManager.getInstance(BaseApplication.INSTANCE).getDownloadById(id).url)) {
                DownloadBusiness.getInstance(BaseApplication.INSTANCE).setIDownloadFinishListener(null); // this download's only
                zipUtil.checkZip(path, zipUtil.listener);
            }
        });
    }

    @Override
    public void addFailByDownloading() {
        zipUtil.listener.unZipCallback(null, false);
    }

    @Override
    public void addFailByDownloaded() {
        zipUtil.listener.unZipCallback(null, false);
    }
}
