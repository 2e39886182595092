/*
 * Logs the outcome of the post made by ReportUtil.reportActiveFirst. The raw body goes through
 * handleResult, where a JSON status of 0 or 200 means saved. Other statuses are logged with msg,
 * and bad JSON or a transport error is only logged.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

import android.util.Log;

import org.json.JSONObject;

final class ReportUtil$2 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{6221, 6222, 6223, 6224});
    }

    ReportUtil$2() {
    }

    public void handleResult(String response, String data) {
        try {
            JSONObject json = new JSONObject(response);
            // A missing status reads as -1, so the answer {} counts as refused.
            int status = json.optInt("status", -1);
            if (status == 0 || status == 200) Log.d("ReportUtil", "goactive first report saved: " + data);
            else Log.w("ReportUtil", "goactive first report refused (" + status + "): " + json.optString("msg"));
        } catch (Exception e) {
            Log.w("ReportUtil", "goactive first report: unreadable answer " + response);
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        Log.w("ReportUtil", "goactive first report to " + request.url() + " failed: " + e);
    }

    @Override
    public void onResponse(Object response, String raw) {
        handleResult(raw, String.valueOf(response));
    }
}
