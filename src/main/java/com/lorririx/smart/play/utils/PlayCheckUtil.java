/*
 * Answers the player's capability questions from stored CPU and device-type preferences, the API
 * level, file suffixes and MediaStore lookups. Most checks first swap an Activity for its
 * application context before reading PlayerCorePreferences. A lazily built static table maps site
 * keys to bit flags; isSupportBrowser and getPlayUa both read it, and each rebuilds it when it is
 * null or empty. checkLibs turns on the static left-eye flag and, on first run only, starts native
 * library setup.
 */
package com.lorririx.smart.play.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.domain.FileListItem;
import com.lorririx.smart.play.db.SettingPreferences;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.pref.Preferences;
import com.lorririx.smart.utils.PlaySDKUtils;

import java.io.File;
import java.net.URI;
import java.util.HashMap;

public final class PlayCheckUtil {

    /**
     * getPlayUa returns one of these two User-Agent strings: the first for phones, the second for
     * pads and for the imgo key.
     */
    private static final String PLAY_SITE_SINA_UA = "Mozilla/5.0 (iPhone; CPU iPhone OS 6_0 like Mac OS X) AppleWebKit/536.26";
    private static final String PLAY_SITE_SINA_UA_PAD = "AppleCoreMedia/1.0.0.9A405 (iPad; U; CPU OS 5_0_1 like Mac OS X; zh_cn)";

    public static boolean isV7OrV7neon(Context context){
        Context mContext = context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            mContext = activity.getApplicationContext();
        }
        // Only the two ARMv7 type strings count; any other stored value, such as an older ARM
        // type, gives false.
        String cpuType = PlayerCorePreferences.getInstance(mContext).getCpuType();
        if ("arm_v7_neon".equals(cpuType) || "arm_v7".equals(cpuType)) {
            return true;
        }
        return false;
    }

    /**
     * Static and shared by all callers; it stays false until setSupportLeftEye runs, which
     * checkLibs always does.
     */
    private static boolean isSurpportLeftEye = false;

    public static boolean isSupportLeftEye(Context context) {
        // The context is not read; the result is only the static flag.
        return isSurpportLeftEye;
    }

    public static void setSupportLeftEye(boolean isLeft) {
        isSurpportLeftEye = isLeft;
    }

    /**
     * Needs all three: API level 21 or lower, the codec system file present where it is checked,
     * and a normal or middle device with the NEON CPU type.
     */
    public static boolean isSupportSysPlusOnlineDecode(Context context) {
        if (supportSysDecodeOnly()) {
            return false;
        }
        if (isCodecDependantSystemFileMissing()) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            context = activity.getApplicationContext();
        }
        String devType = PlayerCorePreferences.getInstance(context).getDiviceType();
        // Device types are compared as strings, against the DeviceType constant concatenated onto
        // an empty string.
        if ((devType.equals("" + PlayerCorePreferences.DeviceType.normal) || devType.equals("" + PlayerCorePreferences.DeviceType.middle))
        	&& PlayerCorePreferences.getInstance(context).getCpuType().equals("arm_v7_neon")) {
            return true;
        }
        return false;
    }

    /**
     * Counts both normal and middle devices as high, so it is true whenever isNormalDevice or
     * isMiddleDevice is.
     */
    public static boolean isHighDevice(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            context = activity.getApplicationContext();
        }
        String devType = PlayerCorePreferences.getInstance(context).getDiviceType();
        if (devType.equals("" + PlayerCorePreferences.DeviceType.normal)
        		|| devType.equals("" + PlayerCorePreferences.DeviceType.middle) ) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isNormalDevice(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            context = activity.getApplicationContext();
        }
        String devType = PlayerCorePreferences.getInstance(context).getDiviceType();
        if (devType.equals("" + PlayerCorePreferences.DeviceType.normal)) {
            return true;
        } else {
            return false;
        }
    }
    
    public static boolean isMiddleDevice(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            context = activity.getApplicationContext();
        }
        String devType = PlayerCorePreferences.getInstance(context).getDiviceType();
        if (devType.equals("" + PlayerCorePreferences.DeviceType.middle)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean supportSysDecodeOnly() {
        // Strictly above 21: API 21 gives false and API 22 gives true. This is why every
        // soft-decode check above returns false on newer systems.
        return Build.VERSION.SDK_INT > 21;
    }

    public static boolean isSupportSoftDecode() {

        if (supportSysDecodeOnly()) {
            return false;
        }
        if (isCodecDependantSystemFileMissing()) {
            return false;
        }
        return true;

    }

    public static boolean isCodecDependantSystemFileMissing() {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        // Only API 8 to 15 look for the file; every other level reports nothing missing.
        if (currentAPIVersion >= 8 && currentAPIVersion <= 15) {
            File file = new File("/system/lib/libsurfaceflinger_client.so");
            if (!file.exists()) {
                if (currentAPIVersion >= 8 && currentAPIVersion < 16) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null item gives false; otherwise the suffix decides, and only unknown or empty suffixes
     * fall through to the MediaStore query.
     */
    public static boolean isSupportSysDecode(Context context, FileListItem playingItem) {
        if (playingItem != null) {
            String suffix = playingItem.getSuffix();
            if (!TextUtils.isEmpty(suffix)) {
                // 列表中的ts文件一律不走硬解
                if ("ts".equalsIgnoreCase(suffix)) {
                    return false;
                } else if ("bhd".equalsIgnoreCase(suffix) || "ghd".equalsIgnoreCase(suffix)) {
                    return true;
                } else if ("storm".equalsIgnoreCase(suffix) || "mp4".equalsIgnoreCase(suffix)
                        || "mp3".equalsIgnoreCase(suffix) || "3gp".equalsIgnoreCase(suffix)) {
                    return true;
                }
            }

            // An item whose suffix is not listed counts as system-decodable only if the media
            // scanner has indexed its path.
            return querySupportSysDecodeStatus(context, playingItem.getPath(context));
        } else {
            return false;
        }
    }

    /**
     * Site key to support bits: bits 8, 4, 2 and 1 are read by isSupportBrowser, and bit 0x10 by
     * getPlayUa.
     */
    private static HashMap<String, Integer> browserTable;

    static {
        initFields();
    }

    static void initFields() {
        // The table is not filled here; it is built on first use by isSupportBrowser or getPlayUa.
        browserTable = null;
    }

    private static void initBrowserTable() {
        if (browserTable == null) {
            browserTable = new HashMap<String, Integer>();
        }
        browserTable.clear();
        // 3 << 2 is 12, which sets bits 8 and 4: normal devices and middle devices on API 14+.
        browserTable.put("youku", 3 << 2);
        browserTable.put("myouku", 3 << 2);
        browserTable.put("tudou", 3 << 2);
        browserTable.put("qiyi", 2 << 2);
        browserTable.put("sohu", 2 << 2);
        browserTable.put("letv", 2 << 2);
        browserTable.put("funshion", 2 << 2);
        browserTable.put("cntv", 2 << 2);
        browserTable.put("m1905", 2 << 2);
        browserTable.put("pptv", 2 << 2);
        browserTable.put("pps", 2 << 2);
        // 3 << 3 is 24, which sets bits 16 and 8; no other entry sets 0x10, so this is the only
        // key that gets a UA from its flags.
        browserTable.put("sina", 3 << 3);
        browserTable.put("tencent", 2 << 2);
        browserTable.put("netease", 0);
        browserTable.put("yinyuetai", 0);
        browserTable.put("56", 8);
        browserTable.put("xunlei", 8);
        browserTable.put("wasu", 0);
        // 0xf sets all four device bits, so this key is supported on every device class.
        browserTable.put("bf-h5", 0xf);
        browserTable.put("imgo", 2 << 2);
        browserTable.put("bf-240", 0);
        browserTable.put("bf-480", 0);
        browserTable.put("bf-720", 0);
        browserTable.put("bf-1080", 0);
        // Unknown keys fall back to this value 8, which supports normal devices only.
        browserTable.put("default", 8);
    }

    public static boolean isSupportBrowser(Context context, String browser) {
        Context mContext = context;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            mContext = activity.getApplicationContext();
        }
        String devType = PlayerCorePreferences.getInstance(mContext).getDiviceType();
        int sdkVersion = Build.VERSION.SDK_INT;

        if (browserTable == null || browserTable.size() == 0) {
            initBrowserTable();
        }
        // The lookup is exact and case-sensitive, with no pptv folding as in getPlayUa, so a
        // differently cased key gets the default entry.
        Integer browserResult = browserTable.get(browser);
        if (browserResult == null) {
            browserResult = browserTable.get("default");
        }
        // bit 8: normal device, bit 4: middle device (API 14+), bit 2: middle device (older), bit 1: other devices
        boolean isSupportBrowserResult = true;
        if (devType.equals("" + PlayerCorePreferences.DeviceType.normal)) {
            isSupportBrowserResult = (browserResult & 8) > 0;
        } else if (devType.equals("" + PlayerCorePreferences.DeviceType.middle)) {
            // Example with youku (12) on a middle device: 12 & 4 = 4 on API 14, so true; on API
            // 13, 12 & 2 = 0, so false.
            if (sdkVersion >= 14) {
                isSupportBrowserResult = (browserResult & 4) > 0;
            } else {
                isSupportBrowserResult = (browserResult & 2) > 0;
            }
        } else {
            // Devices that are neither normal nor middle need bit 1; among the table entries only
            // bf-h5 (0xf) has it.
            isSupportBrowserResult = (browserResult & 1) > 0;
        }

        return isSupportBrowserResult;
    }

    public static String getPlayUa(Context context, String browser) {
        if (browserTable == null || browserTable.size() == 0) {
            initBrowserTable();
        }
        // Any key containing pptv in any case, such as a suffixed variant, is folded to the plain
        // pptv entry.
        if (!TextUtils.isEmpty(browser) && browser.toLowerCase().contains("pptv")) {
            browser = "pptv";
        }
        Integer browserResult = browserTable.get(browser);
        // Keys not in the table get an empty UA. There is no default fallback here, unlike
        // isSupportBrowser.
        if (browserResult == null) {
            return "";
        }
        // Since the lookup above matched exactly, only the lower-case imgo key reaches this
        // branch, and it always gets the pad UA.
        if ("imgo".equalsIgnoreCase(browser)) {
            return PLAY_SITE_SINA_UA_PAD;
        }
        if ((0x10 & browserResult) > 0) {
            // The pad or phone choice comes from SettingPreferences rather than from the device
            // type used elsewhere.
            boolean usePadUa = SettingPreferences.getInstance(context).isPadDevice();
            if (usePadUa) {
                return PLAY_SITE_SINA_UA_PAD;
            } else {
                return PLAY_SITE_SINA_UA;
            }
        }
        return "";
    }

    /**
     * Synchronized on the class, so only one MediaStore lookup runs at a time. It returns true
     * when the exact path is in the external video table, or else in the external audio table.
     */
    public synchronized static boolean querySupportSysDecodeStatus(Context context, String path) {
        if (path == null) {
            return false;
        }
        Cursor videoCursor = null;
        Cursor audioCursor = null;
        try {
            ContentResolver cr = context.getContentResolver();
            videoCursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Video.VideoColumns.DATA + "=?",
                    new String[]{path}, null);
            // The audio table is only queried when the video table has no match.
            if (videoCursor != null && videoCursor.getCount() > 0) {
                return true;
            }
            audioCursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Audio.AudioColumns.DATA + "=?",
                    new String[]{path}, null);
            if (audioCursor != null && audioCursor.getCount() > 0) {
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on the early true returns too, so both cursors are closed on
            // every path.
            if (videoCursor != null && !videoCursor.isClosed()) {
                videoCursor.close();
            }
            if (audioCursor != null && !audioCursor.isClosed()) {
                audioCursor.close();
            }
        }

        return false;
    }
    
    /**
     * 判定是否为在线视频
     */
    public static boolean isOnlineVideo(String path)  {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (path.startsWith("http://")) {
            return true;
        }

        URI u;
        try {
            u = new URI(path);
        } catch(Exception e) {
            return false;
        }

        return "http".equals(u.getScheme()) || "https".equals(u.getScheme()) || "rtsp".equals(u.getScheme())
        		|| "storm".equals(u.getScheme());
    }

    public static void checkLibs(Context mContext, LibraryUtils.OnLibraryInitListener listener) {
        // The left-eye flag is set before the first-run check, so it is true after every call, not
        // only the first.
        setSupportLeftEye(true);
        final String cpuType = PlaySDKUtils.getCPUType();
        LogHelper.d("login" , "checkLibs cpuTypes " + cpuType);
        System.out.println("cpuTypes " + cpuType);
        if( Preferences.getInstance(mContext).isFirstRun() ) {
            // The first-run flag is saved before libSOInit is called, so setup is started only
            // while isFirstRun reports true.
            Preferences.getInstance(mContext).saveFirstRun();
            LibraryUtils.libSOInit(mContext, cpuType, listener);
        }
    }
}
