package com.mj.govr.dropbox.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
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
	
	public void setData(List<DropboxFolderBean> folders) {
		this.folders = folders;
		notifyDataSetChanged();
	}
	
	public List<DropboxFolderBean> getData() {
		return folders;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	public native DropboxFolderBean getFolder(int position);
	
	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public class ViewHolder {
		
		DropboxAdapter adapter;

		private ImageView icon;
		
		private TextView nameView;

		private TextView dateView;

		static {
			fixHelper.fixfunc(new int[]{1557, 1});
		}

		public ViewHolder(View mainView) {
		}
	}
}
