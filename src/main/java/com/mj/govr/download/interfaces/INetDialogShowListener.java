/*
 * Callback that DownloadBusiness uses to have a screen show its network dialog.
 */
package com.mj.govr.download.interfaces;

public interface INetDialogShowListener {
    void showDialog();
}
