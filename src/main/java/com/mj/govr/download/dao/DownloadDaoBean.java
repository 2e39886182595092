/*
 * Holds the table name and column names for stored downloads, so every query uses the same
 * spelling of each.
 */
package com.mj.govr.download.dao;

import com.ali.fixHelper;

public class DownloadDaoBean {
    public static final String TABLE_NAME = "download";// 下载项的表名

    /**
     * The id column is called downloadId, while DownloadInfo names the same value id, so any
     * mapping between the two must go through this constant.
     */
    public static final String DOWNLOAD_ID = "downloadId";
    public static final String DOWNLOAD_NAME = "name";
    public static final String DOWNLOAD_URL = "url";
    public static final String DOWNLOAD_STATUS = "status";
    public static final String DOWNLOAD_PATH = "path";
    public static final String DOWNLOAD_SIZE = "size";
    public static final String DOWNLOAD_ERRORCODE = "errorCode";
    public static final String DOWNLOAD_ADDTIME = "addTime";
    public static final String DOWNLOAD_CACHE_TYPE = "cacheType";
    public static final String DOWNLOAD_TYPE = "type";
    public static final String DOWNLOAD_PARENT_ID = "parentId";

    static {
        fixHelper.fixfunc(new int[]{2002, 1});
    }

    public DownloadDaoBean() {
    }
}
