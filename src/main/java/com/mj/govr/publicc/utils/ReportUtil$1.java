/*
 * Logs how the server answered the report posted by ReportUtil.reportActive. onResponse hands the
 * raw body to handleResult, which parses it as JSON. A status of 0 or 200 is logged as saved, any
 * other status is logged with the server's msg, and an unparsable body or a failed request becomes
 * a warning.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

import okhttp3.Request;

import android.util.Log;

import org.json.JSONObject;

final class ReportUtil$1 extends MJOkHttpUtil.ResultCallback {
    static {
        fixHelper.fixfunc(new int[]{6142, 6143, 6144, 6145});
    }

    ReportUtil$1() {
    }

    public void handleResult(String response, String data) {
        try {
            JSONObject json = new JSONObject(response);
            // A body without status, such as {"msg":"x"}, gives -1 and is logged as refused.
            int status = json.optInt("status", -1);
            if (status == 0 || status == 200) Log.d("ReportUtil", "goactive report saved: " + data);
            else Log.w("ReportUtil", "goactive report refused (" + status + "): " + json.optString("msg"));
        } catch (Exception e) {
            Log.w("ReportUtil", "goactive report: unreadable answer " + response);
        }
    }

    @Override
    public void onError(Request request, Exception exception) {
        Log.w("ReportUtil", "goactive report to " + request.url() + " failed: " + exception);
    }

    @Override
    public void onResponse(Object response, String raw) {
        handleResult(raw, String.valueOf(response));
    }
}
