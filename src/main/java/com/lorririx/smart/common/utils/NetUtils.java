/*
 * Provides static HTTP and connectivity helpers: fetching a URL body as a string, finding the URL
 * a request ends on, classifying the current network, and appending platform, device type and zone
 * query parameters. The fetch and redirect helpers each open and disconnect their own
 * HttpURLConnection, so calls share no state. getNetWorkState builds on isNetworkAvaliable and
 * isWifiConnected, which checks isWiFiOpened first. getCompleteUrl takes its parameter text from
 * getMtype, which reads two preference singletons.
 */
package com.lorririx.smart.common.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.lorririx.smart.common.exception.CustomException;
import com.lorririx.smart.common.prefs.CommonPreferences;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.URL;

public class NetUtils {
    /**
     * Response code the server sends while updating; getJsonStringFrUrl turns it into a
     * CustomException carrying this code instead of reading a body.
     */
    private final static int SERVER_UPDATING = 555;
    private static final int SOCKET_TIME_OUT_TIME = 30 * 1000; // 连接超时设置
    private static final int SOCKET_READ_TIME = 20 * 1000; // 读取流的超时设置
    private static final String TAG = "NetUtils";

    /**
     * Performs a GET and returns the whole body decoded with the platform default charset, since
     * ByteArrayOutputStream.toString() takes no charset. I/O failures propagate to the caller, and
     * the finally block still closes the stream and disconnects.
     */
    public static String getJsonStringFrUrl(Context context, String url) throws MalformedURLException, ProtocolException,
        SocketException, CustomException, IOException {
        Log.i(TAG, "getJsonStringFrUrl = " + url);
        long time = System.currentTimeMillis();
        HttpURLConnection client = null;
        InputStream is = null;
        ByteArrayOutputStream jsonString = new ByteArrayOutputStream();
        try {

            URL uri = new URL(url);
            client = (HttpURLConnection) uri.openConnection();
            client.setConnectTimeout(SOCKET_TIME_OUT_TIME);
            client.setReadTimeout(SOCKET_READ_TIME);
            client.setRequestMethod("GET");
            // getResponseCode sends the request, and the check runs before getInputStream so no
            // body is read for a 555 reply.
            if (client.getResponseCode() == SERVER_UPDATING) {
                throw new CustomException(SERVER_UPDATING, new Exception("server is updating"));
            }

            is = client.getInputStream();

            // Copies in 8 KB chunks until read returns -1, writing only the len bytes actually
            // read each pass.
            byte[] b = new byte[8192];
            int len;
            while ((len = is.read(b)) != -1) {
                jsonString.write(b, 0, len);
            }
        } finally {
            if (is != null) {
                is.close();
            }
            if (client != null) {
                client.disconnect();
            }
        }

        LogHelper.i(TAG, "network used =" + (System.currentTimeMillis() - time));
        return jsonString.toString();
    }

    /**
     * Returns the URL that a GET on path finally lands on, relying on HttpURLConnection following
     * redirects; a link answered with a 302 comes back as its target. The unchanged path is
     * returned if the thread is interrupted, the URL has no host, or a caught exception occurs.
     */
    public static String getRedirectUrl(String path, String userAgent) {
        HttpURLConnection connection = null;
        try {
            if (Thread.currentThread().isInterrupted()) {
                return path;
            }
            final String DEFAULT_USER_AGENT = "Mozilla/5.0 (Windows NT 5.1) AppleWebKit/535.7"
                + " (KHTML, like Gecko) Chrome/16.0.912.75 Safari/535.7";

            // A null or empty user agent falls back to the fixed desktop browser string.
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = DEFAULT_USER_AGENT;
            }
            URL url = new URL(path);
            String host = url.getHost();
            if (null == host || 0 == host.length()) {
                return path;
            }
            connection = (HttpURLConnection) url.openConnection();
            if (connection != null) {
                if (Thread.currentThread().isInterrupted()) {
                    return path;
                }
                // set connection...
                connection.setConnectTimeout(5000);
                connection.setRequestMethod("GET");
                connection.setReadTimeout(5000);
                connection.setRequestProperty("User-Agent", userAgent);
                connection.setRequestProperty("Connection", "keep-alive");
                connection.connect();
                // The length is only logged when under 4096 bytes, or -1 when unknown; it never
                // changes the result.
                int size = connection.getContentLength();
                if (size < 1024 * 4) {
                    Log.e(TAG, "contextLength is to small: " + size);
                }

                // After connect() the connection's URL reflects any redirects followed, so it
                // replaces path.
                URL urlRedirect = connection.getURL();
                if (urlRedirect != null) {
                    path = urlRedirect.toString();
                }

            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            LogHelper.e(TAG, "NullPointerException path=" + path);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return path;
    }

    /**
     * True only when Wi-Fi is enabled, the Wi-Fi network info reports connected, and the
     * supplicant answers a ping; when Wi-Fi is disabled it returns false without querying the
     * connectivity service.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isConnected = false;
        if (isWiFiOpened(context)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            return nInfo != null && nInfo.isConnected() && wm.pingSupplicant();
        }
        return isConnected;
    }

    /**
     * 判断wifi是否打开
     */
    private static boolean isWiFiOpened(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Matches WifiManager's enabled state value; states such as enabling or disabling count as
        // not open.
        int WIFI_STATE_ENABLED = 3;

        return wifiManager.getWifiState() == WIFI_STATE_ENABLED;
    }

    /**
     * 获取网络状态
     */
    public static int getNetWorkState(Context _context) {
        // Codes: 0 no usable network, 2 Wi-Fi passes isWifiConnected, 1 some other network is
        // available.
        int netState = 0;
        if (!isNetworkAvaliable(_context)) {
            netState = 0;
        } else if (isWifiConnected(_context)) {
            netState = 2;
        } else {
            netState = 1;
        }
        return netState;
    }

    /**
     * 是否有网络服务
     */
    public static boolean isNetworkAvaliable(Context _context) {
        ConnectivityManager cManager =
            (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo gInfo = cManager.getActiveNetworkInfo();
        // When there is no active default network the info is null, giving false.
        return gInfo != null && gInfo.isAvailable();
    }

    public static String getCompleteUrl(Context context, String url) {
        String str = "";
        if (url.indexOf("?") == -1) {
            str = "?" + getMtype(context);
        } else {
            str = "&" + getMtype(context);
        }
        url = url + str;
        return url;
    }

    public static String getMtype(Context paramContext) {
        String result = "";
        if (paramContext != null) {
            // An Activity is swapped for its application context before being handed to the
            // preference singletons.
            if (paramContext instanceof Activity) {
                paramContext = paramContext.getApplicationContext();
            }

            result = "platf=android" + "&mtype=" + PlayerCorePreferences.getInstance(paramContext).getDiviceType();
            result = result + "&znum=" + CommonPreferences.getInstance(paramContext).getZone();
        }
        return result;
    }
}
