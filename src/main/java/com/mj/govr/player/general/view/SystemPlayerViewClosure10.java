package com.mj.govr.player.general.view;

import java.util.ArrayList;
import org.json.JSONObject;
import org.json.JSONException;
import org.json.JSONArray;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.ali.fixHelper;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class SystemPlayerViewClosure10 implements IMjPlayAPI.RequestCallBack {
    SystemPlayerView playerView;

    static {
        fixHelper.fixfunc(new int[]{3468, 3469});
    }

    SystemPlayerViewClosure10(SystemPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void isSuccess(boolean success, String result) {
        ArrayList<VideoRecommendBean> list = SystemPlayerView.access$4200(playerView);
        list.clear();
        try {
            if (success) {
                String text = result.trim();
                JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).getJSONArray("data");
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
            }
        } catch (JSONException e) {
            list.clear();
            success = false;
        }
        SystemPlayerView.access$5200(playerView).post(success ? new SystemPlayerViewClosure10x1(this) : new SystemPlayerViewClosure10x2(this));
    }
}
