/*
 * Receives the result of the recommendation request for a prepared video and parses it. It then
 * hands the panel update to the handler from access$4900: PanoramVideoPlayerViewClosure10x1 on
 * success, and PanoramVideoPlayerViewClosure10x2 when the request fails or the JSON does not
 * parse.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import org.json.JSONException;
import java.util.ArrayList;
import com.mj.govr.player.bean.VideoRecommendBean;
import android.os.Handler;
import com.mj.govr.publicc.utils.IMjPlayAPI;

class PanoramVideoPlayerViewClosure10
  implements IMjPlayAPI.RequestCallBack
{
  PanoramVideoPlayerView playerView;

  static {
    fixHelper.fixfunc(new int[]{7890, 7891});
  }

  PanoramVideoPlayerViewClosure10(PanoramVideoPlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public void isSuccess(boolean success, String result) {
    Handler handler = PanoramVideoPlayerView.access$4900(playerView);
    if (!success) {
      handler.post(new PanoramVideoPlayerViewClosure10x2(this));
      return;
    }
    // Declared outside the try so it is assigned only on a successful parse; each failing path
    // returns right after posting.
    ArrayList<VideoRecommendBean> list;
    try {
      list = IMjPlayAPI.parseRecommend(result);
    } catch (JSONException e) {
      handler.post(new PanoramVideoPlayerViewClosure10x2(this));
      return;
    }
    // The shared list is refilled in place by clear then addAll, so every holder of this same list
    // object sees the new entries before PanoramVideoPlayerViewClosure10x1 runs.
    ArrayList<VideoRecommendBean> recommendList = PanoramVideoPlayerView.access$4200(playerView);
    recommendList.clear();
    recommendList.addAll(list);
    handler.post(new PanoramVideoPlayerViewClosure10x1(this));
  }
}
