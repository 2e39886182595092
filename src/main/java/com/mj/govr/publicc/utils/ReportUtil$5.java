/*
 * Logs what the server said about ReportUtil.reportClick. The raw body is parsed in handleResult,
 * where status 0 or 200 counts as saved. Any other code is logged together with msg, and parse or
 * network failures end in a warning.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

import android.util.Log;

import org.json.JSONObject;

final class ReportUtil$5 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{5659, 5660, 5661, 5662});
    }

    ReportUtil$5() {
    }

    public void handleResult(String response, String data) {
        try {
            JSONObject json = new JSONObject(response);
            // A body lacking status yields -1 here and is logged as refused.
            int status = json.optInt("status", -1);
            if (status == 0 || status == 200) Log.d("ReportUtil", "goclick report saved: " + data);
            else Log.w("ReportUtil", "goclick report refused (" + status + "): " + json.optString("msg"));
        } catch (Exception e) {
            Log.w("ReportUtil", "goclick report: unreadable answer " + response);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.w("ReportUtil", "goclick report to " + request.url() + " failed: " + e);
    }

    @Override
    public void onResponse(Object response, String raw) {
        handleResult(raw, String.valueOf(response));
    }
}
