/*
 * Binds completed downloads to the rows of a swipe list, showing each row's name, formatted size
 * and add time. A row's action icon deletes that download through DownloadBusiness and then asks
 * the IRefreshListListener, if one is set, to reload. setData stores the list as given and
 * redraws, and until it is called the adapter reports no rows. Recycled rows keep their holder
 * under a keyed tag.
 */
package com.mj.govr.download.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import com.mj.govr.download.utils.FileUtils;
import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IRefreshListListener;
import com.mj.govr.download.view.SwipeListView;

import java.util.List;

public class DownloadCompleteAdapter extends BaseAdapter {
    private SwipeListView listView;
    private List<DownloadInfo> data;
    private Context context;
    /**
     * Public so the click listener class can reach it; while it is null, a delete triggers no
     * reload.
     */
    public IRefreshListListener mIRefreshListListener;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{5980, 5981, 5982, 5983, 5984, 5985, 5986, 5987, 5988, 5989});
    }

    /**
     * Lets classes in this package read the private list view.
     */
    static SwipeListView access$2700(DownloadCompleteAdapter adapter) {
        return adapter.listView;
    }

    public DownloadCompleteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list asks for no rows before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public DownloadInfo getItem(int position) {
        // Valid only for positions below getCount; a null list or a position out of range throws.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Passing the parent with false gives the row the list's layout params without attaching
        // it; the ListView adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.i_download_complete, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.download_complete_item, holder); // the plain tag is SwipeListView's
        } else {
            // A recycled row keeps its holder, so the findViewById calls run once per inflated
            // view.
            holder = (ViewHolder) convertView.getTag(R.id.download_complete_item);
        }
        DownloadInfo info = data.get(position);
        holder.nameText.setText(info.name);
        holder.sizeText.setText(FileUtils.FormetFileSize(info.size));
        holder.timeText.setText(DateFormat.format("yyyy-MM-dd HH:mm", info.addTime));
        // A new listener on every bind ties the icon to this row's info; otherwise a recycled view
        // would delete the item it showed before.
        holder.actionIcon.setOnClickListener(new DownloadCompleteAdapterClosure(this, info));
        return convertView;
    }

    /**
     * Caches a row's child views so binding skips lookups; getView fills only the name, size, time
     * and action views.
     */
    public class ViewHolder {
        private RelativeLayout itemLayout;
        private RelativeLayout contentLayout;
        private ImageView icon;
        private TextView nameText;
        private TextView sizeText;
        private TextView timeText;
        private ImageView actionIcon;

        // hands the method ids of this class to fixHelper
        static {
            fixHelper.fixfunc(new int[]{8348, 1});
        }

        public ViewHolder(View view) {
            itemLayout = (RelativeLayout) view.findViewById(R.id.download_complete_item);
            contentLayout = (RelativeLayout) view.findViewById(R.id.download_complete_content);
            nameText = (TextView) view.findViewById(R.id.download_complete_name_text);
            sizeText = (TextView) view.findViewById(R.id.download_complete_size_text);
            timeText = (TextView) view.findViewById(R.id.download_complete_time_text);
            icon = (ImageView) view.findViewById(R.id.download_complete_icon);
            actionIcon = (ImageView) view.findViewById(R.id.download_check_icon);
        }
    }

    public void setListView(SwipeListView listView) {
        this.listView = listView;
    }

    public void setData(List<DownloadInfo> data) {
        // Keeps the caller's list itself, so later changes to that list appear after the next
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<DownloadInfo> getData() {
        return data;
    }

    public void setIRefreshListListener(IRefreshListListener listener) {
        this.mIRefreshListListener = listener;
    }
}
