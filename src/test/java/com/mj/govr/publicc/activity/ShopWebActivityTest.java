package com.mj.govr.publicc.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.cyveto.zenralia.ZenraliaDownloader;
import com.mj.govr.R;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.local.dao.SqliteManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShopWebActivityTest {
    private HttpServer server;

    @Before
    public void freshDownloads() throws Exception { // the download singletons outlive a Robolectric app
        for (Class<?> c : new Class<?>[]{DownloadBusiness.class, SqliteManager.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        ZenraliaDownloader.getInstance().removeAllCallback();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop(0);
    }

    private void serve(String path, final byte[] body) {
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        });
    }

    @Test
    public void longPressOnAPanoramaDownloadsUnpacksAndOpensIt() throws Exception {
        byte[] picture = {1, 2, 3, 4, 5};
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("pano.jpg"));
            out.write(picture);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream page = getClass().getResourceAsStream("/web/shop.html")) {
            serve("/shop.html", page.readAllBytes());
        }
        serve("/sea.zip", zip.toByteArray());
        server.start();
        Contants.Url.SHOP = base + "shop.html";

        ShopWebActivity shop = Robolectric.buildActivity(ShopWebActivity.class).setup().get();
        ShadowWebView web = shadowOf(shop.mWebView);
        assertEquals(base + "shop.html", web.getLastLoadedUrl());

        web.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, base + "sea.zip"));
        shadowOf(shop.mWebView).getOnLongClickListener().onLongClick(shop.mWebView);
        String pano = Contants.Url.HTML_PATH + "pano/index.html?panoName=";
        for (int i = 0; i < 200 && !web.getLastLoadedUrl().startsWith(pano); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GoVR/roam";
        assertEquals(pano + folder + "/sea", web.getLastLoadedUrl());
        assertArrayEquals(picture, Files.readAllBytes(new java.io.File(folder, "sea/pano.jpg").toPath()));
        assertEquals("sea", shop.mTitle.getText().toString());
    }

    @Test
    public void shopButtonsOpenSearchAndReload() {
        ShopWebActivity shop = Robolectric.buildActivity(ShopWebActivity.class).setup().get();
        shop.findViewById(R.id.web_search).performClick();
        assertEquals(WebSearchActivity.class.getName(),
                shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.web_reload).performClick();
        assertEquals(1, shadowOf(shop.mWebView).getReloadInvocations());
    }
}
