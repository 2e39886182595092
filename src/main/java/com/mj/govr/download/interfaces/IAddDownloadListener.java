/*
 * Outcome callbacks for a request to add one download.
 */
package com.mj.govr.download.interfaces;

public interface IAddDownloadListener {
    void addFailByDownloading();

    void addFailByDownloaded();

    void addOk();
}
