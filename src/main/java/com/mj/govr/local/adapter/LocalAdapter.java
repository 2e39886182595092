package com.mj.govr.local.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.local.bean.LocalVideoBean;

import java.util.List;

public class LocalAdapter extends BaseAdapter {

	private Context context;

	private List<LocalVideoBean> videos;

	static {
		fixHelper.fixfunc(new int[]{7505, 7506, 7507, 7508, 7509, 7510, 7511});
	}

	public LocalAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<LocalVideoBean> videos) {
		this.videos = videos;
		notifyDataSetChanged();
	}

	public List<LocalVideoBean> getData() {
		return videos;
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

		LocalAdapter adapter;

		private ImageView thumbnail;

		private TextView titleView;

		private TextView durationView;

		private TextView sizeView;

		private TextView resolutionView;

		static {
			fixHelper.fixfunc(new int[]{2566, 1});
		}

		public ViewHolder(View mainView) {
		}
	}
}
