package com.mj.govr.publicc.activity;

import android.os.Environment;

import java.io.File;

/**
 * 文件存储: where the shop keeps the panorama zips it downloads and unpacks.
 */
public class FileStorageManager {

    /** the folder for downloaded panorama packages */
    public static String getPanoDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "govr/pano");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** the folder that holds the file (or unzipped folder) of this name */
    public static String path(String fileName) {
        String parent = new File(fileName).getParent();
        return parent != null ? parent : getPanoDir();
    }
}
