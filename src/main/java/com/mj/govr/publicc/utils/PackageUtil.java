/*
 * Static helpers that read facts about this app and the device: its own version name, the class of
 * the top activity, the Wi-Fi MAC address from sysfs, a manifest meta-data value, and whether some
 * package is installed. getRunningActivityName and getMetaData use the BaseApplication singleton,
 * while the others take a context or need none. Apart from the top-activity lookup, lookup
 * failures are caught and turned into null or false instead of being thrown.
 */
package com.mj.govr.publicc.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ali.fixHelper;
import com.mj.govr.publicc.BaseApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class PackageUtil {

    static {
        fixHelper.fixfunc(new int[]{1863, 1});
    }

    /**
     * Reads versionName of this app's own package with flags 0. Any exception is printed and gives
     * null, which callers such as ReportUtil then pass on as the ver value.
     */
    public static String getVersion(Context context) {

        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            return info.versionName;
        }catch(Exception exp){
            exp.printStackTrace();
            return null;
        }
    }

    //获取栈顶的元素
    public static String getRunningActivityName(){
        ActivityManager activityManager=(ActivityManager) BaseApplication.INSTANCE.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for only one running task and reads its top activity. Nothing here catches an empty
        // list, so that case throws to the caller.
        return activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
    }
    /**
     * 获取mac地址
     */
    public static String getMac() {
        String macSerial = null;
        String line = "";
        try {

            // Runs cat on the wlan0 address file as its own process and keeps only the first line
            // printed, trimmed. No output or an IOException leaves the result null.
            Process process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);

            // line starts as "" so that the loop is entered. It ends at the first non-null line or
            // at end of stream.
            for (; null != line; ) {
                line = input.readLine();
                if (line != null) {
                    macSerial = line.trim();// 去空格
                    break;
                }
            }
            input.close();
            process.destroy();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return macSerial;
    }

    public static String getMetaData( String name){

        try {
            ApplicationInfo appInfo = BaseApplication.INSTANCE.getPackageManager().getApplicationInfo(BaseApplication.INSTANCE.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. The resulting exception, like any
            // other, is printed and yields null, and a missing key also gives null.
            return appInfo.metaData.getString(name);
        }catch (Exception exp){
            exp.printStackTrace();
            return null;
        }
    }

    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty name gives false without asking the package manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // Only whether the lookup succeeds matters: the returned info is dropped, and
            // NameNotFoundException maps to false.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
