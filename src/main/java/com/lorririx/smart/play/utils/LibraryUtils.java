/*
 * Resolves the storage directories for p2p data and prepares the native core. The root is a stored
 * override from SettingPreferences if it is set, otherwise a chosen external storage path;
 * "cyveto" and fixed subfolders are appended and the folders are created. libSOInit runs on
 * BfExecutor. It first copies six asset files into the app's data directory, and only if that
 * succeeds does it clear the libs folder and call StpNativeCore.initialize. The listener reports
 * the outcome.
 */
package com.lorririx.smart.play.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.BfExecutor;
import com.lorririx.smart.common.utils.FileOperationUtils;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.common.utils.SDCardUtil;
import com.lorririx.smart.core.StpNativeCore;
import com.lorririx.smart.play.db.SettingPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class LibraryUtils {
    static {
        fixHelper.fixfunc(new int[] { 2167, 1 });
    }

    /**
     * With root "/storage/emulated/0", this returns "/storage/emulated/0/cyveto/download/p2p". The
     * result of mkdirs is ignored, so the path is returned even if the folders could not be
     * created.
     */
    public static String getP2pDownloadPath(final Context context) {
        final String others = SettingPreferences.getInstance(context)
                .getCyvetoDownloadSdcardPathByOtherProcess();

        String str;
        if (TextUtils.isEmpty(others)) {
            str = getCyvetoDownloadRootPath(context);
        } else {
            str = others;
        }
        str += File.separator + APP_DIR_NAME;
        str += File.separator + "download";
        str += File.separator + "p2p";
        final File file = new File(str);
        file.mkdirs();
        return str;
    }

    /**
     * Same root rule as the download path, but the result ends in cyveto/p2p/playInit.
     */
    public static String getP2PPlayInitPath(final Context context) {
        final String others = SettingPreferences.getInstance(context)
                .getCyvetoDownloadSdcardPathByOtherProcess();
        String str;
        if (TextUtils.isEmpty(others)) {
            str = getCyvetoDownloadRootPath(context);
        } else {
            str = others;
        }
        str += File.separator + APP_DIR_NAME;
        str += File.separator + "p2p";
        str += File.separator + "playInit";

        final File file = new File(str);
        file.mkdirs();
        return str;
    }

    /**
     * Same root rule, ending in cyveto/p2p/downloadInit.
     */
    public static String getP2PDownloadInitPath(final Context context) {
        final String others = SettingPreferences.getInstance(context)
                .getCyvetoDownloadSdcardPathByOtherProcess();
        String str;
        if (TextUtils.isEmpty(others)) {
            str = getCyvetoDownloadRootPath(context);
        } else {
            str = others;
        }
        str += File.separator + APP_DIR_NAME;
        str += File.separator + "p2p";
        str += File.separator + "downloadInit";
        final File file = new File(str);
        file.mkdirs();
        return str;
    }

    public static String getCyvetoDownloadRootPath(final Context context) {
        final ArrayList<String> pathsArr = FileOperationUtils
                .getSdPaths(context);
        String rootPath;
        // With capacities of 8 GB at index 0 and 32 GB at index 1, index 1 is chosen. A tie also
        // picks index 1. Paths beyond the second are never compared.
        if (pathsArr.size() > 1 && Build.VERSION.SDK_INT < 20) {// 只有Android4.4及之前的版本才在多个sdcard中选择容量较大的
            if (SDCardUtil.getTotalCapacityInPath(pathsArr.get(0)) <= SDCardUtil
                    .getTotalCapacityInPath(pathsArr.get(1))) {
                rootPath = pathsArr.get(1);
            } else {
                rootPath = pathsArr.get(0);
            }
            //多sdcard的暂时不做判断是否是可以写入的
        } else {
            // Also used when there are zero or one SD paths.
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        final File rootFile = new File(rootPath);
        rootFile.mkdirs();// 创建缺少的文件夹
        return rootPath;
    }

    public static String getSDK_INT() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    private static final String LIB_SO_APK_V5A = "com.lorririx.smart.libso.v6a";//V5A和V6A的包名对调
    private static final String LIB_SO_APK_V6A = "com.lorririx.smart.libso.v5a";
    private static final String LIB_SO_APK_V7A = "com.lorririx.smart.libso.v7a";

    private static final String TAG = "LibraryUtils";
    /**
     * The first folder appended under the root by all three path getters.
     */
    private static final String APP_DIR_NAME = "cyveto";
    private static final int CODEC_VERSION_CODE = 21;

    public static void libSOInit(final Context context,
                                 final OnLibraryInitListener onLibraryInitListener) {
        // Uses "arm_v7_neon" as the architecture.
        libSOInit(context, "arm_v7_neon", onLibraryInitListener);
    }

    public static void libSOInit(final Context context, final String cpuArchitecture,
                                 final OnLibraryInitListener onLibraryInitListener) {
        // The listener, which may be null, is called from the task run by the executor, not from
        // the caller. If the asset copy fails, it reports false and the native core is not
        // touched.
        BfExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (!copyFiles(context)) {
                    if (onLibraryInitListener != null)
                        onLibraryInitListener.onLibraryInitResult(false);
                } else {
                    final boolean flag = decompressLibrary(context, cpuArchitecture);
                    if (onLibraryInitListener != null)
                        onLibraryInitListener.onLibraryInitResult(flag);
                }
            }
        });
    }

    /**
     * "arm_v7_neon" and any other unlisted value match no branch and fall back to the app's own
     * package name.
     */
    private static String getLibSOPackageName(final Context context, final String cpuArchitecture) {
        String libSOPackageName;
        if ("arm_v5".equals(cpuArchitecture)) {
            libSOPackageName = LIB_SO_APK_V5A;//如果是5A,使用6A的库
        } else if ("arm_v6".equals(cpuArchitecture)) {
            libSOPackageName = LIB_SO_APK_V6A;//如果是6A,使用5A的库
        } else if ("arm_v7".equals(cpuArchitecture)) {
            libSOPackageName = LIB_SO_APK_V7A;
        } else {
            libSOPackageName = context.getPackageName();//否则使用自己的库
        }
        return libSOPackageName;
    }

    private static boolean copyFiles(final Context context) {
        // Builds a path of the form "<data dir>/data/<package>/" with a trailing separator, so
        // file names can be appended directly.
        final String path = Environment.getDataDirectory().getAbsolutePath()
                + File.separator + "data" + File.separator+ context.getPackageName()+File.separator;

        // 从assets中复制到data目录下
        try {
            // Files are copied in this order. The first IOException skips the remaining files and
            // returns false, while files already copied stay in place. Existing destination files
            // are overwritten.
            copyFile(context, "language.tgz", path + "language.tgz");
            copyFile(context, "lang_en.txt", path + "lang_en.txt");
            copyFile(context, "lang_chs.txt", path + "lang_chs.txt");
            copyFile(context, "lang_std.txt", path + "lang_std.txt");
            copyFile(context, "player.ini", path + "player.ini");
            copyFile(context, "bhd_server_config.cgi", path + "bhd_server_config.cgi");
            return true;
        } catch (IOException ignored) {
            LogHelper.e(TAG, "asset no language files");
        }
        return false;
    }

    /**
     * Streams the asset in chunks until read returns -1 (or 0). The output is closed before the
     * input, and any IOException propagates to copyFiles.
     */
    private static void copyFile(final Context context, final String srcFileName, final String destFileName) throws IOException {
        final byte[] buffer = new byte[8092];
        InputStream input = null;
        OutputStream output = null;
        try {
            input = context.getAssets().open(srcFileName);
            output = new FileOutputStream(destFileName);
            while (true) {
                final int length = input.read(buffer);
                if (length <= 0) {
                    break;
                }
                output.write(buffer, 0, length);
            }
        } finally {
            if (output != null) {
                output.close();
            }
            if (input != null) {
                input.close();
            }
        }
    }

    /**
     * 初始化core so
     */
    private static boolean decompressLibrary(final Context context, final String cpuType) {
        // Deletes only the direct entries of an existing libs folder, or creates the folder,
        // before the native core is initialized into it.
        final String path = getCompressLibPath(context);
        final File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            final File[] files = file.listFiles();
            for (final File item : files) {
                if (item.exists())
                    item.delete();// 删除文件夹内的所有文件
            }
        } else {
            file.mkdirs();
        }
        // Measures how long initialize takes, for the debug log.
        final long now = System.currentTimeMillis();
        LogHelper.d(TAG, "start time:" + now);
        final boolean result = StpNativeCore.initialize(context, cpuType);
        LogHelper.d(TAG, "compressLibrary result:" + result);
        LogHelper.d(TAG, "use time:" + (System.currentTimeMillis() - now));
        return result;
    }

    /**
     * A null context gives null. Otherwise the path ends in "/libs/", with the trailing slash.
     */
    public static String getCompressLibPath(final Context context) {
        if (null == context) {
            return null;
        }
        return "/data/data/" + context.getPackageName() + "/libs/";
    }

    public interface OnLibraryInitListener {
        void onLibraryInitResult(boolean success);
    }
}
