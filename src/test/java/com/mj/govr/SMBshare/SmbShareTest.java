package com.mj.govr.SMBshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mj.govr.R;
import com.mj.govr.SMBshare.activity.SMBDeviceFileActivity;
import com.mj.govr.SMBshare.activity.SMBshareActivirty;
import com.mj.govr.SMBshare.adapter.DeviceListAdapter;
import com.mj.govr.SMBshare.bean.SMBFolderBean;
import com.mj.govr.SMBshare.utils.PreferenceUtil;
import com.mj.govr.SMBshare.view.SMBLinkDialog;
import com.mj.govr.local.activity.MoreDialogActivity;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.smb.smblib.bean.DeviceBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
public class SmbShareTest {
    private static final byte[] VIDEO = new byte[100_000];

    @BeforeClass
    public static void startServer() throws Exception {
        for (int i = 0; i < VIDEO.length; i++) {
            VIDEO[i] = (byte) (i * 31);
        }
        SambaServer.start();
        new File(SambaServer.SHARE, "movies").mkdirs();
        new File(SambaServer.SHARE, "docs").mkdirs();
        Files.write(new File(SambaServer.SHARE, "movies/clip.mp4").toPath(), VIDEO);
        Files.write(new File(SambaServer.SHARE, "docs/readme.txt").toPath(), "hello".getBytes());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        SambaServer.stop();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /** Starts the share screen, waits for the scan to find this machine and opens its login dialog. */
    private static SMBLinkDialog scanAndPick(SMBshareActivirty activity) throws Exception {
        ListView list = activity.findViewById(R.id.smb_device_list);
        waitFor(() -> list.getAdapter() != null && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() > 0);
        DeviceListAdapter adapter = (DeviceListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        DeviceBean device = adapter.getItem(0);
        assertEquals("127.0.0.1", device.ip);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        SMBLinkDialog dialog = (SMBLinkDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("127.0.0.1", ((EditText) dialog.findViewById(R.id.smb_link_ip)).getText().toString());
        return dialog;
    }

    private static void logIn(SMBLinkDialog dialog, String password) {
        ((EditText) dialog.findViewById(R.id.smb_link_user)).setText(SambaServer.USER);
        ((EditText) dialog.findViewById(R.id.smb_link_password)).setText(password);
        dialog.findViewById(R.id.smb_link_ok).performClick();
    }

    private static List<String> names(SMBDeviceFileActivity activity) {
        ListView list = activity.findViewById(R.id.smb_file_list);
        List<String> names = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            names.add(((SMBFolderBean) list.getAdapter().getItem(i)).filename);
        }
        return names;
    }

    private static void click(SMBDeviceFileActivity activity, String name) {
        ListView list = activity.findViewById(R.id.smb_file_list);
        list.performItemClick(null, list.getHeaderViewsCount() + names(activity).indexOf(name), 0);
    }

    @Test
    public void scanLogInBrowseAndPlay() throws Exception {
        MoreDialogActivity more = Robolectric.buildActivity(MoreDialogActivity.class).setup().get();
        more.findViewById(R.id.more_smb).performClick();
        Intent open = shadowOf(more).getNextStartedActivity();
        assertEquals(SMBshareActivirty.class.getName(), open.getComponent().getClassName());
        SMBshareActivirty shares = Robolectric.buildActivity(SMBshareActivirty.class, open).setup().get();
        SMBLinkDialog dialog = scanAndPick(shares);
        ((EditText) dialog.findViewById(R.id.smb_link_ip)).setText("localhost"); // an address typed over the picked one
        logIn(dialog, SambaServer.PASSWORD);
        waitFor(() -> shadowOf(shares).peekNextStartedActivity() != null);
        Intent intent = shadowOf(shares).getNextStartedActivity();
        assertEquals(SMBDeviceFileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("localhost", intent.getStringExtra("ip"));
        assertTrue(!dialog.isShowing());
        assertTrue(!PreferenceUtil.mSharedPreferences.contains("smb_password_localhost")); // kept in memory only

        SMBDeviceFileActivity files = Robolectric.buildActivity(SMBDeviceFileActivity.class, intent).setup().get();
        waitFor(() -> names(files).equals(List.of("share")));
        click(files, "share");
        waitFor(() -> names(files).contains("movies") && names(files).contains("docs"));
        click(files, "movies");
        waitFor(() -> names(files).equals(List.of("clip.mp4")));
        assertTrue(((TextView) files.findViewById(R.id.smb_path)).getText().toString().endsWith("share/movies/"));

        // back goes up one folder
        assertTrue(files.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        waitFor(() -> names(files).contains("docs"));
        click(files, "movies");
        waitFor(() -> names(files).equals(List.of("clip.mp4")));

        // the video plays through smblib's loopback HTTP server
        click(files, "clip.mp4");
        Intent play = shadowOf(files).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), play.getComponent().getClassName());
        String[] item = PlayerManager.GetInstance().getPlayList().get(PlayerManager.GetInstance().getPosition()).split(":::");
        assertEquals("clip.mp4", item[1]);
        HttpURLConnection connection = (HttpURLConnection) new URL(item[0]).openConnection();
        connection.setRequestProperty("Range", "bytes=1000-");
        assertEquals(206, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            byte[] tail = new byte[VIDEO.length - 1000];
            System.arraycopy(VIDEO, 1000, tail, 0, tail.length);
            assertArrayEquals(tail, in.readAllBytes());
        }
        // two reads of the URL at once both get the whole file
        ExecutorService pool = Executors.newFixedThreadPool(2);
        Callable<byte[]> read = () -> {
            try (InputStream in = new URL(item[0]).openStream()) {
                return in.readAllBytes();
            }
        };
        for (int i = 0; i < 10; i++) {
            Future<byte[]> first = pool.submit(read), second = pool.submit(read);
            assertArrayEquals(VIDEO, first.get());
            assertArrayEquals(VIDEO, second.get());
        }
        pool.shutdown();
    }

    @Test
    public void aWrongPasswordShowsTheLoginError() throws Exception {
        SMBshareActivirty shares = Robolectric.buildActivity(SMBshareActivirty.class).setup().get();
        SMBLinkDialog dialog = scanAndPick(shares);
        logIn(dialog, "wrong");
        TextView status = dialog.findViewById(R.id.smb_link_status);
        waitFor(() -> shares.getString(R.string.smb_login_error).equals(status.getText().toString()));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(shares).getNextStartedActivity());
    }

    @Test
    public void noTargetsIsAScanErrorAndRefreshScansAgain() throws Exception {
        System.setProperty("govr.smb.hosts", "");
        try {
            SMBshareActivirty shares = Robolectric.buildActivity(SMBshareActivirty.class).setup().get();
            waitFor(() -> shares.getString(R.string.smb_scan_error).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(View.VISIBLE, shares.findViewById(R.id.smb_empty_layout).getVisibility());
            System.clearProperty("govr.smb.hosts");
            shares.findViewById(R.id.smb_refresh).performClick();
            waitFor(() -> shares.findViewById(R.id.smb_content_layout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, shares.findViewById(R.id.smb_empty_layout).getVisibility());
        } finally {
            System.clearProperty("govr.smb.hosts");
        }
    }

    @Test
    public void anAuthErrorWhileBrowsingAsksToLogInAgain() throws Exception {
        PreferenceUtil.instance(RuntimeEnvironment.getApplication());
        PreferenceUtil.setString("smb_user_127.0.0.1", SambaServer.USER);
        // no password is stored: the file screen's login fails and asks for it
        Intent intent = new Intent().putExtra("ip", "127.0.0.1").putExtra("name", "localhost");
        SMBDeviceFileActivity files = Robolectric.buildActivity(SMBDeviceFileActivity.class, intent).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SMBLinkDialog && ShadowDialog.getLatestDialog().isShowing());
        SMBLinkDialog dialog = (SMBLinkDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.smb_link_ip)).setText("localhost"); // another address of the server
        logIn(dialog, SambaServer.PASSWORD);
        waitFor(() -> names(files).equals(List.of("share")) && !dialog.isShowing());
    }
}
