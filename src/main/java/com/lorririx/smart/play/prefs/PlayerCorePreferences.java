package com.lorririx.smart.play.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorririx.smart.utils.PlaySDKUtils;

public class PlayerCorePreferences {
    public static final String PLAYER_CORE_PREFERENCES_NAME = "player_core_preferences";
    private static PlayerCorePreferences instance;
    private final SharedPreferences prefs;

    public enum DeviceType {
        normal, middle, low
    }

    public PlayerCorePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized PlayerCorePreferences getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerCorePreferences(context.getApplicationContext()
                    .getSharedPreferences(PLAYER_CORE_PREFERENCES_NAME, Context.MODE_PRIVATE));
        }
        return instance;
    }

    public void SaveBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getCpuType() {
        return prefs.getString("cpu_type", PlaySDKUtils.getCPUType());
    }

    /** Device class from its core count: 4+ normal, 2-3 middle, else low. */
    public String getDiviceType() {
        int cores = Runtime.getRuntime().availableProcessors();
        return prefs.getString("device_type", "" + (cores >= 4 ? DeviceType.normal : cores >= 2 ? DeviceType.middle : DeviceType.low));
    }
}
