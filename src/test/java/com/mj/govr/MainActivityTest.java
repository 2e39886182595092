package com.mj.govr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.jalvarix.viewcore.view.GLSenceView;
import com.mj.govr.local.activity.MoreDialogActivity;
import com.mj.govr.player.qiu.view.PanoramImagePlayerView;
import com.mj.govr.publicc.UrlConfig;
import com.mj.govr.publicc.activity.SplashActivity;
import com.mj.govr.publicc.utils.IMjPlayAPI;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;

    @After
    public void tearDown() {
        PreferenceUtil.removeAll();
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void splashOpensHomeAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vrToggleSwitchesDoubleScreenAndBack() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        PanoramImagePlayerView panorama = home.findViewById(R.id.panorama_view);
        View vr = home.findViewById(R.id.vr_button);
        vr.performClick();
        assertTrue(panorama.getGLRootView().getIsDoubleScreen());
        vr.performClick();
        assertFalse(panorama.getGLRootView().getIsDoubleScreen());
    }

    @Test
    public void moreEntryOpensTheMoreSourcesDialog() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.more_button).performClick();
        assertEquals(MoreDialogActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceFinishesButOnceClosesTheMenuFirst() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.findViewById(R.id.menu_button).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.menu_layout).getVisibility());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(View.GONE, home.findViewById(R.id.menu_layout).getVisibility());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitControlAsksBeforeLeaving() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.exit_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(home.isFinishing());
        home.findViewById(R.id.exit_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeConfigFromServerHidesMenuEntryAndLoadsPicture() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        serve("/home/config", ("{\"isShowLocal\":0,\"homePicUrl\":\"" + base + "/pic.png\"}").getBytes("UTF-8"));
        serve("/pic.png", png.toByteArray());
        server.start();
        UrlConfig.URL_HOME_CONFIG = base + "/home/config";

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GLSenceView scene = (GLSenceView) ((PanoramImagePlayerView) home.findViewById(R.id.panorama_view))
                .getGLRootView().getGLViews().get(0);
        for (int i = 0; i < 100 && (scene.getImage() == null || scene.getImage().getWidth() != 20); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(scene.getImage());
        assertEquals(20, scene.getImage().getWidth());
        assertEquals(View.GONE, home.findViewById(R.id.local_button).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.download_button).getVisibility());

        // the picture's folder is missing: the download says so
        boolean[] answer = answer(callBack -> IMjPlayAPI.downloadFile(base + "/pic.png", new File("/missing/folder/pic.png"), callBack));
        assertTrue(answer[0]);
        assertFalse(answer[1]);
    }

    @Test
    public void failedHomeConfigKeepsStoredSwitches() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/home/config", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        UrlConfig.URL_HOME_CONFIG = "http://127.0.0.1:" + server.getAddress().getPort() + "/home/config";
        PreferenceUtil.instance(RuntimeEnvironment.getApplication()).setIsShowDownload(0);
        boolean[] answer = answer(IMjPlayAPI::requestHomeConfig);
        assertTrue(answer[0]);
        assertFalse(answer[1]);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.download_button).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.local_button).getVisibility());
    }

    /** Makes the request with a callback and waits for its answer: {answered, is}. */
    private static boolean[] answer(Consumer<IMjPlayAPI.RequestCallBack> request) throws InterruptedException {
        final boolean[] answer = new boolean[2];
        request.accept((is, result) -> {
            answer[0] = true;
            answer[1] = is;
        });
        for (int i = 0; i < 100 && !answer[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer;
    }

    private void serve(String path, final byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
    }
}
