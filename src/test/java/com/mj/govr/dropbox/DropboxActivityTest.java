package com.mj.govr.dropbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dropbox.client2.android.AuthActivity;
import com.mj.govr.R;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.dropbox.activity.DropboxActivity;
import com.mj.govr.dropbox.adapter.DropboxAdapter;
import com.mj.govr.dropbox.utils.DropboxUtil;
import com.mj.govr.local.activity.MoreDialogActivity;
import com.mj.govr.publicc.utils.PlayerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DropboxActivityTest {
    private File server;

    @Before
    public void setUp() throws Exception {
        Field instance = DropboxUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = Files.createTempDirectory("dropbox").toFile();
        new File(server, "Movies/Sub").mkdirs();
        new FileOutputStream(new File(server, "Movies/a.mp4")).close();
        new FileOutputStream(new File(server, "readme.txt")).close();
        new FileOutputStream(new File(server, "z.mp4")).close();
        System.setProperty("govr.dropbox.root", server.getPath());
    }

    @After
    public void tearDown() {
        System.clearProperty("govr.dropbox.root");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static List<String> names(DropboxActivity activity) {
        List<String> names = new ArrayList<String>();
        ListView list = activity.findViewById(R.id.listview);
        DropboxAdapter adapter = (DropboxAdapter) ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getFolder(i).filename);
        }
        return names;
    }

    static void click(DropboxActivity activity, int row) {
        ListView list = activity.findViewById(R.id.listview);
        list.performItemClick(null, row + list.getHeaderViewsCount(), row);
    }

    static String path(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_path)).getText().toString();
    }

    @Test
    public void linkBrowseAndPlay() throws Exception {
        ActivityController<MoreDialogActivity> more = Robolectric.buildActivity(MoreDialogActivity.class).setup();
        more.get().findViewById(R.id.more_dropbox).performClick();
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertNull(shadowOf(more.get()).getNextStartedActivity());
        Robolectric.buildActivity(AuthActivity.class, auth).setup();
        more.pause().resume();
        assertEquals(DropboxActivity.class.getName(), shadowOf(more.get()).getNextStartedActivity().getComponent().getClassName());

        DropboxActivity activity = Robolectric.buildActivity(DropboxActivity.class).setup().get();
        waitFor(() -> names(activity).size() == 3);
        assertEquals("[Movies, readme.txt, z.mp4]", names(activity).toString());
        click(activity, 0);
        waitFor(() -> names(activity).size() == 2);
        assertEquals("[Sub, a.mp4]", names(activity).toString());
        assertEquals("/Movies", path(activity));
        assertEquals("Movies", ((TextView) activity.findViewById(R.id.title_top_title)).getText().toString());

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitFor(() -> names(activity).size() == 3);
        assertEquals("/", path(activity));
        click(activity, 0);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // before Movies loads
        waitFor(() -> names(activity).size() == 3);
        assertEquals("[Movies, readme.txt, z.mp4]", names(activity).toString());
        click(activity, 0);
        waitFor(() -> names(activity).size() == 2);

        click(activity, 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(GeneralPlayerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        PlayerManager player = PlayerManager.GetInstance();
        assertEquals(new File(server, "Movies/a.mp4").getAbsolutePath() + ":::a.mp4", player.getPlayList().get(player.getPosition()));
    }

    @Test
    public void signInWithoutServerStaysUnlinked() {
        System.clearProperty("govr.dropbox.root");
        ActivityController<MoreDialogActivity> more = Robolectric.buildActivity(MoreDialogActivity.class).setup();
        more.get().findViewById(R.id.more_dropbox).performClick();
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(AuthActivity.class, auth).setup();
        more.pause().resume();
        assertNull(shadowOf(more.get()).getNextStartedActivity());
        assertTrue(!DropboxUtil.getInstance(RuntimeEnvironment.getApplication()).isLinked());
    }

    @Test
    public void listingErrorShowsNoNetworkThenRetryAndRefresh() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("dropbox_prefs", Context.MODE_PRIVATE).edit()
                .putString("access_token", "token").commit();
        System.setProperty("govr.dropbox.root", new File(server, "missing").getPath());
        DropboxActivity activity = Robolectric.buildActivity(DropboxActivity.class).setup().get();
        View noNet = activity.findViewById(R.id.no_net_connect_layout);
        waitFor(() -> noNet.getVisibility() == View.VISIBLE);

        System.setProperty("govr.dropbox.root", server.getPath());
        activity.findViewById(R.id.retry).performClick();
        waitFor(() -> names(activity).size() == 3);
        assertEquals(View.GONE, noNet.getVisibility());

        new FileOutputStream(new File(server, "b.mp4")).close();
        ListView list = activity.findViewById(R.id.listview);
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 600, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 600, 0));
        waitFor(() -> names(activity).size() == 4);
        assertEquals("[Movies, b.mp4, readme.txt, z.mp4]", names(activity).toString());
    }
}
