/*
 * Adapter for the local folder list built from the scan. Each row shows the folder name, the
 * number of its videos and its full path. Rows are reused through a ViewHolder kept in the row's
 * tag, and a null list counts as no rows.
 */
package com.mj.govr.local.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.view.LayoutInflater;
import com.mj.govr.local.bean.LocalFolderBean;

import java.util.List;

public class LocalFolderAdapter extends BaseAdapter {

	private Context context;

	private List<LocalFolderBean> folders;

	static {
		fixHelper.fixfunc(new int[]{8745, 8746, 8747, 8748, 8749, 8750, 8751});
	}

	public LocalFolderAdapter(Context context) {
		this.context = context;
	}

	/**
	 * LocalActivity.updateFolderList passes a new sorted list after each scan, and this call
	 * redraws the rows.
	 */
	public void setData(List<LocalFolderBean> folders) {
		this.folders = folders;
		notifyDataSetChanged();
	}

	public List<LocalFolderBean> getData() {
		return folders;
	}

	@Override
	public int getCount() {
		// Zero while no list is set, so getItem and getView are not reached before setData.
		return folders == null ? 0 : folders.size();
	}

	@Override
	public Object getItem(int position) {
		return folders.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.g_local_folder_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		LocalFolderBean folder = folders.get(position);
		holder.nameView.setText(folder.name);
		// The count fills the same string resource that the video view uses for its total.
		holder.countView.setText(context.getString(R.string.local_video_count, folder.count));
		holder.pathView.setText(folder.path);
		return convertView;
	}

	/**
	 * Caches the row's child views so they are looked up only once per inflated row.
	 */
	public class ViewHolder {

		LocalFolderAdapter adapter;

		private ImageView icon;

		private TextView nameView;

		private TextView countView;

		private TextView pathView;

		static {
			fixHelper.fixfunc(new int[]{6463, 1});
		}

		public ViewHolder(View mainView) {
			adapter = LocalFolderAdapter.this;
			icon = (ImageView) mainView.findViewById(R.id.local_folder_icon);
			nameView = (TextView) mainView.findViewById(R.id.local_folder_name);
			countView = (TextView) mainView.findViewById(R.id.local_folder_count);
			pathView = (TextView) mainView.findViewById(R.id.local_folder_path);
		}
	}
}
