package com.mj.govr.publicc.activity;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 界面栈: the open screens, so that exit() closes them all.
 */
public class SysApplication {
    private static SysApplication instance;
    private final List<Activity> activities = new LinkedList<Activity>();

    public static synchronized SysApplication getInstance() {
        if (instance == null) {
            instance = new SysApplication();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void exit() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
