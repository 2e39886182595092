/*
 * Wraps an unzip listener: when unpacking ends, it closes the dialog ZipUtil exposes if it is
 * still showing, then passes the result on.
 */
package com.mj.govr.download.utils;

import com.ali.fixHelper;
import com.mj.govr.download.interfaces.IUnzipListener;

class ZipUtilClosure2 implements  IUnzipListener{

    ZipUtil zipUtil;
    IUnzipListener listener;
    String path;

    static {
        fixHelper.fixfunc(new int[]{7422, 7423});
    }

    ZipUtilClosure2(ZipUtil zipUtil, IUnzipListener listener, String path) {
        this.zipUtil = zipUtil;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void unZipCallback(String absPath, boolean isSuccess) {
        if (ZipUtil.access$2700(zipUtil) != null && ZipUtil.access$2700(zipUtil).isShowing()) {
            ZipUtil.access$2700(zipUtil).dismiss();
        }
        // Reports the path stored at construction instead of absPath, so the caller gets the path
        // chosen before unpacking.
        listener.unZipCallback(path, isSuccess);
    }
}
