package com.mj.govr.dropbox.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mj.govr.dropbox.bean.DropboxFolderBean;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.PlayerVideoActivity;
import com.mj.govr.publicc.utils.PlayerManager;

import java.util.ArrayList;

class DropboxActivityClosure3 implements AdapterView.OnItemClickListener {
	DropboxActivity activity;
	
	DropboxActivityClosure3(DropboxActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
		// the first two rows are not folder entries
		if (pos == 0 || pos == 1) {
			return;
		}

		ArrayList<DropboxFolderBean> folderList = DropboxActivity.access$3800(activity);
		DropboxFolderBean folder = folderList.get(pos);
		if (folder.isFolder) {
			XListView listView = DropboxActivity.access$2700(activity);
			if (listView.getEmptyView() != null) {
				listView.getEmptyView().setVisibility(View.GONE);
			}
			DropboxActivity.access$3500(activity, folder.fullFolderName);
		}
		else {
			if (folder.isVideo) {
				// set play list
				ArrayList<String> list = new ArrayList<String>();
				int i = 0, position = 0;
				for (DropboxFolderBean folderInfo : folderList) {
					if (folderInfo.isVideo) {
						list.add(folderInfo.fullFolderName + ":::" + folderInfo.titleView.replace(".fts", "_"));
						if (folderInfo.titleView.equals(folder.titleView)) {
							position = i;
						}
						i++;
					}
				}
				PlayerManager.GetInstance().setPlayList(list, position);
				PlayerManager.GetInstance().setIsPublic(false);
				Intent it = new Intent(activity, //
		                PlayerVideoActivity.class);
                activity.startActivity(it);
			}
			
		}
		
	}
	
}
