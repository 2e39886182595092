/*
 * Callback after unpacking, with the path to open and whether it worked.
 */
package com.mj.govr.download.interfaces;

public interface IUnzipListener {
    void unZipCallback(String openPath, boolean isSuccess);
}
