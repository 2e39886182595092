/*
 * Builds and posts analytics reports to UrlConfig.URL_REPORT. Each report method fills a fresh map
 * with the common device fields, an ltype tag and the caller's message as JSON under msg. The
 * map's string from MJSortMap.getSortString is then turned into a code by
 * MJCryptogramUtil.getCodeStr and added as sign. The post is asynchronous, with a callback per
 * report that only logs the server's answer. Any exception while building or sending is printed
 * and swallowed, so callers get no signal of failure.
 */
package com.mj.govr.publicc.utils;

import android.os.Build;

import com.ali.fixHelper;
import com.mj.govr.publicc.BaseApplication;
import com.mj.govr.publicc.UrlConfig;

import java.util.HashMap;
import java.util.Map;

public class ReportUtil {

    static {
        fixHelper.fixfunc(new int[]{2677, 1});
    }

    /**
     * Fields every report carries: the id from UtilsUUID, the device model, the app version (null
     * if PackageUtil cannot read it), platform fixed to "1", and the current time in milliseconds
     * as a decimal string. Because of that time, two reports of the same message still differ in
     * sub_time and in sign.
     */
    private static void addCommonParams(Map<String, String> params) {
        params.put("uid", UtilsUUID.getInstance().getUUID());
        params.put("hardware", Build.MODEL);
        params.put("ver", PackageUtil.getVersion(BaseApplication.INSTANCE));
        params.put("platform", "1");
        params.put("sub_time", System.currentTimeMillis() + "");
    }

    public static void reportActive(Map<String, String> message) {
        try {

            // Only this variant resets the app-use-time value in preferences. It does so before
            // building the request, so the reset stands even if the post later fails.
            PreferenceUtil.instance(BaseApplication.INSTANCE).setAppUseTimeReport(0);
            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("ltype", "goactive");
            params.put("msg", JsonUtils.mapToJson(message));
            // sign is put only after the string to sign has been built, so it is never part of its
            // own input.
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$1(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the same goactive payload as reportActive but leaves the use-time value alone. Its
     * answer is logged under the first-report label.
     */
    public static void reportActiveFirst(Map<String, String> message) {
        try {

            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("ltype", "goactive");
            params.put("msg", JsonUtils.mapToJson(message));
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$2(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Also tagged goactive. It differs from reportActiveFirst only in the callback that logs the
     * answer.
     */
    public static void reportStartAppActive( Map<String, String> message) {
        try {

            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("ltype", "goactive");
            params.put("msg", JsonUtils.mapToJson(message));
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$3(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tags the payload goerror; message carries whatever fields the caller uses to describe the
     * error.
     */
    public static void reportError(Map<String, String> message) {
        try {
            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("msg", JsonUtils.mapToJson(message));
            params.put("ltype", "goerror");
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$4(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Tags the payload goclick; apart from that and its callback it matches reportError.
     */
    public static void reportClick(Map<String, String> message) {
        try {
            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("msg", JsonUtils.mapToJson(message));
            params.put("ltype", "goclick");
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$5(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tags the payload govv; apart from that and its callback it matches reportClick.
     */
    public static void reportVV(Map<String, String> message) {
        try {
            Map<String, String> params = new HashMap<>();
            addCommonParams(params);
            params.put("msg", JsonUtils.mapToJson(message));
            params.put("ltype", "govv");
            String sortStr = MJSortMap.getSortString(params);
            String codeStr = MJCryptogramUtil.getCodeStr(sortStr);
            params.put("sign", codeStr);
            MJOkHttpUtil.postAsyn(UrlConfig.URL_REPORT, new ReportUtil$6(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps a page index to its report name: 0 gives "local", 3 gives "h5" and 9 gives "vrpic". Any
     * value outside 0 to 9, negatives included, matches no case and returns the empty string.
     */
    public static String getSDKReportFromPage(int page) {
        String fromPage = "";
        switch (page) {
            case 0:
                fromPage = "local";
                break;
            case 1:
                fromPage = "stream";
                break;
            case 2:
                fromPage = "vrplus";
                break;
            case 3:
                fromPage = "h5";
                break;
            case 4:
                fromPage = "recommendation";
                break;
            case 5:
                fromPage = "download";
                break;
            case 6:
                fromPage = "local_dropbox";
                break;
            case 7:
                fromPage = "local_folder";
                break;
            case 8:
                fromPage = "local_smb";
                break;
            case 9:
                fromPage = "vrpic";
                break;
        }
        return fromPage;
    }

}
