/*
 * Browses a Dropbox folder tree in a pull-to-refresh list and plays a chosen file. initData sets
 * the path to "/" and starts a FolderLoadTask, which fetches the listing through DropboxUtil off
 * the main thread and hands it to showFolders. navigateTo, the back key and refreshList each start
 * a new load for folderPath. folderList is the one list given to the adapter, so updates clear and
 * refill it in place. Playback goes through LinkFetchTask, which swaps the play list's paths for
 * media links before opening the player.
 */
package com.mj.govr.dropbox.activity;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mj.govr.R;
import com.mj.govr.dropbox.adapter.DropboxAdapter;
import com.mj.govr.dropbox.bean.DropboxFolderBean;
import com.mj.govr.dropbox.utils.DropboxUtil;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import android.content.Intent;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DropboxActivity extends BasePlayerActivity {

	private TextView titleView;
	private ImageView backButton;
	private TextView pathView;
	private XListView listView;
	private LinearLayout loadingLayout;

	private String folderPath;
	private String parentPath;
	private DropboxUtil dropboxUtil;
	private ArrayList<DropboxFolderBean> folderList;
	private DropboxAdapter adapter;
	private FolderLoadTask loadTask;

	/**
	 * Static accessors that give other classes in the package the private fields and methods;
	 * access$3100 and access$3300 assign the path and return it.
	 */
	static XListView access$2700(DropboxActivity activity) {
		return activity.listView;
	}

	static void access$2800(DropboxActivity activity, String s) {
		activity.startLinkFetch(s);
	}

	static void access$2900(DropboxActivity activity, List list) {
		activity.showFolders(list);
	}

	static String access$3000(DropboxActivity activity) {
		return activity.folderPath;
	}

	static String access$3100(DropboxActivity activity, String path) {
		activity.parentPath = path;
		return path;
	}

	static DropboxAdapter access$3200(DropboxActivity activity) {
		return activity.adapter;
	}

	static String access$3300(DropboxActivity activity, String path) {
		activity.folderPath = path;
		return path;
	}

	static void access$3400(DropboxActivity activity) {
		activity.refreshList();
	}

	static void access$3500(DropboxActivity activity, String s) {
		activity.navigateTo(s);
	}

	static LinearLayout access$3600(DropboxActivity activity) {
		return activity.loadingLayout;
	}

	static DropboxUtil access$3700(DropboxActivity activity) {
		return activity.dropboxUtil;
	}

	static ArrayList access$3800(DropboxActivity activity) {
		return activity.folderList;
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.a_dropbox);

	}

	@Override
	public void initView() {
		titleView = (TextView) findViewById(R.id.title_top_title);
		backButton = (ImageView) findViewById(R.id.main_top_back);
		pathView = (TextView) findViewById(R.id.tv_path);
		listView = (XListView) findViewById(R.id.listview);
		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// At the root, with or without a trailing slash and ignoring case, back gets the
			// default handling; anywhere else it climbs to parentPath and is consumed.
			if (folderPath != null && !folderPath.equals("")) {
				if (!folderPath.toLowerCase().equals(DropboxUtil.FOLDER_ROOT)
						&& !folderPath.toLowerCase().equals(
								DropboxUtil.FOLDER_ROOT + "/")) {
					navigateTo(parentPath);
					return true;
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void initListener() {
		backButton.setOnClickListener(new DropboxActivityClosure(this));
		listView.setXListViewListener(new DropboxActivityClosure2(this));
		listView.setOnItemClickListener(new DropboxActivityClosure3(this));
		findViewById(R.id.retry).setOnClickListener(new DropboxActivityClosure4(this));

	}

	@Override
	public void initData() {
		titleView.setText("Dropbox");
		dropboxUtil = DropboxUtil.getInstance(getApplicationContext());
		folderPath = "/";
		// The adapter keeps this same list, so later clear and addAll calls show up after
		// notifyDataSetChanged.
		folderList = new ArrayList<DropboxFolderBean>();
		adapter = new DropboxAdapter(this);
		adapter.setData(folderList);
		listView.setAdapter(adapter);
		loadFolders();
	}

	private void loadFolders() {
		if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
			// a folder opened while another still loads: the old listing is dropped
			loadTask.cancel(true);
		}
		loadTask = new FolderLoadTask(this, folderPath);
		loadTask.execute();
	}

	private void navigateTo(String path) {
		if (path == null) {
			return;
		}
		folderPath = path;
		// "/a/b" gives parent "/a"; "/a" has its only slash at index 0, so its parent is
		// DropboxUtil.FOLDER_ROOT.
		parentPath = path.lastIndexOf('/') > 0 ? path.substring(0, path.lastIndexOf('/')) : DropboxUtil.FOLDER_ROOT;
		pathView.setText(path);
		// Emptying the list first makes the next load show the loading layout, since onPreExecute
		// shows it only for an empty list.
		folderList.clear();
		adapter.notifyDataSetChanged();
		loadFolders();
	}

	private void showFolders(List folders) {
		// A null listing is treated as a failed fetch: the no-connection layout is shown and the
		// current entries stay.
		if (folders == null) {
			findViewById(R.id.no_net_connect_layout).setVisibility(View.VISIBLE);
			listView.setEmptyView(findViewById(R.id.no_net_connect_layout));
		}
		else {
			folderList.clear();
			folderList.addAll(folders);
			adapter.notifyDataSetChanged();
		}
		if (folderPath != null) {
			// The title is the last path segment, e.g. "/a/b" gives "b"; "/" and "" give
			// "Dropbox".
			titleView.setText(folderPath.length() > 1 ? folderPath.substring(folderPath.lastIndexOf('/') + 1) : "Dropbox");
		}
	}
	
	private void refreshList() {
		// Pull-to-refresh starts a load only when no task exists or the last one finished, so
		// refreshes during a pending or running load are dropped.
		if (loadTask == null || loadTask.getStatus() == AsyncTask.Status.FINISHED) {
			String path;
			if (folderPath != null) {
				path = folderPath;
				loadTask = new FolderLoadTask(this, path, true);
				loadTask.execute();		  		  			
	  		}
		}
	}

	private void startLinkFetch(String path) {
		new LinkFetchTask().execute(path);
	}
	
    /**
     * Loads the listing of one path in the background; the path is copied when the task is built,
     * so a later change to the activity's folderPath does not alter this load.
     */
    class FolderLoadTask extends AsyncTask {
    	DropboxActivity activity;
    	String folderPath;
    	FolderLoadTask(DropboxActivity activity, String folderPath, boolean... isSilently) {
    		this.activity = activity;
    		this.folderPath = folderPath;
    	}
    	
		@Override
		protected void onPreExecute() {
			if (folderList.size() == 0) {
				// first time to load
				loadingLayout.setVisibility(View.VISIBLE);
				activity.findViewById(R.id.no_net_connect_layout).setVisibility(View.GONE);
			}
		}

		@Override
		protected Object doInBackground(Object[] arg0) {
			return queryFolders(folderPath);
		}

		@SuppressWarnings("unchecked")
		protected ArrayList<DropboxFolderBean> queryFolders (String... params) {
			String folderPath = params[0];
	        return dropboxUtil.listFolders(folderPath);
		}
		
		@Override
		protected void onPostExecute(Object object) {
			loadingLayout.setVisibility(View.GONE);
			// A null result is passed on unchanged, so showFolders can report the failure.
			ArrayList<DropboxFolderBean> folderList = (ArrayList) object;
			updateList(folderList);
		}
		
		@SuppressWarnings("unchecked")
		protected void updateList (ArrayList<DropboxFolderBean> folderList) {
			// Clearing loadTask lets refreshList and loadFolders start a fresh task.
			loadTask = null;
			showFolders(folderList);
			listView.stopRefresh();
	        listView.stopLoadMore();
	        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	        String time = dateFormat.format(new Date());
	        // show the refresh time in the list header
	        try {
	        	// Reaches the private mHeaderTimeView field of XListView by reflection; if the
	        	// field is missing or cannot be read, the stack trace is printed and the time is
	        	// not shown.
	        	Field headerTimeField = XListView.class.getDeclaredField("mHeaderTimeView");
                headerTimeField.setAccessible(true);
                TextView headTimeTextView = (TextView) headerTimeField.get(listView);  
                if (headTimeTextView != null) {
                   headTimeTextView.setText(time);  
                }
	        } catch (NoSuchFieldException e) {
	        	e.printStackTrace();  
             } catch (IllegalArgumentException e) {  
                 e.printStackTrace();  
             } catch (IllegalAccessException e) {  
                 e.printStackTrace();  
             }  
		}
		
    }
    
    /**
     * Resolves media links for a Dropbox path in the background, then opens the player or shows
     * the retry views.
     */
    class LinkFetchTask extends AsyncTask {
    	
    	DropboxActivity activity = DropboxActivity.this;
    	
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Object doInBackground(Object[] params) {
			// the play list holds Dropbox paths: the player gets their media links
			ArrayList<String> list = PlayerManager.GetInstance().getPlayList();
			for (int i = 0; i < list.size(); i++) {
				// Entries have the form "path:::rest"; the limit of 2 keeps everything after the
				// first ":::" whole, and only the path part is replaced, by its link or kept as is
				// when none comes back.
				String[] item = list.get(i).split(":::", 2);
				String link = fetchLink(item[0]);
				list.set(i, (link == null ? item[0] : link) + ":::" + item[1]);
			}
			// The link of the requested path alone decides what onPostExecute shows.
			return fetchLink((String) params[0]);
		}

		protected String fetchLink (String... params) {
			return dropboxUtil.getMediaLink(params[0]);
		}
		
		@Override
		protected void onPostExecute(Object object) {
			String link = (String) object;
			showResult(link);
		}
		
		protected void showResult (String link) {
			// Any link opens GeneralPlayerActivity with fromPage 6; a null link shows the
			// no-connection and retry views instead.
			if (link != null) {
				activity.startActivity(new Intent(activity, GeneralPlayerActivity.class).putExtra("fromPage", 6));
				return;
			}
			activity.findViewById(R.id.no_net_connect_layout).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.retry).setVisibility(View.VISIBLE);
		}
		
    }
    
}
