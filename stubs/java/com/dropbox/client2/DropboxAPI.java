// Stand-in for the Dropbox Core SDK v1's DropboxAPI. The server is a local folder named by the system property
// "govr.dropbox.root": a Dropbox path "/a/b" is that folder's file a/b, listings are its real contents and a media link
// is the file's own path. Without the folder the server can't be reached.
package com.dropbox.client2;

import com.dropbox.client2.android.AndroidAuthSession;
import com.dropbox.client2.exception.DropboxException;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DropboxAPI<SESS_T extends AndroidAuthSession> {
    private final SESS_T session;

    public DropboxAPI(SESS_T session) {
        this.session = session;
    }

    public SESS_T getSession() {
        return session;
    }

    public static File serverRoot() {
        String root = System.getProperty("govr.dropbox.root");
        return root != null && new File(root).isDirectory() ? new File(root) : null;
    }

    public Entry metadata(String path, int fileLimit, String hash, boolean list, String rev) throws DropboxException {
        File file = resolve(path);
        Entry entry = new Entry(file, path);
        if (list && file.isDirectory()) {
            File[] children = file.listFiles();
            Arrays.sort(children);
            entry.contents = new ArrayList<Entry>();
            for (int i = 0; i < children.length && i < fileLimit; i++) {
                entry.contents.add(new Entry(children[i], (path.endsWith("/") ? path : path + "/") + children[i].getName()));
            }
        }
        return entry;
    }

    public DropboxLink media(String path, boolean ssl) throws DropboxException {
        File file = resolve(path);
        if (!file.isFile()) {
            throw new DropboxException("not a file: " + path);
        }
        return new DropboxLink(file.getAbsolutePath());
    }

    private File resolve(String path) throws DropboxException {
        if (!session.isLinked()) {
            throw new DropboxException("unlinked");
        }
        File root = serverRoot();
        if (root == null) {
            throw new DropboxException("server unreachable");
        }
        File file = new File(root, path);
        if (!file.exists() || path.contains("..")) {
            throw new DropboxException("not found: " + path);
        }
        return file;
    }

    public static class Entry {
        public boolean isDir;
        public String path;
        public String modified;
        public long bytes;
        public List<Entry> contents;

        Entry(File file, String path) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            this.isDir = file.isDirectory();
            this.path = path;
            this.modified = format.format(new Date(file.lastModified()));
            this.bytes = isDir ? 0 : file.length();
        }

        public String fileName() {
            return path.substring(path.lastIndexOf('/') + 1);
        }
    }

    public static class DropboxLink {
        public final String url;

        DropboxLink(String url) {
            this.url = url;
        }
    }
}
