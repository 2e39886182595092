package com.mj.govr.download;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

/** A loopback HTTP server for the download tests: files by path, Range requests, an optional gate that holds bodies. */
class FileServer {
    final HttpServer server;
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<String> ranges = new CopyOnWriteArrayList<>();
    /** When set, each body sends its first half, then waits for a permit before the rest. */
    volatile Semaphore gate;
    /** The rest then comes in 4 KB pieces this many ms apart. */
    volatile int slow;

    FileServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            byte[] data = files.get(ex.getRequestURI().getPath());
            if (data == null) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            String range = ex.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-", "$1"));
            if (range != null) ranges.add(range);
            ex.sendResponseHeaders(range == null ? 200 : 206, data.length - from);
            try (OutputStream out = ex.getResponseBody()) {
                int half = from + (data.length - from) / 2;
                out.write(data, from, half - from);
                out.flush();
                Semaphore g = gate;
                if (g != null) g.acquire();
                for (int i = half; i < data.length; i += 4096) {
                    out.write(data, i, Math.min(4096, data.length - i));
                    out.flush();
                    Thread.sleep(slow);
                }
            } catch (Exception e) {
                // the client went away (pause)
            }
        });
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (i * 31 + 7);
        return b;
    }
}
