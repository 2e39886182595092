package com.mj.govr.publicc.utils;

import org.json.JSONObject;

import java.util.Map;

public class JsonUtils {
    public static String mapToJson(Map<String, String> map) {
        return map == null ? "{}" : new JSONObject(map).toString();
    }
}
