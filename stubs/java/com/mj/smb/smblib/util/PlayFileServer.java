// Stand-in for Baofeng's private SMB helper library (smblib): its play service, a small HTTP server on loopback that
// streams a file of an SMB share (read with jcifs, Range requests honoured) so that a media player can open it by URL.
package com.mj.smb.smblib.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;

public class PlayFileServer implements Runnable {
	private static PlayFileServer instance;
	private final ServerSocket server;
	private final ArrayList<SmbFile> files = new ArrayList<SmbFile>();

	private PlayFileServer() throws IOException {
		server = new ServerSocket(0, 10, InetAddress.getByName("127.0.0.1"));
		Thread thread = new Thread(this, "smb-play");
		thread.setDaemon(true);
		thread.start();
	}

	/** An http URL on this machine that serves the SMB file smbPath, logged in as user. */
	public static synchronized String getPlayUrl(String smbPath, String user, String password) throws IOException {
		if (instance == null) {
			instance = new PlayFileServer();
		}
		SmbFile file = new SmbFile(smbPath, new NtlmPasswordAuthentication("", user, password));
		synchronized (instance.files) {
			instance.files.add(file);
			return "http://127.0.0.1:" + instance.server.getLocalPort() + "/" + (instance.files.size() - 1) + "/"
					+ URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20");
		}
	}

	@Override
	public void run() {
		while (true) {
			try {
				final Socket socket = server.accept();
				new Thread(new Runnable() {
					@Override
					public void run() {
						serve(socket);
					}
				}, "smb-play-client").start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket socket) {
		try {
			InputStream in = socket.getInputStream();
			OutputStream out = socket.getOutputStream();
			String[] request = readLine(in).split(" ");
			long start = 0;
			for (String line = readLine(in); line.length() > 0; line = readLine(in)) {
				if (line.toLowerCase().startsWith("range: bytes=")) {
					start = Long.parseLong(line.substring(13, line.indexOf('-')).trim());
				}
			}
			SmbFile file = null;
			try {
				int index = Integer.parseInt(request[1].split("/")[1]);
				synchronized (files) {
					file = files.get(index);
				}
			} catch (RuntimeException e) {
				// not one of ours
			}
			if (file == null || !file.isFile()) {
				out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("US-ASCII"));
				return;
			}
			long length = file.length();
			String type = URLConnection.guessContentTypeFromName(file.getName());
			String head = (start > 0 ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + start + "-" + (length - 1)
					+ "/" + length + "\r\n" : "HTTP/1.1 200 OK\r\n") + "Content-Type: "
					+ (type == null ? "application/octet-stream" : type) + "\r\nContent-Length: " + (length - start)
					+ "\r\nAccept-Ranges: bytes\r\nConnection: close\r\n\r\n";
			out.write(head.getBytes("US-ASCII"));
			if ("HEAD".equals(request[0])) {
				return;
			}
			InputStream data = new SmbFileInputStream(new SmbFile(file.getPath(), (NtlmPasswordAuthentication) file.getPrincipal()));
			try {
				data.skip(start);
				byte[] buffer = new byte[64 * 1024];
				for (int n; (n = data.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			} finally {
				data.close();
			}
		} catch (IOException e) {
			// the player went away
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuilder line = new StringBuilder();
		for (int c; (c = in.read()) >= 0 && c != '\n'; ) {
			if (c != '\r') {
				line.append((char) c);
			}
		}
		return line.toString();
	}
}
