/*
 * Callback with one method, refreshData, that makes a listener reload its data.
 */
package com.mj.govr.download.interfaces;

public interface IDownloadStatusChangeListener {

    void refreshData();
}
