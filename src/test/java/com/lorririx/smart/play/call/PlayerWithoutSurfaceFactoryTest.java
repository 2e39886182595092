package com.lorririx.smart.play.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lorririx.smart.core.PlayerCore;
import com.lorririx.smart.play.baseplayer.BaseSurfacePlayer;
import com.lorririx.smart.utils.MediaVideoInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerWithoutSurfaceFactoryTest {
    private final List<String> events = new ArrayList<String>();

    private final CyvetoPlayerListener listener = new SimpleCyvetoListener() {
        public void onVideoInfo(int id, int w, int h, int r, int c, int fps, int bpp) {
        }

        public void onPrepared(ICyvetoPlayer player) {
            events.add("prepared");
        }

        public void onSeekToComplete(ICyvetoPlayer player) {
            events.add("seek " + player.getCurrentPosition());
        }

        public void onCompletion(ICyvetoPlayer player) {
            events.add("completion");
        }

        public void onError(ICyvetoPlayer player, int error) {
            events.add("error " + error);
        }

        public void onInfo(ICyvetoPlayer player, int what, Object extra) {
        }

        public boolean onSwitchPlayer(ICyvetoPlayer player, Object item, int type) {
            return false;
        }

        public void onRawVideoDataUpdate() {
        }

        public void onPlayerStop() {
            events.add("stop");
        }
    };

    private BaseSurfacePlayer play(int type, String path) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseSurfacePlayer player = PlayerWithoutSurfaceFactory.createPlayer(activity, type);
        player.setListener(listener);
        player.setVideoPath(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return player;
    }

    @Test
    public void eachTypePlaysThroughToCompletion() {
        String path = "/sdcard/movie.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 100));
        for (int type = 1; type <= 3; type++) {
            events.clear();
            BaseSurfacePlayer player = play(type, path);
            assertEquals(type, player.getDecoderType());
            assertEquals("[prepared]", events.toString());
            assertEquals(5000, player.getDuration());
            player.start();
            player.seekTo(3000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(player.isPlaying());
            player.pause();
            assertFalse(player.isPlaying());
            player.start();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
            assertEquals("[prepared, seek 3000, completion]", events.toString());
            player.stop();
            player.setVideoPath(path);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals(0, player.getCurrentPosition());
            player.release();
            assertEquals("[prepared, seek 3000, completion, stop, prepared, stop]", events.toString());
            assertFalse(player.isAlive());
        }
    }

    @Test
    public void newPathStopsThePreparedVideo() {
        String path = "/sdcard/movie.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        for (int type = 2; type <= 3; type++) {
            play(type, path).setVideoPath(path);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals("[prepared, stop, prepared, prepared, stop, prepared]", events.toString());
    }

    @Test
    public void coreVideoInfoGoesWithItsClip() {
        String path = "/sdcard/movie.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/other.mp4"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        BaseSurfacePlayer player = play(3, path);
        PlayerCore core = PlayerCore.getInstance(RuntimeEnvironment.getApplication());
        MediaVideoInfo first = new MediaVideoInfo();
        core.setCoreVideoInfo(first);
        player.setVideoPath("/sdcard/other.mp4");
        assertNotSame(first, core.getCoreVideoInfo());
        core.setCoreVideoInfo(first);
        player.release();
        assertNull(core.getCoreVideoInfo());
    }

    @Test
    public void unknownPathReachesOnError() {
        assertFalse(play(1, "/sdcard/missing.mp4").isPlayerPrepared());
        play(2, "/sdcard/missing.mp4");
        assertEquals("[error 10000, error 10202]", events.toString());
    }

    @Test
    public void decoderErrorWhilePlayingReachesOnError() {
        String path = "/sdcard/broken.mp4";
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(5000, 0);
        info.scheduleErrorAtOffset(1000, 1, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), info);
        play(1, path).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        play(3, path).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("[prepared, error 10100, prepared, error 10200]", events.toString());
    }

    @Test
    public void plugSubtitleFollowsThePosition() throws Exception {
        String path = "/sdcard/movie.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        File srt = File.createTempFile("movie", ".srt");
        Files.write(srt.toPath(), "1\n00:00:01,000 --> 00:00:02,500\nHello\nthere\n\n2\n00:00:03,000 --> 00:00:04,000\nBye\n"
                .getBytes("UTF-8"));
        BaseSurfacePlayer player = play(1, path);
        assertTrue(player.setSubTitleFilePath(srt.getPath()));
        assertEquals("Hello\nthere", player.readSubInfo(1500));
        assertEquals("", player.readSubInfo(2700));
        assertEquals("Bye", player.readSubInfo(3000));
        assertFalse(player.setSubTitleFilePath(srt.getPath() + ".none"));
    }
}
