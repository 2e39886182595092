package com.mj.govr.publicc.activity;

import com.mj.govr.publicc.BaseApplication;
import com.mj.govr.publicc.utils.PreferenceUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 搜索地址: the search URL for the words typed, on the server's search address.
 */
public class UrlManager {

    public static String getUrl(String query) {
        String base = PreferenceUtil.instance(BaseApplication.INSTANCE).getSearchUrl();
        if (base == null || base.length() == 0) base = Contants.Url.SEARCH;
        try {
            return base + URLEncoder.encode(query == null ? "" : query.trim(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return base + query;
        }
    }
}
