/*
 * Item-click handler for the Dropbox file list. A tapped directory hides the list's empty view and
 * passes the folder path to the activity's access$3500. A tapped video builds a play list from
 * every video in the current list and hands it to PlayerManager with the tapped item's index. It
 * then marks the list not public and passes the file path to access$2800. Other files are ignored.
 */
package com.mj.govr.dropbox.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mj.govr.dropbox.bean.DropboxFolderBean;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.utils.PlayerManager;

import java.util.ArrayList;

class DropboxActivityClosure3 implements AdapterView.OnItemClickListener {
	DropboxActivity activity;
	
	DropboxActivityClosure3(DropboxActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
		// the rows before the entries are the list header
		pos -= DropboxActivity.access$2700(activity).getHeaderViewsCount();
		// Taps on a header row or past the last entry are dropped.
		if (pos < 0 || pos >= DropboxActivity.access$3800(activity).size()) {
			return;
		}

		ArrayList<DropboxFolderBean> folderList = DropboxActivity.access$3800(activity);
		DropboxFolderBean folder = folderList.get(pos);
		if (folder.isDirectory) {
			XListView listView = DropboxActivity.access$2700(activity);
			if (listView.getEmptyView() != null) {
				listView.getEmptyView().setVisibility(View.GONE);
			}
			DropboxActivity.access$3500(activity, folder.filepath);
		}
		else {
			if (folder.isVideo) {
				// set play list
				ArrayList<String> list = new ArrayList<String>();
				int i = 0, position = 0;
				for (DropboxFolderBean folderInfo : folderList) {
					if (folderInfo.isVideo) {
						// Each entry is the path, ":::", then the filename with ".fts" replaced by
						// "_". The index counts videos only: for the list [dirA, v1, v2], tapping
						// v2 gives position 1.
						list.add(folderInfo.filepath + ":::" + folderInfo.filename.replace(".fts", "_"));
						// Matching is by filename, so if two videos share a name, the later one
						// sets the position.
						if (folderInfo.filename.equals(folder.filename)) {
							position = i;
						}
						i++;
					}
				}
				PlayerManager.GetInstance().setPlayList(list, position);
				PlayerManager.GetInstance().setIsPublic(false);
				DropboxActivity.access$2800(activity, folder.filepath);
			}
			
		}
		
	}
	
}
