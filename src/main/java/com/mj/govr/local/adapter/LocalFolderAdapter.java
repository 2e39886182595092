package com.mj.govr.local.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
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

	public void setData(List<LocalFolderBean> folders) {
		this.folders = folders;
		notifyDataSetChanged();
	}

	public List<LocalFolderBean> getData() {
		return folders;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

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
		}
	}
}
