package com.mj.govr.player.general.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ali.fixHelper;

/**
 * 用于播放从第三方传递过来视频，而封装的接口
 *
 */
public class VideoIntentActivity extends Activity {
    // 视频名称
    private String videoTitle;
    // 视频路径
    private String videoPath;
    // 播放器模式
    private int playMode;

    static {
        fixHelper.fixfunc(new int[]{8341, 8342, 8343, 8344, 8345, 8346});
    }

    private native String readExtra(String key);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();
}
