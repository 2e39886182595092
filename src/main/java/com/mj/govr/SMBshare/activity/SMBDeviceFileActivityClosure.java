/*
 * Handles taps in the SMB share's file list by the tapped entry's type. Type 0 entries pass their
 * path to SMBDeviceFileActivity.access$2800 and access$3000, type 1 entries start
 * GeneralPlayerActivity with every type 1 entry of the current list as a playlist of
 * PlayFileServer play URLs, and any other type shows a not-a-video message.
 */
package com.mj.govr.SMBshare.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import java.io.IOException;
import java.util.ArrayList;
import com.mj.smb.smblib.util.PlayFileServer;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.SMBshare.bean.SMBFolderBean;
import com.mj.govr.R;

/**
 * 列表点击事件监听
 */
class SMBDeviceFileActivityClosure implements
		android.widget.AdapterView.OnItemClickListener {

	SMBDeviceFileActivity fileActivity;

	static {
		fixHelper.fixfunc(new int[]{7001, 7002});
	}

	SMBDeviceFileActivityClosure(
			SMBDeviceFileActivity smbDeviceFileActivity) {
		this.fileActivity = smbDeviceFileActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		SMBFolderBean bean = (SMBFolderBean) parent.getAdapter().getItem(position);
		if (bean == null) {
			return;
		}
		// The path goes to access$2800 first and access$3000 second, in that order.
		if (bean.type == 0) {
			SMBDeviceFileActivity.access$2800(fileActivity, bean.filepath);
			SMBDeviceFileActivity.access$3000(fileActivity, bean.filepath);
		} else if (bean.type == 1) {
			// 播放器通过 smblib 的本机 HTTP 服务读取共享里的视频; 同目录的视频组成播放列表
			ArrayList<String> list = new ArrayList<String>();
			int index = 0;
			try {
				for (SMBFolderBean video : SMBDeviceFileActivity.access$2700(fileActivity).getData()) {
					if (video.type == 1) {
						if (video == bean) {
							// Matching is by reference, so the tapped bean must be the same object
							// the adapter holds; if none matches, index stays 0 and playback
							// starts at the first video.
							index = list.size();
						}
						// Each playlist item is the play URL, then ":::", then the file name, for
						// example "<url>:::a.mp4".
						list.add(PlayFileServer.getPlayUrl(video.filepath, SMBDeviceFileActivity.access$3500(fileActivity),
								SMBDeviceFileActivity.access$3600(fileActivity)) + ":::" + video.filename);
					}
				}
			} catch (IOException e) {
				// An IOException from any URL abandons the whole playlist, so no player starts.
				fileActivity.showMessage(R.string.smb_folder_error);
				return;
			}
			// index counts type 1 entries only: for a list of type 0, type 1, type 1 with the
			// second video tapped, index is 1.
			PlayerManager.GetInstance().setPlayList(list, index);
			PlayerManager.GetInstance().setIsPublic(false);
			fileActivity.startActivity(new Intent(fileActivity, GeneralPlayerActivity.class));
		} else {
			fileActivity.showMessage(R.string.smb_not_video);
		}
	}

}
