// Stand-in for the Mojing downloader's native libraries (libmdkdownloader.so, libmdklog.so) behind ZenraliaDownloader's
// JNI methods: HTTP downloads on worker threads that resume with a Range request, a job table with a cap on running jobs
// (the others wait), kept in a file so that a query or a resume after a restart still works.
package com.cyveto.zenralia;

import com.cyveto.zenralia.sdk.download.entity.NativeCallbackInfo;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadErrorCode;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

class MdkDownloader {
    static final int DEFAULT = 0, CONNECTING = 1, DOWNLOADING = 2, PAUSED = 3, COMPLETE = 4, ERROR = 5, ABORT = 6, WAITING = 7;

    static class Job {
        long id, offset, total = -1, error;
        String url, path;
        int status, cacheType, haltStatus;
        volatile boolean halt; // a pause or stop ends the transfer at the next read or at the read timeout

        double progress() {
            return status == COMPLETE ? 1 : total > 0 ? (double) offset / total : 0;
        }

        boolean active() {
            return status == CONNECTING || status == DOWNLOADING || status == WAITING;
        }
    }

    private static final LinkedHashMap<Long, Job> jobs = new LinkedHashMap<>();
    private static long maxCount = 3, timeout = 30000, minFree, nextId = 1;
    private static File table, log;

    static synchronized boolean init(long minFreeSpace, long timeoutMs, long max, String path) {
        minFree = minFreeSpace;
        if (timeoutMs > 0) timeout = timeoutMs;
        if (max > 0) maxCount = max;
        File dir = new File(path == null ? System.getProperty("java.io.tmpdir") : path);
        dir.mkdirs();
        File t = new File(dir, "mdkjobs");
        if (t.equals(table)) return true;
        halt(new ArrayList<>(jobs.values()), ABORT);
        jobs.clear();
        table = t;
        log = new File(dir, "mdk.log");
        try {
            if (t.exists()) for (String line : Files.readAllLines(t.toPath())) {
                String[] f = line.split("\t", 8);
                Job j = new Job();
                j.id = Long.parseLong(f[0]);
                j.status = Integer.parseInt(f[1]);
                j.offset = Long.parseLong(f[2]);
                j.total = Long.parseLong(f[3]);
                j.error = Long.parseLong(f[4]);
                j.cacheType = Integer.parseInt(f[5]);
                j.url = f[6];
                j.path = f[7];
                if (j.active()) j.status = PAUSED; // the process that ran it is gone
                jobs.put(j.id, j);
                nextId = Math.max(nextId, j.id + 1);
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        return true;
    }

    private static synchronized void save() {
        if (table == null) return;
        StringBuilder sb = new StringBuilder();
        for (Job j : jobs.values())
            sb.append(j.id).append('\t').append(j.status).append('\t').append(j.offset).append('\t').append(j.total)
                    .append('\t').append(j.error).append('\t').append(j.cacheType).append('\t').append(j.url)
                    .append('\t').append(j.path).append('\n');
        try (FileWriter w = new FileWriter(table)) {
            w.write(sb.toString());
        } catch (IOException ignored) {
        }
    }

    static synchronized Job find(String url, String path) {
        for (Job j : jobs.values()) if (j.url.equals(url) && j.path.equals(path)) return j;
        return null;
    }

    static synchronized Job get(long id) {
        return jobs.get(id);
    }

    static int start(String url, String path, int cacheType) {
        Job j;
        synchronized (MdkDownloader.class) {
            j = find(url, path);
            if (j == null) {
                j = new Job();
                j.id = nextId++;
                j.url = url;
                j.path = path;
                j.cacheType = cacheType;
                jobs.put(j.id, j);
            }
        }
        resume(j.id);
        return (int) j.id;
    }

    static void resume(long id) {
        Job j = get(id);
        synchronized (MdkDownloader.class) {
            if (j == null || j.active()) return;
            j.status = WAITING;
            j.halt = false;
            j.error = 0;
            save();
        }
        schedule();
        if (j.status == WAITING) callback(j);
    }

    private static void schedule() {
        List<Job> go = new ArrayList<>();
        synchronized (MdkDownloader.class) {
            int running = 0;
            for (Job j : jobs.values()) if (j.status == CONNECTING || j.status == DOWNLOADING) running++;
            for (Job j : jobs.values())
                if (j.status == WAITING && running < maxCount) {
                    j.status = CONNECTING;
                    running++;
                    go.add(j);
                }
        }
        for (Job j : go) {
            Thread t = new Thread(() -> run(j), "mdk-job-" + j.id);
            t.setDaemon(true);
            t.start();
        }
    }

    private static void run(Job j) {
        File tmp = new File(j.path + ".tmp");
        HttpURLConnection c = null;
        try {
            callback(j);
            File dir = tmp.getAbsoluteFile().getParentFile();
            dir.mkdirs();
            if (minFree > 0 && dir.getUsableSpace() < minFree) {
                end(j, ERROR, MjDownloadErrorCode.FILE_CACHE_LACK);
                return;
            }
            long off = tmp.length();
            c = (HttpURLConnection) new URL(j.url).openConnection();
            c.setConnectTimeout((int) timeout);
            c.setReadTimeout((int) timeout);
            if (off > 0) c.setRequestProperty("Range", "bytes=" + off + "-");
            int code = c.getResponseCode();
            if (code == 200) off = 0;
            else if (code != 206) {
                end(j, ERROR, MjDownloadErrorCode.NETWORK_ERROR);
                return;
            }
            long len = c.getContentLengthLong();
            j.offset = off;
            j.total = len < 0 ? -1 : off + len;
            j.status = DOWNLOADING;
            callback(j);
            try (InputStream in = c.getInputStream(); RandomAccessFile out = new RandomAccessFile(tmp, "rw")) {
                out.setLength(off);
                out.seek(off);
                byte[] buf = new byte[16384];
                long last = System.currentTimeMillis();
                for (int n; !j.halt && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    j.offset += n;
                    if (System.currentTimeMillis() - last >= 200) {
                        last = System.currentTimeMillis();
                        callback(j);
                    }
                }
            }
            if (j.halt) end(j, j.haltStatus, 0);
            else if (j.total >= 0 && j.offset < j.total) end(j, ERROR, MjDownloadErrorCode.NETWORK_ERROR);
            else {
                File f = new File(j.path);
                f.delete();
                j.total = j.offset;
                end(j, tmp.renameTo(f) ? COMPLETE : ERROR, tmp.exists() ? MjDownloadErrorCode.WRITEFILE_ERROR : 0);
            }
        } catch (MalformedURLException | IllegalArgumentException e) {
            end(j, ERROR, MjDownloadErrorCode.URL_INVALID);
        } catch (IOException e) {
            end(j, j.halt ? j.haltStatus : ERROR, j.halt ? 0 : MjDownloadErrorCode.NETWORK_ERROR);
        } finally {
            if (c != null) c.disconnect();
            synchronized (MdkDownloader.class) {
                if (!jobs.containsKey(j.id)) tmp.delete();
            }
        }
    }

    private static void end(Job j, int status, long error) {
        synchronized (MdkDownloader.class) {
            j.status = status;
            j.error = error;
            save();
        }
        schedule();
        callback(j);
    }

    private static void callback(Job j) {
        try {
            Method m = ZenraliaDownloader.class.getDeclaredMethod("callback", long.class, int.class, double.class);
            m.setAccessible(true);
            m.invoke(null, j.id, j.status, j.progress());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void halt(List<Job> list, int status) {
        for (Job j : list) {
            if (j.status == WAITING) {
                j.status = status;
                callback(j);
            } else if (j.status == CONNECTING || j.status == DOWNLOADING) {
                j.haltStatus = status;
                j.halt = true;
            }
        }
        save();
    }

    static void halt(long id, int status) {
        Job j = get(id);
        if (j != null) halt(java.util.Collections.singletonList(j), status);
    }

    static void delete(long id) {
        Job j;
        synchronized (MdkDownloader.class) {
            j = jobs.remove(id);
        }
        if (j == null) return;
        halt(java.util.Collections.singletonList(j), ABORT);
        new File(j.path + ".tmp").delete();
    }

    static void cleanCache() {
        synchronized (MdkDownloader.class) {
            for (Job j : new ArrayList<>(jobs.values()))
                if (!j.active() && j.status != COMPLETE) {
                    jobs.remove(j.id);
                    new File(j.path + ".tmp").delete();
                }
            save();
        }
    }

    static void destroy() {
        List<Job> list;
        synchronized (MdkDownloader.class) {
            list = new ArrayList<>(jobs.values());
        }
        halt(list, ABORT);
    }

    static boolean getInfo(String url, String path, NativeCallbackInfo info) {
        Job j = find(url, path);
        if (j == null) return false;
        info.setUrl(j.url);
        info.setFilePath(j.path);
        info.setOffset(j.offset);
        info.setTotalLen(j.total);
        info.setProgress(j.progress());
        info.setJobID(j.id);
        info.setStatus(j.status);
        info.setCacheType(j.cacheType);
        return true;
    }

    static synchronized boolean log(String line) {
        if (log == null) return false;
        try (FileWriter w = new FileWriter(log, true)) {
            w.write(line + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
