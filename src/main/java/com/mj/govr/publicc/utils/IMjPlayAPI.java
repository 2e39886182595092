package com.mj.govr.publicc.utils;

import android.os.Handler;
import android.os.Looper;

import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.publicc.BaseApplication;
import com.mj.govr.publicc.UrlConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 服务器接口: requests to the GoVR server; answers come back on the main thread.
 */
public class IMjPlayAPI {

    public interface RequestCallBack {
        void isSuccess(boolean is, String result);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 首页配置: the home picture, the menu switches and the link, search and more URLs. A good answer is stored in
     * PreferenceUtil; on failure the stored or default values stay.
     */
    public static void requestHomeConfig(final RequestCallBack callBack) {
        client.newCall(new Request.Builder().url(UrlConfig.URL_HOME_CONFIG).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    JSONObject data = new JSONObject(body);
                    PreferenceUtil pref = PreferenceUtil.instance(BaseApplication.INSTANCE);
                    pref.setHomePicUrl(data.optString("homePicUrl", pref.getHomePicUrl()));
                    pref.setLinkUrl(data.optString("linkUrl", pref.getLinkUrl()));
                    pref.setSearchUrl(data.optString("searchUrl", pref.getSearchUrl()));
                    pref.setMoreUrl(data.optString("moreUrl", pref.getMoreUrl()));
                    pref.setIsShowLocal(data.optInt("isShowLocal", pref.getIsShowLocal()));
                    pref.setIsShowDownload(data.optInt("isShowDownload", pref.getIsShowDownload()));
                    pref.setIsShowLink(data.optInt("isShowLink", pref.getIsShowLink()));
                    pref.setIsShowSearch(data.optInt("isShowSearch", pref.getIsShowSearch()));
                    pref.setIsShowMore(data.optInt("isShowMore", pref.getIsShowMore()));
                    post(callBack, true, body);
                } catch (Exception e) {
                    post(callBack, false, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /**
     * 下载文件: saves url into file; the answer is the file's path.
     */
    public static void downloadFile(String url, final File file, final RequestCallBack callBack) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    post(callBack, false, "HTTP " + response.code());
                    return;
                }
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(response.body().bytes());
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    response.close();
                    file.delete();
                    post(callBack, false, String.valueOf(e.getMessage()));
                    return;
                }
                post(callBack, true, file.getAbsolutePath());
            }
        });
    }

    /**
     * 荐片: the videos recommended after the one at videoPath; the answer is the server's JSON.
     */
    public static void requestRecommend(String videoPath, final RequestCallBack callBack) {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.parse(UrlConfig.URL_RECOMMEND);
        if (url == null) {
            post(callBack, false, "bad url");
            return;
        }
        url = url.newBuilder().addQueryParameter("video", videoPath == null ? "" : videoPath).build();
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callBack, false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                post(callBack, response.isSuccessful(), body);
            }
        });
    }

    /**
     * 推荐列表: the answer to requestRecommend, a JSON array or {"data": [...]} of VideoRecommendBean.
     */
    public static ArrayList<VideoRecommendBean> parseRecommend(String result) throws JSONException {
        String text = result.trim();
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).getJSONArray("data");
        ArrayList<VideoRecommendBean> list = new ArrayList<VideoRecommendBean>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            VideoRecommendBean bean = new VideoRecommendBean();
            bean.title = item.optString("title");
            bean.tags = item.optString("tags");
            bean.pic_path = item.optString("pic_path");
            bean.video_path = item.optString("video_path");
            bean.length = item.optString("length");
            list.add(bean);
        }
        return list;
    }

    private static void post(final RequestCallBack callBack, final boolean is, final String result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.isSuccess(is, result);
            }
        });
    }
}
