package com.mj.govr.publicc.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Signs report parameters: lower-case hex MD5 of the sorted text followed by the app's report key. */
public class MJCryptogramUtil {
    public static String REPORT_KEY = System.getProperty("govr.report.key", "govr_report_2016");

    public static String getCodeStr(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((text + REPORT_KEY).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
