package com.mj.govr.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.local.activity.LocalActivity;
import com.mj.govr.local.activity.MoreDialogActivity;
import com.mj.govr.publicc.utils.PlayerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class LocalActivityTest {

    static File put(String path) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        new FileOutputStream(file).close();
        return file;
    }

    static void waitScan(LocalActivity activity) throws InterruptedException {
        View progress = activity.findViewById(R.id.local_progress);
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.GONE, progress.getVisibility());
    }

    static String text(LocalActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(ListView list, int row) {
        int position = row + list.getHeaderViewsCount();
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void foldersOpenAndPlayAVideo() throws Exception {
        File video = put("Movies/b.mkv");
        put("Movies/a.mp4");
        put("DCIM/Camera/c.mp4");
        put("DCIM/Camera/notes.txt");
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        waitScan(activity);
        ListView list = activity.findViewById(R.id.local_list);
        assertEquals("2 folders", text(activity, R.id.local_count));
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("Camera", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.local_folder_name)).getText());
        assertEquals("1 videos", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.local_folder_count)).getText());

        click(list, 1);
        assertEquals("Movies", text(activity, R.id.local_title));
        assertEquals("2 videos", text(activity, R.id.local_count));
        click(list, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerManager player = PlayerManager.GetInstance();
        assertEquals(video.getAbsolutePath() + ":::b.mkv", player.getPlayList().get(player.getPosition()));

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("2 folders", text(activity, R.id.local_count));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyStorageShowsEmptyViewAndPullRescans() throws Exception {
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        waitScan(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.local_empty).getVisibility());

        put("Movies/a.mp4");
        ListView list = activity.findViewById(R.id.local_list);
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        waitScan(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.local_empty).getVisibility());
        assertEquals("1 folders", text(activity, R.id.local_count));
    }

    @Test
    public void moreIconOpensTheSourcesDialog() throws Exception {
        LocalActivity activity = Robolectric.buildActivity(LocalActivity.class).setup().get();
        waitScan(activity);
        activity.findViewById(R.id.local_more).performClick();
        assertEquals(MoreDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.local_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeLocalButtonOpensLocalVideos() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.local_button).performClick();
        assertEquals(LocalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
