/*
 * Adapter for the videos of one local folder. Each row shows the name, the formatted size, the
 * duration and the resolution. Rows are reused through a ViewHolder kept in the row's tag, and a
 * missing list counts as empty.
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
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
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

	/**
	 * Keeps the given list itself, and LocalActivity.showVideos passes a new list for each folder
	 * opened.
	 */
	public void setData(List<LocalVideoBean> videos) {
		this.videos = videos;
		notifyDataSetChanged();
	}

	/**
	 * Returns the same list the adapter shows. The item-click handler builds its play list from it
	 * and looks up the clicked item's index in it.
	 */
	public List<LocalVideoBean> getData() {
		return videos;
	}

	@Override
	public int getCount() {
		return videos == null ? 0 : videos.size();
	}

	@Override
	public Object getItem(int position) {
		return videos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only new rows are inflated. Recycled rows reuse the holder from their tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.g_local_video_item, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		LocalVideoBean video = videos.get(position);
		holder.titleView.setText(video.name);
		holder.sizeView.setText(Formatter.formatFileSize(context, video.size));
		// The division by 1000 gives seconds for formatElapsedTime. For example, 125000 becomes
		// 125 seconds, shown as 02:05. Zero or negative sets an empty text, so a recycled row does
		// not keep the old duration.
		holder.durationView.setText(video.duration > 0 ? DateUtils.formatElapsedTime(video.duration / 1000) : "");
		// A null resolution is shown as empty text, so a reused row is fully overwritten.
		holder.resolutionView.setText(video.resolution == null ? "" : video.resolution);
		return convertView;
	}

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
			adapter = LocalAdapter.this;
			thumbnail = (ImageView) mainView.findViewById(R.id.local_thumbnail);
			titleView = (TextView) mainView.findViewById(R.id.local_title);
			durationView = (TextView) mainView.findViewById(R.id.local_duration);
			sizeView = (TextView) mainView.findViewById(R.id.local_size);
			resolutionView = (TextView) mainView.findViewById(R.id.local_resolution);
		}
	}
}
