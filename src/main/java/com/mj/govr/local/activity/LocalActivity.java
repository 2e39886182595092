/*
 * Screen that lists the device's local videos, either grouped by folder or as the videos of one
 * folder, in the same XListView by swapping its adapter. A scan of external storage runs through
 * the shared VideoScanner. When it ends, the full list is kept in videos, and updateFolderList
 * groups it by parent directory and either redraws the folder view or re-opens the folder that was
 * open. scanning blocks overlapping scans, showingFolders picks the view, and currentPath
 * remembers the open folder. The listener classes in this package reach this private state through
 * the static access$ methods.
 */
package com.mj.govr.local.activity;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import com.mj.govr.R;
import com.mj.govr.local.utils.VideoScanner;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import com.mj.govr.local.adapter.LocalAdapter;
import com.mj.govr.local.adapter.LocalFolderAdapter;
import com.mj.govr.local.bean.LocalFolderBean;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

import java.util.List;

public class LocalActivity extends BasePlayerActivity {

	private LocalFolderAdapter folderAdapter;

	private LocalAdapter videoAdapter;

	private ImageView backIcon;

	private ImageView moreIcon;

	private TextView titleView;

	private TextView countView;

	private TextView emptyView;

	private ProgressBar progressBar;

	private XListView listView;

	/**
	 * True from startScan until finishScan, and checked so that a refresh or a tap cannot start a
	 * second scan.
	 */
	private boolean scanning;

	private boolean loading;

	/**
	 * True while folders are shown and false while one folder's videos are shown. Back and item
	 * clicks branch on it.
	 */
	private boolean showingFolders;

	private String rootPath;

	/**
	 * Last folder opened. Stays set after going back, so updateFolderList only re-opens it when
	 * the video view is showing.
	 */
	private String currentPath;

	private String folderName;

	private List<LocalFolderBean> folders;

	private List<LocalVideoBean> videos;

	static {
		fixHelper.fixfunc(new int[]{2984, 2985, 2986, 2987, 2988, 2989, 2990, 2991, 2992, 2993, 2994, 2995, 2996, 2997});
	}

	/**
	 * Static accessors used by the listener classes in this package to call private methods and
	 * read or set private fields.
	 */
	static void access$2700(LocalActivity activity, String folder) {
		activity.openFolder(folder);
	}

	static boolean access$2800(LocalActivity activity) {
		return activity.showingFolders;
	}

	static boolean access$2900(LocalActivity activity, boolean showingFolders) {
		activity.showingFolders = showingFolders;
		return showingFolders;
	}

	static LocalFolderAdapter access$3000(LocalActivity activity) {
		return activity.folderAdapter;
	}

	static void access$3100(LocalActivity activity, boolean visible) {
		activity.setProgressVisible(visible);
	}

	static LocalAdapter access$3200(LocalActivity activity) {
		return activity.videoAdapter;
	}

	static void access$3300(LocalActivity activity) {
		activity.finishScan();
	}

	static ProgressBar access$3400(LocalActivity activity) {
		return activity.progressBar;
	}

	static TextView access$3500(LocalActivity activity) {
		return activity.countView;
	}

	static boolean access$3600(LocalActivity activity) {
		return activity.scanning;
	}

	static void access$3700(LocalActivity activity) {
		activity.updateFolderList();
	}

	static void access$3800(LocalActivity activity, List<LocalVideoBean> videos) {
		activity.videos = videos;
	}

	static void access$3900(LocalActivity activity) {
		activity.startScan();
	}

	@Override
	protected void onDestroy() {
		VideoScanner.getInstance().stop();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// In the video view, Back returns to the folder list instead of leaving the screen. It
		// does not regroup the folders.
		if (keyCode == KeyEvent.KEYCODE_BACK && !showingFolders) {
			showingFolders = true;
			toggleSelection();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.a_local);
	}

	@Override
	public void initView() {
		backIcon = (ImageView) findViewById(R.id.local_back);
		moreIcon = (ImageView) findViewById(R.id.local_more);
		titleView = (TextView) findViewById(R.id.local_title);
		countView = (TextView) findViewById(R.id.local_count);
		emptyView = (TextView) findViewById(R.id.local_empty);
		progressBar = (ProgressBar) findViewById(R.id.local_progress);
		listView = (XListView) findViewById(R.id.local_list);
	}

	@Override
	public void initData() {
		// The scan starts here, so only videos under external storage are found.
		rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
		folders = new ArrayList<LocalFolderBean>();
		videos = new ArrayList<LocalVideoBean>();
		folderAdapter = new LocalFolderAdapter(this);
		videoAdapter = new LocalAdapter(this);
		// Starts in the folder view. toggleSelection needs the lists and adapters created above,
		// and it uses the views from initView.
		showingFolders = true;
		toggleSelection();
		startScan();
	}

	@Override
	public void initListener() {
		listView.setOnItemClickListener(new LocalActivityClosure(this));
		backIcon.setOnClickListener(new LocalActivityClosure2(this));
		moreIcon.setOnClickListener(new LocalActivityClosure5(this));
		emptyView.setOnClickListener(new LocalActivityClosure6(this));
		titleView.setOnClickListener(new LocalActivityClosure7(this));
		listView.setXListViewListener(new LocalActivityClosure8(this));
	}

	private void startScan() {
		// A pull-to-refresh during a running scan only ends the refresh spinner. The running
		// scan's finish will refresh the lists.
		if (scanning) {
			listView.stopRefresh();
			return;
		}
		scanning = true;
		setProgressVisible(true);
		emptyView.setVisibility(View.GONE);
		// The first listener gets the full result when the scan ends. The second gets calls while
		// the scan runs.
		VideoScanner.getInstance().scan(rootPath, new LocalActivityClosure3(this), new LocalActivityClosure4(this));
	}

	private void setProgressVisible(boolean visible) {
		progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void showVideos(List videos) {
		videoAdapter.setData(videos);
	}

	/**
	 * Sets the adapter, title and count for the current view. The empty text depends on all
	 * scanned videos, not on the open folder, and stays hidden while a scan runs.
	 */
	private void toggleSelection() {
		listView.setAdapter(showingFolders ? folderAdapter : videoAdapter);
		titleView.setText(showingFolders ? getString(R.string.local_title) : folderName);
		countView.setText(showingFolders ? getString(R.string.local_folder_count, folders.size())
				: getString(R.string.local_video_count, videoAdapter.getCount()));
		emptyView.setVisibility(!scanning && videos.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Groups videos by parent path. For example, /sdcard/A/x.mp4, /sdcard/b/y.mp4 and
	 * /sdcard/A/z.mp4 give A with 2 and b with 1, sorted by name ignoring case. Keys are full
	 * paths, so two folders with the same name in different places stay separate entries.
	 */
	private void updateFolderList() {
		Map<String, LocalFolderBean> map = new LinkedHashMap<String, LocalFolderBean>();
		for (LocalVideoBean video : videos) {
			File parent = new File(video.path).getParentFile();
			LocalFolderBean folder = map.get(parent.getPath());
			if (folder == null) {
				folder = new LocalFolderBean(parent.getName(), parent.getPath());
				map.put(folder.path, folder);
			}
			folder.count++;
		}
		folders = new ArrayList<LocalFolderBean>(map.values());
		Collections.sort(folders, new Comparator<LocalFolderBean>() {
			public int compare(LocalFolderBean a, LocalFolderBean b) {
				return a.name.compareToIgnoreCase(b.name);
			}
		});
		folderAdapter.setData(folders);
		// If a folder was open during a rescan, it is filtered again so its video list reflects
		// the new scan.
		if (showingFolders || currentPath == null) {
			toggleSelection();
		} else {
			openFolder(currentPath);
		}
	}

	/**
	 * Picks the videos whose parent path equals the folder exactly. This matches the path that
	 * updateFolderList stored for the folder.
	 */
	private void openFolder(String folder) {
		currentPath = folder;
		folderName = new File(folder).getName();
		List<LocalVideoBean> list = new ArrayList<LocalVideoBean>();
		for (LocalVideoBean video : videos) {
			if (folder.equals(new File(video.path).getParent())) {
				list.add(video);
			}
		}
		// Must be cleared before toggleSelection so that it installs the video adapter and the
		// folder name as title.
		showingFolders = false;
		showVideos(list);
		toggleSelection();
	}

	/**
	 * Clears the flag first so that toggleSelection, reached through updateFolderList, can show
	 * the empty text when nothing was found.
	 */
	private void finishScan() {
		scanning = false;
		setProgressVisible(false);
		listView.stopRefresh();
		updateFolderList();
	}

}
