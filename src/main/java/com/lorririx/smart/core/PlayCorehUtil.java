package com.lorririx.smart.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Plug-in subtitle files (SRT) for the system player: opens a file and reads the cue at a play position. */
public class PlayCorehUtil {
    private static final Pattern TIME = Pattern.compile("(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");
    private final ArrayList<int[]> times = new ArrayList<int[]>();
    private final ArrayList<String> texts = new ArrayList<String>();
    private String path;

    public static PlayCorehUtil getInstance(Context context) {
        return new PlayCorehUtil();
    }

    /** @return the number of cues, or -1 when the file can't be read or holds none */
    public int OpenPlugSub(String subPath) {
        DisableSub();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(subPath), "UTF-8"))) {
            String line;
            StringBuilder text = null;
            while ((line = in.readLine()) != null) {
                Matcher m = TIME.matcher(line);
                if (m.find()) {
                    times.add(new int[]{ms(m, 1), ms(m, 5)});
                    text = new StringBuilder();
                    texts.add("");
                } else if (text != null && line.trim().length() > 0) {
                    text.append(text.length() > 0 ? "\n" : "").append(line.trim());
                    texts.set(texts.size() - 1, text.toString());
                } else {
                    text = null;
                }
            }
        } catch (IOException e) {
            return -1;
        }
        path = subPath;
        return times.isEmpty() ? -1 : times.size();
    }

    private static int ms(Matcher m, int g) {
        return ((Integer.parseInt(m.group(g)) * 60 + Integer.parseInt(m.group(g + 1))) * 60
                + Integer.parseInt(m.group(g + 2))) * 1000 + Integer.parseInt(m.group(g + 3));
    }

    /** The cue shown at position (ms), or "" between cues. */
    public String readSub(int position) {
        for (int i = 0; i < times.size(); i++) {
            if (position >= times.get(i)[0] && position <= times.get(i)[1]) {
                return texts.get(i);
            }
        }
        return "";
    }

    public String getSubPath() {
        return path;
    }

    public void DisableSub() {
        times.clear();
        texts.clear();
        path = null;
    }

    public void SubContextDone() {
        DisableSub();
    }
}
