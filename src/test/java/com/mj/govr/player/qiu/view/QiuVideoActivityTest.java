package com.mj.govr.player.qiu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.jalvarix.viewcore.player.GLQiuPlayer;
import com.jalvarix.viewcore.view.GLImageView;
import com.jalvarix.viewcore.view.GLRectView;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.R;
import com.mj.govr.local.activity.LocalActivity;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.player.qiu.activity.QiuVideoActivity;
import com.mj.govr.publicc.view.NetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QiuVideoActivityTest {

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static QiuVideoActivity start(String name, int position) {
        String path = new File(Environment.getExternalStorageDirectory(), name).getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, 100));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiuVideoActivity.class)
                .putExtra("videoPath", path).putExtra("position", position);
        QiuVideoActivity activity = Robolectric.buildActivity(QiuVideoActivity.class, intent).setup().get();
        idle(300);
        return activity;
    }

    private static void chooseMode(QiuVideoActivity activity, int id) {
        activity.findViewById(R.id.top_qiu_mode).performClick();
        TopTitleView top = activity.findViewById(R.id.qiu_top_title);
        top.getPlayModePopWindow().getContentView().findViewById(id).performClick();
        idle(100);
    }

    @Test
    public void playsSeeksTurnsTheSphereGoesVrAndEnds() {
        QiuVideoActivity activity = start("sea_180.mp4", 3000);
        PanoramVideoPlayerView player = activity.playerView;
        GLQiuPlayer qiu = PanoramVideoPlayerView.access$5900(player);
        assertEquals(PanoramVideoPlayerView.SENCE_HALF_SPHERE, qiu.getSceneType());
        // the first play shows the guide and waits; closing it plays from the given position
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiu_mask).getVisibility());
        assertFalse(qiu.isPlaying());
        activity.findViewById(R.id.imageview_mask_close).performClick();
        idle(100);
        assertTrue(qiu.isPlaying());
        assertTrue(player.getCurrentPosition() >= 3000);

        SeekBar bar = activity.findViewById(R.id.bottom_seekbar);
        bar.setProgress(40000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        idle(200);
        assertTrue(player.getCurrentPosition() >= 40000);

        chooseMode(activity, R.id.pop_mode_4);
        assertEquals(PanoramVideoPlayerView.SENCE_SPHERE, qiu.getSceneType());

        activity.findViewById(R.id.top_vr).performClick();
        idle(100);
        assertTrue(player.getGLRootView().getIsDoubleScreen());
        assertTrue(player.getGLRootView().isGroyEnable());
        assertEquals(View.GONE, activity.findViewById(R.id.qiu_top_title).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiu_mask_vr).getVisibility());
        // looking down opens the VR menu with the play state and the time
        PanoramVideoPlayerView.access$3500(player).onHeadMove(20, -45);
        idle(1100);
        GLMenuView menu = player.getMenuView();
        assertTrue(menu.isVisible());
        assertEquals(20, player.getMenuDegree(), 0.01);
        for (GLRectView view : menu.getView()) {
            if ("play".equals(view.getId())) {
                assertEquals(R.drawable.player_pause, ((GLImageView) view).getImageRes());
            }
        }
        // the bottom bar's ticker passes the position on to the menu's progress
        for (int i = 0; i < 50 && GLMenuView.access$4100(menu).getProcess() == 0; i++) {
            sleep(50);
            idle(10);
        }
        assertTrue(GLMenuView.access$4100(menu).getProcess() > 60);

        idle(20000);
        assertTrue(player.isPlayCompletion());
        assertTrue(PanoramVideoPlayerView.access$4000(player).isVisible());
        activity.findViewById(R.id.qiu_overlay).performClick();
        idle(100);
        assertFalse(player.isDoubleScreen());
        assertFalse(PanoramVideoPlayerView.access$4000(player).isVisible());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiu_recommend).getVisibility());
        activity.finish();
    }

    @Test
    public void switchesToTheFlatPlayerAtTheSamePosition() {
        QiuVideoActivity activity = start("room_360.mp4", 0);
        activity.findViewById(R.id.imageview_mask_close).performClick();
        activity.playerView.seekTo(25000);
        idle(200);
        chooseMode(activity, R.id.pop_mode_1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("position", 0) >= 25000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dragAndGyroscopeTurnTheViewAndAGazeSelectsAMenuTile() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        QiuVideoActivity activity = start("hall_360.mp4", 0);
        PanoramVideoPlayerView player = activity.playerView;
        HeadControl head = PanoramVideoPlayerView.access$3500(player);
        GLRootView root = player.getGLRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 300, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 300, 0));
        assertEquals(20, head.getDegreeX(), 0.01);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiu_top_title).getVisibility());

        activity.findViewById(R.id.top_vr).performClick();
        idle(100);
        activity.findViewById(R.id.imageview_mask_vr_close).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.qiu_mask_vr).getVisibility());
        // the headset tilts 45 degrees down: the menu opens
        float half = (float) Math.toRadians(-22.5);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[]{(float) Math.sin(half), 0, 0, (float) Math.cos(half)}).build());
        idle(100);
        assertEquals(-45, head.getDegreeY(), 0.1);
        GLMenuView menu = player.getMenuView();
        assertTrue(menu.isVisible());
        // looking at the "leave VR" tile for two seconds selects it
        for (GLRectView view : menu.getView()) {
            if ("8".equals(view.getId())) {
                view.setFocused(true);
            }
        }
        idle(1000);
        assertTrue(player.isDoubleScreen());
        idle(1100);
        assertFalse(player.isDoubleScreen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qiu_top_title).getVisibility());
        activity.finish();
    }

    @Test
    public void aMissingFileShowsTheError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiuVideoActivity.class)
                .putExtra("videoPath", "/sdcard/none_360.mp4");
        QiuVideoActivity activity = Robolectric.buildActivity(QiuVideoActivity.class, intent).setup().get();
        idle(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.player_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.qiu_loading).getVisibility());
    }

    @Test
    public void aStreamWithoutNetworkAsksAndCancelLeaves() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QiuVideoActivity.class)
                .putExtra("videoPath", "http://127.0.0.1:9/live_360.mp4");
        QiuVideoActivity activity = Robolectric.buildActivity(QiuVideoActivity.class, intent).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.net_dialog_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPanoramaInTheLocalListOpensThe360Player() throws Exception {
        File video = new File(Environment.getExternalStorageDirectory(), "Movies/sea_360.mp4");
        video.getParentFile().mkdirs();
        video.createNewFile();
        LocalActivity local = Robolectric.buildActivity(LocalActivity.class).setup().get();
        ListView list = local.findViewById(R.id.local_list);
        for (int i = 0; i < 500 && local.findViewById(R.id.local_progress).getVisibility() == View.VISIBLE; i++) {
            sleep(10);
            idle(10);
        }
        for (int i = 0; i < 2; i++) {
            list.performItemClick(null, list.getHeaderViewsCount(), 0);
            idle(10);
        }
        Intent started = shadowOf(local).getNextStartedActivity();
        assertEquals(QiuVideoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), started.getStringExtra("videoPath"));
    }
}
