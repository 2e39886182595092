/*
 * Adapter that shows Dropbox folder entries in a list, one row per DropboxFolderBean. setData
 * swaps in a new list and redraws, and getCount reports zero while no list is set. getView reuses
 * rows through a ViewHolder stored in the row's tag and picks the row icon from the entry's flags.
 */
package com.mj.govr.dropbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.view.LayoutInflater;
import com.mj.govr.dropbox.bean.DropboxFolderBean;

import java.util.List;

public class DropboxAdapter extends BaseAdapter {
	
	private Context context;
	private List<DropboxFolderBean> folders;

	static {
		fixHelper.fixfunc(new int[]{9748, 9749, 9750, 9751, 9752, 9753, 9754, 9755});
	}
	
	public DropboxAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show after the
	 * next redraw.
	 */
	public void setData(List<DropboxFolderBean> folders) {
		this.folders = folders;
		notifyDataSetChanged();
	}
	
	public List<DropboxFolderBean> getData() {
		return folders;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list never asks for rows before setData has been
		// called.
		return folders == null ? 0 : folders.size();
	}

	@Override
	public Object getItem(int position) {
		return getFolder(position);
	}

	/**
	 * Has no null or range check of its own; it relies on getCount keeping positions inside the
	 * list.
	 */
	public DropboxFolderBean getFolder(int position) {
		return folders.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its ViewHolder in its tag, so only a new row is inflated
		// and looked up.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.g_dropbox_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		DropboxFolderBean folder = getFolder(position);
		// A directory wins over the video flag, then video, and anything else gets the plain file
		// icon.
		holder.icon.setImageResource(folder.isDirectory ? R.drawable.ic_source_folder
				: folder.isVideo ? R.drawable.ic_source_video : R.drawable.ic_source_file);
		holder.nameView.setText(folder.filename);
		holder.dateView.setText(folder.modified);
		return convertView;
	}

	/**
	 * Caches the row's child views so findViewById runs once per inflated row and not on every
	 * bind.
	 */
	public class ViewHolder {
		
		DropboxAdapter adapter;

		private ImageView icon;
		
		private TextView nameView;

		private TextView dateView;

		static {
			fixHelper.fixfunc(new int[]{1557, 1});
		}

		public ViewHolder(View mainView) {
			adapter = DropboxAdapter.this;
			icon = (ImageView) mainView.findViewById(R.id.dropbox_icon);
			nameView = (TextView) mainView.findViewById(R.id.dropbox_name);
			dateView = (TextView) mainView.findViewById(R.id.dropbox_date);
		}
	}
}
