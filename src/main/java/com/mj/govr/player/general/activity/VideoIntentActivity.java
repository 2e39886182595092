/*
 * Entry screen for videos handed over by other apps. It collects the title, path and play mode
 * from the extras or from the Intent's data URI. It then forwards to QiuVideoActivity for modes 4
 * and above or to GeneralPlayerActivity otherwise, and closes itself. Without any path it shows an
 * error toast and finishes.
 */
package com.mj.govr.player.general.activity;

import com.mj.govr.player.qiu.activity.QiuVideoActivity;
import com.mj.govr.R;
import android.widget.Toast;
import android.net.Uri;
import android.content.Intent;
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

    private String readExtra(String key) {
        // Accepts an extra of any type and turns it into text, so a mode sent as an int or as a
        // string both parse.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value == null ? null : value.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoTitle = readExtra("videoTitle");
        videoPath = readExtra("videoPath");
        String mode = readExtra("playMode");
        try {
            // A missing or non-numeric mode becomes 0, which routes to GeneralPlayerActivity.
            playMode = mode == null ? 0 : Integer.parseInt(mode.trim());
        } catch (NumberFormatException e) {
            playMode = 0;
        }
        Uri data = getIntent().getData();
        if (videoPath == null && data != null) {
            videoPath = "file".equals(data.getScheme()) ? data.getPath() : data.toString();
        }
        if (videoPath == null) {
            Toast.makeText(this, R.string.player_error, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (videoTitle == null) {
            // The default title is the decoded last path segment, so a%20b.mp4 becomes "a b.mp4".
            videoTitle = Uri.decode(videoPath.substring(videoPath.lastIndexOf('/') + 1));
        }
        // 4-7是全景模式, 交给全景播放器
        Intent intent = new Intent(this, playMode >= 4 ? QiuVideoActivity.class : GeneralPlayerActivity.class);
        intent.putExtra("videoName", videoTitle);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("playMode", playMode);
        startActivity(intent);
        // Finishing right away keeps this screen out of the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
