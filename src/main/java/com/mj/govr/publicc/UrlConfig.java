package com.mj.govr.publicc;

/**
 * 服务器地址: the base URL of the app's server, from the setting "govr.server" (a system property).
 */
public class UrlConfig {
    public static String URL_BASE = System.getProperty("govr.server", "http://127.0.0.1:8080/");
    public static String URL_REPORT = URL_BASE + "report";
    public static String URL_HOME_CONFIG = URL_BASE + "home/config";
    public static String URL_RECOMMEND = URL_BASE + "video/recommend";
}
