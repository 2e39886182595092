package com.mj.govr.SMBshare;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * A Samba server on loopback for the LAN-share tests (Debian's samba, which .ci/run installs): a private config under
 * the temp dir, the old protocol (NT1) that jcifs 1.3 speaks, one share "share" for one user.
 */
public class SambaServer {
    public static final String USER = "govrsmb";
    public static final String PASSWORD = "Govr-Pass1";
    private static final File DIR = new File(System.getProperty("java.io.tmpdir"), "govr-smb");
    public static final File SHARE = new File(DIR, "share");

    public static void start() throws Exception {
        stop();
        if (answers()) {
            throw new IllegalStateException("another SMB server already listens on 127.0.0.1:445");
        }
        File run = new File(DIR, "run");
        deleteTree(DIR);
        run.mkdirs();
        SHARE.mkdirs();
        String r = run.getAbsolutePath();
        File conf = new File(DIR, "smb.conf");
        Files.write(conf.toPath(), ("[global]\nserver role = standalone server\ninterfaces = lo\nbind interfaces only = yes\n"
                + "server min protocol = NT1\nntlm auth = yes\nload printers = no\ndisable spoolss = yes\n"
                + "pid directory = " + r + "\nlock directory = " + r + "\nstate directory = " + r + "\ncache directory = " + r
                + "\nprivate dir = " + r + "\nlog file = " + r + "/log\n[share]\npath = " + SHARE.getAbsolutePath()
                + "\nvalid users = " + USER + "\nread only = yes\n").getBytes(StandardCharsets.UTF_8));
        if (exec(null, "id", USER) != 0) {
            exec(null, "useradd", "-M", "-s", "/usr/sbin/nologin", USER);
        }
        if (exec(PASSWORD + "\n" + PASSWORD + "\n", "smbpasswd", "-c", conf.getPath(), "-s", "-a", USER) != 0
                || exec(null, "smbd", "-D", "-s", conf.getPath()) != 0) {
            throw new IllegalStateException("samba did not start (is the package samba installed? run as root)");
        }
        for (int i = 0; i < 150 && !answers(); i++) {
            Thread.sleep(100);
        }
        if (!answers()) {
            throw new IllegalStateException("smbd does not answer on 127.0.0.1:445");
        }
    }

    private static boolean answers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 445), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Stops the smbd this class started and the RPC helpers (samba-dcerpcd, rpcd_*) it spawned, also those of an
     * aborted run: the processes whose command line names this class's private config.
     */
    public static void stop() throws Exception {
        String conf = new File(DIR, "smb.conf").getPath();
        List<ProcessHandle> ours = ProcessHandle.allProcesses()
                .filter(p -> p.info().commandLine().orElse("").contains(conf)).collect(Collectors.toList());
        ours.forEach(ProcessHandle::destroy);
        for (int i = 0; i < 100 && ours.stream().anyMatch(p -> p.info().commandLine().isPresent()); i++) {
            Thread.sleep(50);
        }
        ours.stream().filter(p -> p.info().commandLine().isPresent()).forEach(ProcessHandle::destroyForcibly);
    }

    private static int exec(String input, String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream out = process.getOutputStream()) {
            if (input != null) {
                out.write(input.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (!process.waitFor(30, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            return -1;
        }
        return process.exitValue();
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
