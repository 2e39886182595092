package com.mj.govr.publicc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mj.govr.MainActivity;
import com.mj.govr.R;
import com.mj.govr.publicc.UrlConfig;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReportUtilTest {
    private HttpServer server;
    private final BlockingQueue<String> posts = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        PreferenceUtil.removeAll();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/report", exchange -> {
            posts.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"status\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        UrlConfig.URL_REPORT = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Map<String, String> nextPost() throws Exception {
        String body = posts.poll(10, TimeUnit.SECONDS);
        assertNotNull("no report reached the server", body);
        Map<String, String> form = new TreeMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        String sign = form.remove("sign");
        StringJoiner text = new StringJoiner("&");
        form.forEach((k, v) -> text.add(k + "=" + v));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + MJCryptogramUtil.REPORT_KEY).getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sign);
        assertEquals("1", form.get("platform"));
        assertEquals("1.0.0", form.get("ver"));
        assertTrue(Math.abs(System.currentTimeMillis() - Long.parseLong(form.get("sub_time"))) < 60000);
        return form;
    }

    @Test
    public void activeClickAndVVReportsAreSignedAndKeepTheInstallId() throws Exception {
        Map<String, String> start = new HashMap<>();
        start.put("event", "start");
        ReportUtil.reportActive(start);
        Map<String, String> active = nextPost();
        assertEquals("goactive", active.get("ltype"));
        assertEquals("start", new JSONObject(active.get("msg")).getString("event"));
        String uid = active.get("uid");
        assertEquals(32, uid.length());

        SDKReportUtil.getInstance().reportClick(ReportUtil.getSDKReportFromPage(8), "play", null);
        Map<String, String> click = nextPost();
        assertEquals("goclick", click.get("ltype"));
        assertEquals(uid, click.get("uid"));
        JSONObject msg = new JSONObject(click.get("msg"));
        assertEquals("local_smb", msg.getString("from"));
        assertEquals(SDKReportUtil.UNKNOW, msg.getString("result"));

        SDKReportUtil.getInstance().reportVVSuccess(ReportUtil.getSDKReportFromPage(0), "a.mp4", "A", "/sdcard/a.mp4", "phone");
        Map<String, String> vv = nextPost();
        assertEquals("govv", vv.get("ltype"));
        assertEquals(uid, vv.get("uid"));
        assertEquals("success", new JSONObject(vv.get("msg")).getString("step"));
        assertEquals(uid, PreferenceUtil.instance(null).getUUID());
    }

    @Test
    public void homeReportsItsStartAndItsMenuClicks() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("goactive", nextPost().get("ltype"));
        home.findViewById(R.id.h5_button).performClick();
        Map<String, String> click = nextPost();
        assertEquals("goclick", click.get("ltype"));
        assertEquals("h5", new JSONObject(click.get("msg")).getString("from"));
    }
}
