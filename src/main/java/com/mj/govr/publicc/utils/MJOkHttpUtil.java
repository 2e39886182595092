package com.mj.govr.publicc.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Form posts over okhttp3; the answers come back on the main thread. */
public class MJOkHttpUtil {
    private static OkHttpClient client;
    private static Handler handler;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
            handler = new Handler(Looper.getMainLooper());
        }
        return client;
    }

    public static void postAsyn(String url, final ResultCallback callback, Map<String, String> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        final Request request = new Request.Builder().url(url).post(body.build()).build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(() -> callback.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    final String raw = response.body().string();
                    handler.post(() -> callback.onResponse(raw, raw));
                } catch (final IOException e) {
                    handler.post(() -> callback.onError(request, e));
                } finally {
                    response.close();
                }
            }
        });
    }

    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response, String raw);
    }
}
