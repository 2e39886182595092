/*
 * Plain record of one download as the fragments read it: its path and name pick the play or unpack
 * route, and status sets the pause-or-start bar.
 */
package com.mj.govr.download.bean;

import com.ali.fixHelper;

import java.util.List;

public class DownloadInfo{
    public long id;
    public String name;
    public String url;
    public int status;
    public long size;
    public String path;
    public double progress;
    public long addTime;
    public long errorCode;
    public int cacheType;
    public int type;
    public long parentId;
    public List<DownloadInfo> videoList;

    static {
        fixHelper.fixfunc(new int[]{2508, 1});
    }

    public DownloadInfo() {
    }
}
