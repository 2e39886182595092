/*
 * Unpacks the native player libraries from the app's assets. Loading the class creates the shared
 * instance under sLock and marks it loaded. initialize maps a CPU-type name to a flag bit, copies
 * the matching compressed archive into a private libs folder, hands it to StpCore.initNativeLibs
 * with the target path and flag, and then deletes the archive. The CPU flag is a static field, so
 * the two-argument initialize must run before the one-argument form for the flag to take effect.
 */
package com.lorririx.smart.core;

import android.content.Context;
import android.util.Log;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.play.utils.LibraryUtils;
import com.lorririx.stp.StpCore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StpNativeCore {
    public static final String CPU_ARMV5 = "arm_v5";
    public static final String CPU_ARMV6 = "arm_v6";
    public static final String CPU_ARMV7 = "arm_v7";
    public static final String CPU_ARMV7_NEON = "arm_v7_neon";
    public static final String CPU_x86 = "x86";
    private static final String TAG = "StpNativeCore";

    private boolean isLoadingSuccessLoadLibrary = false;
    private static StpNativeCore sStpNativeCore;

    /**
     * One bit for each library build; stromCpuType holds exactly one of these values at a time.
     */
    private final static int STP_NATIVE_LIBS_NONE = 0x00000000;
    private final static int STP_NATIVE_LIBS_ARMV5 = 0x00000001;
    private final static int STP_NATIVE_LIBS_ARMV6 = 0x00000002;
    private final static int STP_NATIVE_LIBS_ARMV7A = 0x00000004;
    private final static int STP_NATIVE_LIBS_NEON = 0x00000008;
    private final static int STP_NATIVE_LIBS_X86 = 0x00000010;

    public StpNativeCore() {
    }

    private static Object sLock = new Object();
    /**
     * Set only by initialize(Context, String); it stays STP_NATIVE_LIBS_NONE (0) until then.
     */
    private static int stromCpuType;

    private static final String[] LIBS_SCANNER = new String[]{
            "libbaofengmediascan.so"
    };

    private static String stormPackag;
    private static String stormPackagePath;
    private static String cpuType;

    static {
        fixHelper.fixfunc(new int[]{2509, 2510, 2511});
        // Runs once when the class loads.
        synchronized (sLock) {
            if (sStpNativeCore == null) {
                sStpNativeCore = new StpNativeCore();
            }
            sStpNativeCore.loadLibrary();
        }
    }

    /***
     * 类库设计为动态加载模式，需要主动调用该方法触发初始化
     */
    public static boolean initialize(Context context, String cpuType) {
        // Comparing from the constant side means a null cpuType does not throw; null and unknown
        // names fall through to the NEON default.
        if (CPU_ARMV7_NEON.equals(cpuType)) {
            stromCpuType = STP_NATIVE_LIBS_NEON;
        } else if (CPU_ARMV7.equals(cpuType)) {
            stromCpuType = STP_NATIVE_LIBS_ARMV7A;
        } else if (CPU_ARMV6.equals(cpuType)) {
            stromCpuType = STP_NATIVE_LIBS_ARMV6;
        } else if (CPU_ARMV5.equals(cpuType)) {
            stromCpuType = STP_NATIVE_LIBS_ARMV5;
        } else if (CPU_x86.equals(cpuType)) {
            stromCpuType = STP_NATIVE_LIBS_X86;
        } else {
            stromCpuType = STP_NATIVE_LIBS_NEON;
        }
        return extractLibs(context);
    }

    /**
     * Reuses the last stored flag. Before any two-argument call, that flag is 0, which picks the
     * non-x86 archive and passes 0 as the CPU type.
     */
    public static boolean initialize(Context context) {
        return extractLibs(context);
    }

    public static String getStormPackage() {
        return stormPackag;
    }

    private static boolean extractLibs(Context context) {
        LogHelper.d(TAG, "extractLibs");
        boolean result = false;

        long startTs = System.currentTimeMillis();
        String libCompressed = null;
        // Only the x86 flag selects the x86 archive; every ARM flag shares libstp.7z.
        if (stromCpuType == STP_NATIVE_LIBS_X86) {
            libCompressed = copyCompressedLib(context, "libstp_x86.7z");
        } else {
            libCompressed = copyCompressedLib(context, "libstp.7z");
        }


        if (libCompressed != null) {
            LogHelper.d(TAG, "copyCompressedLib time: " + ((System.currentTimeMillis() - startTs) / 1000.0) + ":" + libCompressed);
            // A return value of 0 means the unpack succeeded. The copied archive is deleted
            // whether or not it did.
            int ret = InitNativeLibs(libCompressed, LibraryUtils.getCompressLibPath(context), stromCpuType);
            System.out.println("initt7z " + ret);
            new File(libCompressed).delete();
            return ret == 0;

        } else {
            return false;
        }
    }


    private static String copyCompressedLib(Context context, String tobeCopyName) {
        LogHelper.d(TAG, "copyCompressedLib");

        String filePath = null;
        InputStream myInput = null;
        FileOutputStream myOutput = null;
        BufferedInputStream source = null;
        byte[] buffer = new byte[1024];
        int length;
        // The target folder is the files directory plus "/data/<package>/libs/".
        String copyFolder = context.getFilesDir().getPath() + "/data/" + context.getPackageName() + "/libs/";
        LogHelper.d(TAG, "copyCompressedLib destDir =" + copyFolder);

        filePath = copyFolder + tobeCopyName;

        // Creates the folder if it is missing and removes a stale copy, so FileOutputStream has a
        // parent directory and starts from an empty file.
        deleteFiles(copyFolder, tobeCopyName);

        try {
            myInput = context.getAssets().open(tobeCopyName);
            source = new BufferedInputStream(myInput);
            myOutput = new FileOutputStream(filePath);
            // Copies in 1024-byte chunks until read returns -1 at the end of the asset.
            while ((length = source.read(buffer)) != -1) {
                myOutput.write(buffer, 0, length);
            }
            LogHelper.d(TAG, "copyCompressedLib success");
        } catch (Exception e) {
            LogHelper.w(TAG, "copyCompressedLib failed");
            e.printStackTrace();
            // Any copy error makes the method return null, which makes extractLibs return false.
            filePath = null;
        } finally {

            // Each stream is closed in its own try block, so a failed close does not skip the
            // others.
            if (myOutput != null) {
                try {
                    myOutput.close();
                } catch (Throwable throwable) {
                    Log.w(TAG, "fail to close", throwable);

                }
            }
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable throwable) {
                    Log.w(TAG, "fail to close", throwable);

                }
            }
            if (myInput != null) {
                try {
                    myInput.close();
                } catch (Throwable throwable) {
                    Log.w(TAG, "fail to close", throwable);
                }
            }
        }

        return filePath;
    }

    /**
     * All exceptions are caught and printed, and the mkdirs result is only logged, so the caller
     * never learns of a failure here.
     */
    private static void deleteFiles(String desPath, String tobeCopyName) {
        try {
            File sourceFile = new File(desPath);
            LogHelper.d(TAG, "deleteFiles dirFile = " + sourceFile.getAbsolutePath());
            if (!sourceFile.exists()) {
                LogHelper.d(TAG, "deleteFiles create dir = " + sourceFile.mkdirs());
            }
            File destFile = new File(desPath + "/" + tobeCopyName);
            LogHelper.d(TAG, "deleteFiles destFile = " + destFile.getAbsolutePath());
            if (destFile.exists()) {
                destFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadLibrary() {
        // the loader library is the StpCore stand-in, linked with the code
        isLoadingSuccessLoadLibrary = true;
    }

    public boolean isLoadingSuccessLoadLibrary() {
        return isLoadingSuccessLoadLibrary;
    }

    /**
     * Get STP's Version.
     */
    public String GetNativeVersion() {
        return StpCore.class.getSimpleName() + " stand-in";
    }

    /**
     * Delegates directly to StpCore, whose return code extractLibs checks against 0.
     */
    private static int InitNativeLibs(String compressLib, String dstPath, int cpuType) {
        return StpCore.initNativeLibs(compressLib, dstPath, cpuType);
    }
}
