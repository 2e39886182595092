package com.mj.govr.publicc.activity;

import com.mj.govr.publicc.UrlConfig;

/**
 * 常量: the web pages' addresses. The shop and search pages are on the app's server (UrlConfig).
 */
public class Contants {

    public static class Url {
        /** the H5 player page */
        public static final String INDEX = "file:///android_asset/web_play/index.html";
        /** the local HTML bundle that holds pano/index.html */
        public static final String HTML_PATH = "file:///android_asset/";
        /** the panorama shop */
        public static String SHOP = UrlConfig.URL_BASE + "shop/index.html";
        /** the search page, the words typed are added to it */
        public static String SEARCH = UrlConfig.URL_BASE + "search?q=";
    }
}
