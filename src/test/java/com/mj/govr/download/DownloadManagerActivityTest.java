package com.mj.govr.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.download.activity.DownloadManagerActivity;
import com.mj.govr.download.adapter.DownloadPageAdapter;
import com.mj.govr.download.fragment.DownloadCompleteFragment;
import com.mj.govr.download.fragment.DownloadingFragment;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.download.utils.FileUtils;
import com.mj.govr.download.view.AddDownloadDialog;
import com.mj.govr.download.view.DownloadBottomView;
import com.mj.govr.local.dao.SqliteManager;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.publicc.activity.Contants;
import com.mj.govr.publicc.activity.ShopWebActivity;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.publicc.view.NetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerActivityTest {
    FileServer server;

    @Before
    public void setUp() throws Exception {
        DownloadTests.reset();
        server = new FileServer();
    }

    @After
    public void tearDown() {
        DownloadBusiness.getInstance(RuntimeEnvironment.getApplication()).destroy();
        server.server.stop(0);
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theHomeButtonOpensTheScreenWhereADownloadAddedByUrlCompletesAndIsDeleted() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.download_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadManagerActivity.class.getName(), started.getComponent().getClassName());

        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class, started).setup().get();
        activity.findViewById(R.id.download_add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddDownloadDialog);
        EditText url = dialog.findViewById(R.id.edit_url);
        url.setText("ftp:/nowhere");
        dialog.findViewById(R.id.bt_download_confirm).performClick();
        TextView message = dialog.findViewById(R.id.tv_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.url_unvalid), message.getText().toString());
        assertTrue(dialog.isShowing());

        byte[] data = FileServer.bytes(150000);
        server.files.put("/v/clip.take1.mp4", data);
        server.slow = 30;
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("url", server.url("/v/clip.take1.mp4")));
        dialog.findViewById(R.id.title_config_paste).performClick();
        assertEquals(server.url("/v/clip.take1.mp4"), url.getText().toString());
        dialog.findViewById(R.id.bt_download_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.download_add_ok), ShadowToast.getTextOfLatestToast());

        ListView downloading = activity.findViewById(R.id.downloading_list);
        DownloadTests.await(() -> downloading.getAdapter().getCount() == 1 && text(row(downloading, 0), R.id.download_time_text).endsWith("%"));
        assertEquals("clip_take1", text(row(downloading, 0), R.id.download_complete_name_text));
        server.slow = 0;
        ListView complete = activity.findViewById(R.id.download_complete_list);
        DownloadTests.await(() -> complete.getAdapter().getCount() == 1);
        assertEquals(0, downloading.getAdapter().getCount());
        File file = new File(DownloadBusiness.getInstance(activity).sdDownloadPath, "clip_take1.mp4");
        assertEquals(data.length, file.length());
        assertEquals("146.48KB", text(row(complete, 0), R.id.download_complete_size_text));

        View shown = complete.getChildAt(0); // the delete icon lies beside the content, not under it
        assertTrue(shown.findViewById(R.id.download_complete_content).getRight() <= shown.findViewById(R.id.download_check_icon).getLeft());
        Canvas canvas = new Canvas();
        DownloadBottomView storage = activity.findViewById(R.id.download_bottom_view);
        storage.setProgress(50);
        storage.draw(canvas);
        assertEquals(Color.rgb(14, 144, 238), shadowOf(canvas).getDrawnRoundRect(0).paint.getColor());
        row(complete, 0).findViewById(R.id.download_check_icon).performClick(); // the row's delete
        assertFalse(file.exists());
        assertEquals(0, complete.getAdapter().getCount());
        assertNull(SqliteManager.getInstance(activity).getDownloadByUrl(server.url("/v/clip.take1.mp4")));
    }

    static int position(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.download_complete_name_text).equals(name)) return i;
        }
        throw new AssertionError(name);
    }

    /** A finger down and up on the list row (the SwipeListView must let the tap through). */
    static void tap(ListView list, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = child.getWidth() / 3f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the list clicks after the pressed state

    }

    @Test
    public void aTappedTourPackageUnpacksAndOpensTheTourAndAVideoOpensThePlayer() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("tour.json"));
            out.write("{\"scenes\":[]}".getBytes());
            out.putNextEntry(new ZipEntry("images/第一.jpg"));
            out.write(new byte[]{1, 2, 3});
        }
        server.files.put("/tours/castle.zip", zip.toByteArray());
        zip.reset();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("sky.jpg"));
            out.write(new byte[]{4, 5});
        }
        server.files.put("/p/sky.zip", zip.toByteArray());
        server.files.put("/v/a.mp4", FileServer.bytes(100));
        DownloadBusiness business = DownloadBusiness.getInstance(RuntimeEnvironment.getApplication());
        business.startDownload(server.url("/v/a.mp4"), DownloadTests.NO_ANSWER);
        business.startDownload(server.url("/tours/castle.zip"), DownloadTests.NO_ANSWER);
        business.startDownload(server.url("/p/sky.zip"), DownloadTests.NO_ANSWER);
        SqliteManager db = SqliteManager.getInstance(RuntimeEnvironment.getApplication());
        DownloadTests.await(() -> db.getDownloads(true).size() == 3);

        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        activity.findViewById(R.id.download_right_tab).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.download_add).getVisibility());
        ListView complete = activity.findViewById(R.id.download_complete_list);
        complete.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        complete.layout(0, 0, 480, 800);
        tap(complete, position(complete, "castle"));
        DownloadTests.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent tour = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.mj.govr.player.qiu.activity.RoamActivity", tour.getComponent().getClassName());
        File dir = new File(business.roamPath, "castle");
        assertEquals(dir.getPath(), tour.getStringExtra("path"));
        assertEquals(3, new File(dir, "images/第一.jpg").length());

        tap(complete, position(complete, "sky"));
        DownloadTests.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pano = shadowOf(activity).getNextStartedActivity();
        ShopWebActivity page = Robolectric.buildActivity(ShopWebActivity.class, pano).setup().get();
        assertEquals(Contants.Url.HTML_PATH + "pano/index.html?panoName=" + business.roamPath + "sky",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(2, new File(business.roamPath, "sky/sky.jpg").length());

        tap(complete, position(complete, "a"));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(5, player.getIntExtra("fromPage", 0));
        assertEquals(List.of(business.sdDownloadPath + "a.mp4:::a"), PlayerManager.GetInstance().getPlayList());

        // the package is gone from the disk: a tap downloads it again and opens it
        FileUtils.deleteDirectory(dir.getPath());
        new File(business.roamPath, "castle.zip").delete();
        tap(complete, position(complete, "castle"));
        DownloadTests.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(tour.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(new File(dir, "tour.json").exists());
        server.files.put("/p/sky2.zip", zip.toByteArray());
        business.startDownload(server.url("/p/sky2.zip"), DownloadTests.NO_ANSWER); // another zip later: not unpacked nor opened
        DownloadTests.await(() -> db.getDownloads(true).size() == 4);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(new File(business.roamPath, "sky2").exists());
    }

    /** One finger event on the list at (x, y). */
    static void touch(ListView list, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, action, x, y, 0));
    }

    @Test
    public void aRowSwipedLeftFollowsTheFingerAndOpensATapClosesItAndTheListKeepsItsOwnDrags() throws Exception {
        for (String name : new String[]{"a", "b"}) {
            DownloadInfo info = new DownloadInfo();
            info.id = info.addTime = name.charAt(0);
            info.name = name;
            info.url = info.path = "/" + name + ".mp4";
            info.status = MjDownloadStatus.COMPLETE;
            SqliteManager.getInstance(RuntimeEnvironment.getApplication()).saveDownload(info);
        }
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        activity.findViewById(R.id.download_right_tab).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.download_complete_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View b = list.getChildAt(0), a = list.getChildAt(1);
        float ya = a.getTop() + 20, yb = b.getTop() + 20;
        int[] scrollState = {-1};
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int state) { scrollState[0] = state; }
            public void onScroll(AbsListView view, int first, int count, int total) { }
        });
        touch(list, ACTION_DOWN, 200, yb); touch(list, ACTION_MOVE, 200, yb + 40); touch(list, ACTION_UP, 200, yb + 40);
        assertEquals(AbsListView.OnScrollListener.SCROLL_STATE_IDLE, scrollState[0]); // the list ends its own drag
        touch(list, ACTION_DOWN, 460, ya); touch(list, ACTION_MOVE, 440, ya); touch(list, ACTION_MOVE, 420, ya);
        assertEquals(40, a.getScrollX()); // a sideways drag from the delete icon slides the row
        touch(list, ACTION_UP, 420, ya);
        touch(list, ACTION_DOWN, 200, ya); touch(list, ACTION_MOVE, 180, ya); touch(list, ACTION_MOVE, 160, ya); touch(list, ACTION_MOVE, 140, ya);
        assertEquals(60, a.getScrollX()); // the row follows the finger
        touch(list, ACTION_UP, 140, ya);
        assertEquals(110, a.getScrollX()); // and stays open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(shadowOf(activity).getNextStartedActivity()); // no row was clicked
        touch(list, ACTION_DOWN, 50, ya); touch(list, ACTION_UP, 50, ya); // a tap on its left part closes it
        assertEquals(0, a.getScrollX());
        touch(list, ACTION_DOWN, 100, yb); touch(list, ACTION_MOVE, 80, yb); touch(list, ACTION_MOVE, 50, yb); touch(list, ACTION_UP, 50, yb);
        assertEquals(0, a.getScrollX());
        assertEquals(110, b.getScrollX()); // the row under the finger opens, not the one closed before
        touch(list, ACTION_DOWN, 200, yb); touch(list, ACTION_UP, 200, yb); // a tap away from its left part closes it
        assertEquals(0, b.getScrollX()); // and it stays closed
        shadowOf(activity).clearNextStartedActivities();
        touch(list, ACTION_DOWN, 200, yb); touch(list, ACTION_UP, 200, yb);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(GeneralPlayerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        touch(list, ACTION_DOWN, 460, yb); touch(list, ACTION_UP, 460, yb); // its delete icon deletes it, not opens it again
        assertEquals(0, b.getScrollX());
        ShadowLooper.idleMainLooper();
        assertEquals(1, SqliteManager.getInstance(activity).getDownloads(true).size());
    }

    @Test
    public void newPagesGivenToThePagerTakeTheOldOnesPlaces() throws Exception {
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.download_view_pager);
        DownloadingFragment downloading = new DownloadingFragment();
        DownloadCompleteFragment complete = new DownloadCompleteFragment();
        ((DownloadPageAdapter) pager.getAdapter()).setList(new ArrayList<>(List.of(downloading, complete)));
        ShadowLooper.idleMainLooper();
        assertTrue(downloading.isAdded() && complete.isAdded());
        assertEquals(2, pager.getChildCount());
    }

    @Test
    public void onAMobileNetworkTheScreenAsksAndOkGoesOn() throws Exception {
        server.files.put("/m.mp4", FileServer.bytes(200000));
        server.slow = 40;
        String url = server.url("/m.mp4");
        DownloadManagerActivity activity = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        DownloadBusiness.getInstance(activity).startDownload(url, DownloadTests.NO_ANSWER);
        SqliteManager db = SqliteManager.getInstance(activity);
        DownloadTests.await(() -> db.getDownloadByUrl(url).status == MjDownloadStatus.DOWNLOADING);

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        DownloadTests.await(() -> db.getDownloadByUrl(url).status == MjDownloadStatus.PAUSED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetDialog && dialog.isShowing());

        server.slow = 0;
        dialog.findViewById(R.id.net_dialog_ok).performClick();
        DownloadTests.await(() -> db.getDownloadByUrl(url).status == MjDownloadStatus.COMPLETE);
    }
}
