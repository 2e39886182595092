package com.mj.govr.local.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 视频扩展名: which file names and links are videos the players and the downloader take.
 */
public class VideoExtensionUtil {

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<String>(Arrays.asList(
            "mp4", "m4v", "mkv", "avi", "wmv", "flv", "mov", "3gp", "rm", "rmvb", "mpg", "mpeg",
            "ts", "fts", "m3u8", "webm"));

    /** the extension of a file name or link, lower case, without its query; "" if none */
    private static String getExtension(String name) {
        if (name == null) return "";
        int end = name.length();
        for (char c : new char[]{'?', '#'}) {
            int i = name.indexOf(c);
            if (i >= 0 && i < end) end = i;
        }
        String path = name.substring(0, end);
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/')) return "";
        return path.substring(dot + 1).toLowerCase();
    }

    /** a file name with a video extension (playlists such as m3u8 are not files to play) */
    public static boolean isVideo(String name) {
        String ext = getExtension(name);
        return VIDEO_EXTENSIONS.contains(ext) && !ext.equals("m3u8");
    }

    public static boolean isCanDownloadUrl(String url) {
        return VIDEO_EXTENSIONS.contains(getExtension(url));
    }
}
