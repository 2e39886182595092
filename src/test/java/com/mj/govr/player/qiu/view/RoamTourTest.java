package com.mj.govr.player.qiu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvarix.viewcore.view.GLView;
import com.mj.govr.R;
import com.mj.govr.player.bean.RoamMenuBean;
import com.mj.govr.player.qiu.activity.RoamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class RoamTourTest {

    /** Unpacks the sample tour package as the downloads do: a folder under the download dir. */
    private static File unpackSample() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "GoVR/roam/sample_tour");
        dir.mkdirs();
        try (InputStream in = RoamTourTest.class.getResourceAsStream("/roam/sample_tour.zip");
             ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                Files.copy(zip, new File(dir, entry.getName()).toPath());
            }
        }
        String mp3 = Uri.fromFile(new File(dir, "hall.mp3")).toString();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return dir;
    }

    private static RoamActivity start(File dir) {
        Intent intent = new Intent().putExtra("path", dir.getAbsolutePath()).putExtra("name", "Sample tour");
        return Robolectric.buildActivity(RoamActivity.class, intent).setup().get();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private static List<String> hotspots(PanoramRoamPlayerView view) {
        List<String> names = new ArrayList<>();
        for (GLView glView : view.getGLRootView().getGLViews()) {
            if (glView instanceof HotspotView) {
                names.add(((HotspotView) glView).getId());
            }
        }
        return names;
    }

    /** Waits until the scene's picture is on the sky and its hotspots are placed. */
    private static void waitForScene(PanoramRoamPlayerView view, String scene, String... spots) throws Exception {
        waitFor(() -> scene.equals(view.currentScence) && List.of(spots).equals(hotspots(view))
                && PanoramRoamPlayerView.access$2700(view).getImage() != null);
    }

    @Test
    public void tourFollowsHotspotsMenuAndNextToTheEnd() throws Exception {
        RoamActivity activity = start(unpackSample());
        PanoramRoamPlayerView view = activity.findViewById(R.id.roam_player_view);

        waitForScene(view, "hall", "toGarden");
        assertTrue(PanoramRoamPlayerView.access$3100(view).isPlaying());

        // gaze at the hotspot and press OK: the garden opens, with its two hotspots and no sound
        for (GLView glView : view.getGLRootView().getGLViews()) {
            if (glView instanceof HotspotView) {
                ((HotspotView) glView).setFocused(true);
            }
        }
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        waitForScene(view, "garden", "toHall", "toTower");

        // the scene menu lists the scenes with the current one chosen; picking the hall goes there
        activity.findViewById(R.id.roam_menu_layout).performClick();
        View container = activity.findViewById(R.id.roam_menu_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        ListView list = activity.findViewById(R.id.roam_menu_list);
        RoamMenuBean garden = (RoamMenuBean) list.getAdapter().getItem(list.getHeaderViewsCount() + 1);
        assertEquals("Garden", garden.title);
        assertTrue(garden.isChoose);
        ShadowLooper.idleMainLooper();
        assertEquals(0xFF33B5E5, ((TextView) list.getChildAt(list.getHeaderViewsCount() + 1)).getCurrentTextColor());
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(View.GONE, container.getVisibility());
        waitForScene(view, "hall", "toGarden");

        // "next" walks the scenes in order; after the last one the end toast shows
        View next = activity.findViewById(R.id.roam_next_image);
        next.performClick();
        waitForScene(view, "garden", "toHall", "toTower");
        next.performClick();
        waitForScene(view, "tower", "toHall");
        assertNull(ShadowToast.getTextOfLatestToast());
        next.performClick();
        assertEquals(activity.getString(R.string.roam_play_end), ShadowToast.getTextOfLatestToast());
        assertEquals("tower", view.currentScence);
    }

    @Test
    public void vrModeShowsTheEndToastInTheScene() throws Exception {
        RoamActivity activity = start(unpackSample());
        PanoramRoamPlayerView view = activity.findViewById(R.id.roam_player_view);
        waitForScene(view, "hall", "toGarden");
        View vr = activity.findViewById(R.id.top_vr);
        vr.performClick();
        assertTrue(view.isDoubleScreen() && view.isGyroscopeEnable());

        view.loadScene("tower");
        activity.findViewById(R.id.roam_next_image).performClick();
        ShadowLooper.idleMainLooper();
        GLResetToastView toast = null;
        for (GLView glView : view.getGLRootView().getGLViews()) {
            if (glView instanceof GLResetToastView) {
                toast = (GLResetToastView) glView;
            }
        }
        assertEquals(activity.getString(R.string.roam_play_end), toast.getText());
        assertTrue(toast.isVisible());
        assertNull(ShadowToast.getTextOfLatestToast());

        vr.performClick();
        assertFalse(view.isDoubleScreen());
    }

    @Test
    public void theBarsHideAfterFiveSecondsAndATapShowsThem() throws Exception {
        RoamActivity activity = start(unpackSample());
        View title = activity.findViewById(R.id.roam_top_title);
        View bottom = activity.findViewById(R.id.roam_bottom_view);
        assertEquals(View.VISIBLE, title.getVisibility());
        waitFor(() -> title.getVisibility() == View.GONE && bottom.getVisibility() == View.GONE);
        ((PanoramRoamPlayerView) activity.findViewById(R.id.roam_player_view)).getGLRootView().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());
    }

    @Test
    public void aFolderWithoutATourShowsTheError() throws Exception {
        File empty = new File(Environment.getExternalStorageDirectory(), "GoVR/roam/empty");
        empty.mkdirs();
        RoamActivity activity = start(empty);
        ShadowLooper.idleMainLooper();
        PanoramRoamPlayerView view = activity.findViewById(R.id.roam_player_view);
        assertEquals(activity.getString(R.string.roam_load_error), ShadowToast.getTextOfLatestToast());
        assertNull(view.currentScence);
        assertNotNull(view.getMenuList());
    }
}
