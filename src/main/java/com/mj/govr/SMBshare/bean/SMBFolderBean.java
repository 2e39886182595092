package com.mj.govr.SMBshare.bean;

import com.ali.fixHelper;

public class SMBFolderBean {

    public String filename;
    public String filepath;
    public long size;
    public String modified;
    public int type;

    static {
        fixHelper.fixfunc(new int[]{3394, 1});
    }
}
