// Stand-in for Baofeng's private SMB helper library (smblib): finds SMB servers by trying port 445 on each target host.
// The targets come from the setting govr.smb.hosts (comma separated, default 127.0.0.1: this machine only).
package com.mj.smb.smblib.util;

import android.os.Handler;
import android.os.Looper;

import com.mj.smb.smblib.bean.DeviceBean;
import com.mj.smb.smblib.interfaces.IScanFinishListener;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

public class ScanUtil {
	private static ScanUtil instance;
	private volatile boolean scaning;
	private volatile IScanFinishListener listener;

	public static synchronized ScanUtil instance() {
		if (instance == null) {
			instance = new ScanUtil();
		}
		return instance;
	}

	public void setIScanFinishListener(IScanFinishListener listener) {
		this.listener = listener;
	}

	public boolean isScaning() {
		return scaning;
	}

	public synchronized void startScan() {
		if (scaning) {
			return;
		}
		scaning = true;
		final String hosts = System.getProperty("govr.smb.hosts", "127.0.0.1").trim();
		new Thread(new Runnable() {
			@Override
			public void run() {
				final ArrayList<DeviceBean> devices = new ArrayList<DeviceBean>();
				for (String host : hosts.split("\\s*,\\s*")) {
					if (host.length() == 0) {
						continue;
					}
					Socket socket = new Socket();
					try {
						socket.connect(new InetSocketAddress(host, 445), 1500);
						DeviceBean device = new DeviceBean();
						device.ip = socket.getInetAddress().getHostAddress();
						device.name = InetAddress.getByName(host).getCanonicalHostName();
						devices.add(device);
					} catch (IOException e) {
						// no SMB server on this host
					} finally {
						try {
							socket.close();
						} catch (IOException e) {
						}
					}
				}
				scaning = false;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						IScanFinishListener l = listener;
						if (l == null) {
							return;
						}
						if (hosts.length() == 0) {
							l.scanError();
						} else {
							l.scanFinish(devices);
						}
					}
				});
			}
		}, "smb-scan").start();
	}
}
