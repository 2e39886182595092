/*
 * Callback the list adapters use to make their fragment reload its rows.
 */
package com.mj.govr.download.interfaces;

public interface IRefreshListListener {
    void refresh();
}
