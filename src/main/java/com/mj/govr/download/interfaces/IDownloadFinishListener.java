/*
 * Callback for a finished download, with its item id and path.
 */
package com.mj.govr.download.interfaces;

public interface IDownloadFinishListener {
    void downloadFinish(long itemId, String path);
}
