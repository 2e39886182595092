package com.mj.govr.publicc.utils;

import java.util.Map;
import java.util.TreeMap;

/** The parameters as k1=v1&k2=v2..., keys in ascending order: the text that is signed. */
public class MJSortMap {
    public static String getSortString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }
}
