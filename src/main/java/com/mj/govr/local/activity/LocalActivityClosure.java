/*
 * Item-click handler for the local list. In the folder view it opens the clicked folder. In the
 * video view it hands the open folder's videos to PlayerManager as a play list and starts a
 * player.
 */
package com.mj.govr.local.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.mj.govr.local.bean.LocalFolderBean;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.player.qiu.activity.QiuVideoActivity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

class LocalActivityClosure implements AdapterView.OnItemClickListener {
	LocalActivity activity;

	static {
		fixHelper.fixfunc(new int[]{9719, 9720});
	}

	LocalActivityClosure(LocalActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// The adapter is only swapped in step with showingFolders, so each mode expects its own
		// bean type. The instanceof checks skip anything else, such as list header or footer rows.
		if (LocalActivity.access$2800(activity)) {
			if (item instanceof LocalFolderBean) {
				LocalActivity.access$2700(activity, ((LocalFolderBean) item).path);
			}
		} else if (item instanceof LocalVideoBean) {
			// The whole open folder becomes the play list, starting at the clicked video. Each
			// entry is the path and name joined by ":::".
			List<LocalVideoBean> videos = LocalActivity.access$3200(activity).getData();
			ArrayList<String> list = new ArrayList<String>();
			for (LocalVideoBean video : videos) {
				list.add(video.path + ":::" + video.name);
			}
			PlayerManager.GetInstance().setPlayList(list, videos.indexOf(item));
			PlayerManager.GetInstance().setIsPublic(false);
			// a panorama (360/180 in its name) opens the 360 player
			LocalVideoBean video = (LocalVideoBean) item;
			// Only the file name part of the path is checked, lower-cased, and "pano" also counts.
			// For example, /sdcard/A/Trip_360.MP4 becomes trip_360.mp4, which matches. The play
			// list is still set before this branch.
			String name = video.path.substring(video.path.lastIndexOf('/') + 1).toLowerCase();
			if (name.contains("360") || name.contains("180") || name.contains("pano")) {
				activity.startActivity(new Intent(activity, QiuVideoActivity.class).putExtra("videoPath", video.path)
						.putExtra("videoName", video.name));
				return;
			}
			activity.startActivity(new Intent(activity, GeneralPlayerActivity.class));
		}
	}
}
