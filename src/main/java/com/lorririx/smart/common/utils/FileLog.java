package com.lorririx.smart.common.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** Appends log lines to /sdcard/cyveto/log.txt. */
public class FileLog {
    private final FileWriter writer;

    public FileLog() throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "cyveto");
        dir.mkdirs();
        writer = new FileWriter(new File(dir, "log.txt"), true);
    }

    public synchronized void writeFileLog(int level, String tag, String msg) {
        try {
            writer.write(System.currentTimeMillis() + " " + level + " " + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }
}
