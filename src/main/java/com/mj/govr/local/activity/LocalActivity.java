package com.mj.govr.local.activity;

import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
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

	private boolean scanning;

	private boolean loading;

	private boolean showingFolders;

	private String rootPath;

	private String currentPath;

	private String folderName;

	private List<LocalFolderBean> folders;

	private List<LocalVideoBean> videos;

	static {
		fixHelper.fixfunc(new int[]{2984, 2985, 2986, 2987, 2988, 2989, 2990, 2991, 2992, 2993, 2994, 2995, 2996, 2997});
	}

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

	@Override
	protected native void onDestroy();

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native void initLayout();

	@Override
	public native void initView();

	@Override
	public native void initData();

	@Override
	public native void initListener();

	private native void startScan();

	private native void setProgressVisible(boolean visible);

	private native void showVideos(List videos);

	private native void toggleSelection();

	private native void updateFolderList();

	private native void openFolder(String folder);

	private native void finishScan();

}
