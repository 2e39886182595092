package com.mj.govr.SMBshare.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

/**
 * @describe sharedPreference封装
 */

public class PreferenceUtil {
    private static PreferenceUtil instance;
    private static SharedPreferences.Editor editor = null;
    public static SharedPreferences mSharedPreferences = null;

    static {
        fixHelper.fixfunc(new int[]{2402, 1});
    }

    public static PreferenceUtil instance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtil();
            mSharedPreferences = context.getSharedPreferences("govr", Context.MODE_PRIVATE);
            editor = mSharedPreferences.edit();
        }
        return instance;

    }

    /**
     * 删除制定key
     */

    public static void removeKey(String key) {
        editor = mSharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 删除全部key
     */

    public static void removeAll() {
        editor = mSharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    public static void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(String key, String defValue) {
        return mSharedPreferences.getString(key, defValue);
    }

    public static void setInt(String key, int value) {
        editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key, int defValue) {
        return mSharedPreferences.getInt(key, defValue);
    }

    public static void setLong(String key, long value) {
        editor = mSharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong(String key, long defValue) {
        return mSharedPreferences.getLong(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static Boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }


}
