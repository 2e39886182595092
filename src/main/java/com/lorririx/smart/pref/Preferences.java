package com.lorririx.smart.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private static Preferences instance;
    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("lorririx_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized Preferences getInstance(Context context) {
        if (instance == null) {
            instance = new Preferences(context);
        }
        return instance;
    }

    public boolean isFirstRun() {
        return prefs.getBoolean("first_run", true);
    }

    public void saveFirstRun() {
        prefs.edit().putBoolean("first_run", false).apply();
    }
}
