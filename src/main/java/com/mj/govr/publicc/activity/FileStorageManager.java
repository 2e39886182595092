package com.mj.govr.publicc.activity;

import android.os.Environment;

import java.io.File;

/**
 * 文件存储: where a downloaded panorama package (or the folder it unzips to) lies.
 */
public class FileStorageManager {

    /** the folder that holds the file of this name; a bare name is in the tour packages' folder */
    public static String path(String fileName) {
        String parent = new File(fileName).getParent();
        return parent != null ? parent : Environment.getExternalStorageDirectory().getAbsolutePath() + "/GoVR/roam";
    }
}
