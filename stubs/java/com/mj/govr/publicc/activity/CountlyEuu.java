// Stand-in for CountlyEuu, the vendor's renamed copy of the Countly analytics SDK: no analytics server is reached; it
// keeps the device id, the session count and the recorded events, and accepts events recorded before init
// (SplashActivity records one first).
package com.mj.govr.publicc.activity;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CountlyEuu {
    public static String webserverurl = "http://127.0.0.1:8080";
    public static String APP_KEY = "govr";
    private static final CountlyEuu INSTANCE = new CountlyEuu();
    private final List<String> events = new ArrayList<String>();
    private String deviceId;
    private int sessions;

    public static CountlyEuu getInstance() {
        return INSTANCE;
    }

    public synchronized void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public synchronized void init(Context context, String serverUrl, String appKey, String deviceId, Object idMode) {
        if (deviceId != null) {
            this.deviceId = deviceId;
        }
    }

    public synchronized void onStart() {
        sessions++;
    }

    public synchronized void recordEvent(String key, Map<String, String> segmentation, int count, double sum) {
        events.add(key);
    }
}
