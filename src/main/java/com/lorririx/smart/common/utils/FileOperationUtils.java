package com.lorririx.smart.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class FileOperationUtils {
    /** Roots of the mounted storages: the primary one first, then removable ones. */
    public static ArrayList<String> getSdPaths(Context context) {
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; dirs != null && i < dirs.length; i++) {
            if (dirs[i] != null) {
                String p = dirs[i].getAbsolutePath();
                int cut = p.indexOf("/Android/data/");
                paths.add(cut > 0 ? p.substring(0, cut) : p);
            }
        }
        return paths;
    }
}
