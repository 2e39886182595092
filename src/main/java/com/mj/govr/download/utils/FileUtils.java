/*
 * Static file helpers for the download code. They check existence and sizes of files, folders and
 * external storage, and format sizes with units. They also write a drawable resource as a JPEG
 * file and delete recursively. DownloadBusiness uses exist, deleteFile and deleteDirectory;
 * ZipUtil uses exist and clears failed unpack folders with deleteDirectory.
 */
package com.mj.govr.download.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileUtils {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    static {
        fixHelper.fixfunc(new int[]{5481, 1});
    }

    /**
     * 判断文件是否存在
     * @param strFile 文件路径名
     */
    public static boolean exist(String strFile) {
        // Null and empty paths count as missing.
        if (strFile == null || strFile.equals("")) {
            return false;
        }
        return new File(strFile).exists();
    }

    /**
     * Returns 0 for an empty path, a missing file or a folder; the byte count is widened to float.
     */
    public static float getFileDownloadSize(String path) {
        long size = 0L;
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.isFile() && file.exists()) {
                size = file.length();
            }
        }
        return size;
    }

    //获取手机存储剩余空间（返回字节数）
    public static long getEnoughSDSize() {
        // Multiplies available blocks by block size. The cast to long comes before the multiply,
        // so e.g. 2,000,000 blocks of 4096 bytes give 8,192,000,000 without overflowing int.
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        fs.getBlockCount();
        return (long) fs.getAvailableBlocks() * fs.getBlockSize();
    }

    //获取手机存储空间总大小（返回字节数）
    public static long getSDAllSize() {
        StatFs fs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Total blocks times block size, multiplied in long as above.
        return (long) fs.getBlockCount() * fs.getBlockSize();
    }

    /**
     * 获取指定文件或文件夹大小
     * @param path：文件或者文件夹的路径
     */
    public static long getAutoFileOrFilesSize(String path) {
        File file = new File(path);
        long size = 0L;
        // Any exception is logged and the result stays 0.
        try {
            size = file.isDirectory() ? getDirectorySize(file) : getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f", "\u83b7\u53d6\u5931\u8d25!");
        }
        return size;
    }

    // 获取指定文件大小
    private static long getFileSize(File file) throws Exception {
        long size = 0L;
        // A missing file is logged and counts as 0.
        if (file.exists()) {
            FileInputStream in = new FileInputStream(file);
            try {
                size = file.length();
            } finally {
                in.close();
            }
        } else {
            Log.e("\u83b7\u53d6\u6587\u4ef6\u5927\u5c0f", "\u6587\u4ef6\u4e0d\u5b58\u5728!");
        }
        return size;
    }

    // 获取指定文件夹
    private static long getDirectorySize(File f) throws Exception {
        long size = 0L;
        File[] files = f.listFiles();
        // Sums the regular files, descending into each subfolder.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                size += getDirectorySize(files[i]);
            } else {
                size += getFileSize(files[i]);
            }
        }
        return size;
    }

    /**
     * 转换文件大小{B,KB,MB,GB}
     * @param fileS 要转换的byte值
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        // Units step by 1024: 512 gives 512.00B, 1536 gives 1.50KB and 5,242,880 gives 5.00MB; 0
        // is special-cased as 0B.
        if (fileS == 0L) {
            return "0B";
        }
        if (fileS < 1024L) {
            return df.format((double) fileS) + "B";
        } else if (fileS < 1048576L) {
            return df.format(fileS / 1024.0) + "KB";
        } else if (fileS < 1073741824L) {
            return df.format(fileS / 1048576.0) + "MB";
        } else {
            return df.format(fileS / 1073741824.0) + "GB";
        }
    }

    // 从drawable文件获取图片存放file
    public static boolean drawableTofile(Context context, int resource, String path) {
        File file = new File(path);
        // Decodes the resource and compresses it in memory as JPEG at quality 100, then writes all
        // bytes at once. Returns true only when the write finishes; an IO failure is printed and
        // gives false.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resource);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] bytes = stream.toByteArray();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 删除file文件
    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Only regular files are deleted; a folder or a missing path gives false.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    // 删除文件夹
    public static boolean deleteDirectory(String path) {
        boolean isDeleted = true;
        String dirPath = path;
        // Children are deleted first, depth-first, and the first failed delete stops the walk and
        // leaves the folder. The folder itself is removed only once all children are gone. A
        // missing path or a plain file gives false.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                isDeleted = deleteFile(files[i].getAbsolutePath());
                // 如果删除失败，则跳出
                if (!isDeleted) {
                    break;
                }
            } else {
                isDeleted = deleteDirectory(files[i].getAbsolutePath());
                if (!isDeleted) {
                    break;
                }
            }
        }

        if (isDeleted) {
            isDeleted = dir.delete();
        }
        return isDeleted;
    }

    public FileUtils() {
    }
}
