// Stand-in for the JPush push SDK (cn.jpush.android.api), a push service that can't be had here: its page statistics
// calls do nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
