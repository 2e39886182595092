// Stand-in for CountlyEuu, the vendor's renamed copy of the Countly analytics SDK: no analytics server can be reached
// here, so its calls do nothing; an event recorded before init (SplashActivity records one first) is accepted.
package com.mj.govr.publicc.activity;

import android.content.Context;

import java.util.Map;

public class CountlyEuu {
    public static String webserverurl = "http://127.0.0.1:8080";
    public static String APP_KEY = "govr";
    private static final CountlyEuu INSTANCE = new CountlyEuu();

    public static CountlyEuu getInstance() {
        return INSTANCE;
    }

    public void setDeviceId(String deviceId) {
    }

    public void init(Context context, String serverUrl, String appKey, String deviceId, Object idMode) {
    }

    public void onStart() {
    }

    public void recordEvent(String key, Map<String, String> segmentation, int count, double sum) {
    }
}
