/*
 * Builds string paths under the external storage root for the app's folder and reads filesystem
 * capacity through StatFs. Only getCyvetoDBPath creates its directory. The capacity methods return
 * zeros on failure instead of throwing.
 */
package com.lorririx.smart.common.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * sdcard文件操作的封装
 * 
 * 
 */
public class SDCardUtil {

	private static final String APP_DIR_NAME = "cyveto";

	public static String getAdImgExternalStorageCacheDir() {
		String rootPath = Environment.getExternalStorageDirectory().getPath();
		// The folder name is written out rather than taken from APP_DIR_NAME; the path ends with a
		// slash and no directory is created.
		return rootPath + "/cyveto/download/ad/";
	}
	
	public static String getPresetAdExternalStorageCacheDir() {
		String rootPath = Environment.getExternalStorageDirectory().getPath();
		return rootPath + "/cyveto/download/preset_ad/";
	}

	public static String getCyvetoDBPath() {
        String cyvetoDBPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + APP_DIR_NAME + File.separator + ".database";
        // The mkdirs result is ignored, so the path is returned even if it could not be created.
        new File(cyvetoDBPath).mkdirs(); // 保证文件存在
        return cyvetoDBPath;
    }

	
	public static long getTotalCapacityInPath(String path) {
		long totalSize = 0;
		try {
			StatFs stat = new StatFs(path);
			// Casting to long before multiplying keeps large volumes from overflowing int, e.g.
			// 4096 × 1,000,000 = 4,096,000,000.
			totalSize = (long) stat.getBlockSize() * stat.getBlockCount();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return totalSize;
	}

	/**
	 * 获取指定路径所在空间的总容量、可用容量和已用容量字节数
	 * 
	 * @param path
	 * @return 容量字节数
	 */
	public static double[] getSDCardCapacityInfo(String path) {
		// The order is total, available, used; all stay 0 if storage is not mounted or StatFs
		// rejects the path.
		double[] info = { 0, 0, 0 };
		String externalStorageState = Environment.getExternalStorageState();
		try {
			if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
				StatFs statFs = new StatFs(path);
				// 获取SDCard上BLOCK大小及数量
				long blockSize = statFs.getBlockSize();
				long blockCount = statFs.getBlockCount();
				long freeBlock = statFs.getAvailableBlocks();
				double totalSize = blockCount * blockSize;
				double freeBlockSize = blockSize * freeBlock;

				info[0] = totalSize;
				info[1] = freeBlockSize;
				// Used is total minus space available to apps, e.g. 64 GB total and 20 GB
				// available gives 44 GB.
				info[2] = totalSize - freeBlockSize;
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		return info;
	}
}
