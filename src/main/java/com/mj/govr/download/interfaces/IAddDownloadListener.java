package com.mj.govr.download.interfaces;

public interface IAddDownloadListener {
    void addFailByDownloading();

    void addFileByDownloaded();

    void addOk();
}
