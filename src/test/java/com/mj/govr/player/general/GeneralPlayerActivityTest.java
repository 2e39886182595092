package com.mj.govr.player.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mj.govr.R;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.player.general.activity.VideoIntentActivity;
import com.mj.govr.player.general.view.SystemPlayerView;
import com.jalvarix.viewcore.view.GLPlayerView;
import com.jalvarix.viewcore.view.GLView;
import com.mj.govr.player.qiu.view.GLResetPlayFinishLayout;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.player.qiu.activity.QiuVideoActivity;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GeneralPlayerActivityTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/video/recommend", exchange -> {
            byte[] body = ("[{\"title\":\"Next one\",\"tags\":\"sea\",\"pic_path\":\"\","
                    + "\"video_path\":\"/sdcard/next.mp4\",\"length\":\"01:00\"}]").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        UrlConfig.URL_RECOMMEND = "http://127.0.0.1:" + server.getAddress().getPort() + "/video/recommend";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void playsAVideoSentByAnotherApp() throws Exception {
        PreferenceUtil pref = PreferenceUtil.instance(RuntimeEnvironment.getApplication());
        pref.setIsFirstMask(true);
        pref.setIsFirstMaskVR(true);
        String path = new File(Environment.getExternalStorageDirectory(), "movie.mp4").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 100));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), "video/mp4");
        VideoIntentActivity intentActivity = Robolectric.buildActivity(VideoIntentActivity.class, view).setup().get();
        Intent started = shadowOf(intentActivity).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(intentActivity.isFinishing());

        GeneralPlayerActivity activity = Robolectric.buildActivity(GeneralPlayerActivity.class, started).setup().get();
        idle(300);
        SystemPlayerView player = activity.findViewById(R.id.general_player);
        assertEquals("movie.mp4", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        // the first play shows the guide and waits; closing it plays
        assertEquals(View.VISIBLE, activity.findViewById(R.id.general_mask).getVisibility());
        assertFalse(player.getMediaPlayer().isPlaying());
        activity.findViewById(R.id.imageview_mask_close).performClick();
        assertTrue(player.getMediaPlayer().isPlaying());

        View play = activity.findViewById(R.id.bottom_play);
        View bottom = activity.findViewById(R.id.general_bottom);
        assertTrue(bottom.getHeight() > 0 && bottom.getBottom() <= ((View) bottom.getParent()).getHeight());
        play.performClick();
        assertFalse(player.getMediaPlayer().isPlaying());
        play.performClick();
        assertTrue(player.getMediaPlayer().isPlaying());

        SeekBar bar = activity.findViewById(R.id.bottom_seekbar);
        assertEquals(60000, bar.getMax());
        assertEquals("01:00", ((TextView) activity.findViewById(R.id.bottom_total_time)).getText().toString());
        bar.setProgress(50000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle(200);
        assertTrue(player.getCurrentPosition() >= 50000);

        activity.findViewById(R.id.top_vr).performClick();
        idle(100);
        assertTrue(player.isDoubleScreen());
        assertEquals(View.GONE, activity.findViewById(R.id.general_bottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.general_mask_vr).getVisibility());
        assertTrue(player.getDoubleToast().isVisible());
        activity.findViewById(R.id.general_overlay).performClick();
        assertFalse(player.isDoubleScreen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.general_bottom).getVisibility());

        for (int i = 0; i < 50 && ((TextView) activity.findViewById(R.id.recommend_title)).length() == 0; i++) {
            Thread.sleep(50);
            idle(10);
        }
        idle(11000);
        assertTrue(player.isPlayCompletion());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.general_recommend).getVisibility());
        assertEquals("Next one", ((TextView) activity.findViewById(R.id.recommend_title)).getText().toString());
        // the countdown plays the recommendation next
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/next.mp4"), new ShadowMediaPlayer.MediaInfo(9000, 100));
        idle(6000);
        assertEquals("/sdcard/next.mp4", player.getVideoPath());
        assertEquals("Next one", ((TextView) activity.findViewById(R.id.top_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.general_recommend).getVisibility());
        assertTrue(player.getMediaPlayer().isPlaying());
        activity.finish();
    }

    @Test
    public void inVrTheEndShowsThe3DPanel() {
        String path = "/sdcard/short.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(2000, 100));
        PreferenceUtil.instance(RuntimeEnvironment.getApplication()).setIsFirstMask(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralPlayerActivity.class).putExtra("videoPath", path);
        GeneralPlayerActivity activity = Robolectric.buildActivity(GeneralPlayerActivity.class, intent).setup().get();
        idle(300);
        activity.findViewById(R.id.top_vr).performClick();
        idle(3000);
        SystemPlayerView player = activity.findViewById(R.id.general_player);
        assertTrue(player.isPlayCompletion());
        assertEquals(View.GONE, activity.findViewById(R.id.general_recommend).getVisibility());
        boolean panel = false;
        for (GLView view : player.getGLRootView().getGLViews()) {
            panel |= view instanceof GLResetPlayFinishLayout && view.isVisible();
        }
        assertTrue(panel);
        // off Wi-Fi a next stream asks first, and OK opens it, not the finished file again
        String url = "http://127.0.0.1/next.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(9000, 100));
        player.setVideoPath(url);
        ShadowDialog.getLatestDialog().findViewById(R.id.net_dialog_ok).performClick();
        idle(300);
        assertEquals(9000, player.getDuration());
    }

    @Test
    public void aStreamOffWifiAsksFirst() {
        String url = "http://127.0.0.1/stream.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(9000, 100));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralPlayerActivity.class).putExtra("videoPath", url);
        GeneralPlayerActivity activity = Robolectric.buildActivity(GeneralPlayerActivity.class, intent).setup().get();
        idle(300);
        SystemPlayerView player = activity.findViewById(R.id.general_player);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(GLPlayerView.STATE_IDLE, player.getCurrentPlayStatus());
        dialog.findViewById(R.id.net_dialog_ok).performClick();
        idle(300);
        assertFalse(dialog.isShowing());
        assertTrue(player.getCurrentPlayStatus() >= GLPlayerView.STATE_PREPARED);
        // a stream can be downloaded, once
        View more = activity.findViewById(R.id.top_more);
        more.performClick();
        assertEquals(activity.getString(R.string.download_add_ok), ShadowToast.getTextOfLatestToast());
        more.performClick();
        assertEquals(activity.getString(R.string.download_add_downloading), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPanoramaModeSwitchesToThe360PlayerAtTheSamePlace() {
        String path = "/sdcard/trip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 100));
        PreferenceUtil.instance(RuntimeEnvironment.getApplication()).setIsFirstMask(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralPlayerActivity.class).putExtra("videoPath", path)
                .putExtra("position", 20000);
        GeneralPlayerActivity activity = Robolectric.buildActivity(GeneralPlayerActivity.class, intent).setup().get();
        idle(300);
        activity.findViewById(R.id.top_system_mode).performClick();
        View popup = ((TopTitleView) activity.findViewById(R.id.general_top_title)).getPlayModePopWindow().getContentView();
        popup.findViewById(R.id.pop_mode_4).performClick();
        idle(100);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QiuVideoActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getIntExtra("position", 0) >= 20000);
        assertEquals(4, started.getIntExtra("playMode", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAppCanAskForThe360Player() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoIntentActivity.class)
                .putExtra("videoPath", "/sdcard/sky.mp4").putExtra("videoTitle", "Sky").putExtra("playMode", 4);
        VideoIntentActivity activity = Robolectric.buildActivity(VideoIntentActivity.class, intent).setup().get();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QiuVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sky", started.getStringExtra("videoName"));
        assertEquals("/sdcard/sky.mp4", started.getStringExtra("videoPath"));
    }

    @Test
    public void aMissingFileShowsTheError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralPlayerActivity.class)
                .putExtra("videoPath", "/sdcard/none.mp4");
        Robolectric.buildActivity(GeneralPlayerActivity.class, intent).setup();
        idle(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.player_error), ShadowToast.getTextOfLatestToast());
    }
}
