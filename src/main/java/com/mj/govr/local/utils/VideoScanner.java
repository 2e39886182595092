package com.mj.govr.local.utils;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.local.interfaces.IScanDetailListener;
import com.mj.govr.local.interfaces.IScanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 本地视频扫描: walks a folder tree on a worker thread, reports the videos found (scanFinish), then reads their
 * duration and resolution (scanDetailCallBack); both callbacks come on the main thread.
 */
public class VideoScanner {
	private static VideoScanner instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private volatile Thread worker;

	public static synchronized VideoScanner getInstance() {
		if (instance == null) {
			instance = new VideoScanner();
		}
		return instance;
	}

	public void scan(final String rootPath, final IScanListener listener, final IScanDetailListener detailListener) {
		stop();
		final Thread thread = new Thread("VideoScanner") {
			@Override
			public void run() {
				final ArrayList<LocalVideoBean> found = new ArrayList<LocalVideoBean>();
				collect(new File(rootPath), found, this);
				if (worker != this) {
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						listener.scanFinish(found);
					}
				});
				for (LocalVideoBean video : found) {
					if (worker != this) {
						return;
					}
					readDetail(video);
				}
				handler.post(new Runnable() {
					public void run() {
						if (detailListener != null) {
							detailListener.scanDetailCallBack(found);
						}
					}
				});
			}
		};
		worker = thread;
		thread.start();
	}

	public void stop() {
		worker = null;
	}

	private void collect(File dir, ArrayList<LocalVideoBean> found, Thread self) {
		File[] files = dir.listFiles();
		if (files == null || worker != self) {
			return;
		}
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory()) {
				if (!file.getName().startsWith(".")) {
					collect(file, found, self);
				}
			} else if (VideoExtensionUtil.isVideo(file.getName())) {
				found.add(new LocalVideoBean(file.getName(), file.getAbsolutePath(), file.length()));
			}
		}
	}

	private static void readDetail(LocalVideoBean video) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(video.path);
			String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
			String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			if (duration != null) {
				video.duration = Long.parseLong(duration);
			}
			if (width != null && height != null) {
				video.resolution = width + "x" + height;
			}
		} catch (RuntimeException e) {
			// not a readable video: leave its details empty
		} finally {
			try {
				retriever.release();
			} catch (Exception e) {
				// ignore
			}
		}
	}
}
