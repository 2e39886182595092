/*
 * Adapter that shows downloads in progress: setData stores the list and asks for a redraw, and
 * getView binds each DownloadInfo to a recycled row with name, formatted size, status text,
 * progress ring and action icon. One DownloadBusiness, fetched in the constructor, is shared by
 * all rows; each bind registers the row's progress ring with it under the download URL, and
 * startAll and stopAll just forward to it. The static access methods hand listView and business to
 * other classes in the package.
 */
package com.mj.govr.download.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.LayoutInflater;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.download.utils.FileUtils;
import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.interfaces.IRefreshListListener;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.download.view.CircleProgressView;
import com.mj.govr.download.view.SwipeListView;

import java.util.List;

public class DownloadingAdapter extends BaseAdapter {
    /**
     * Null until setData is called; getCount treats null as empty, but getItem and getView assume
     * it is set.
     */
    private List<DownloadInfo> data;
    private Context context;
    /**
     * Stays null until setListView is called, and in this class it is only read through
     * access$2700.
     */
    private SwipeListView listView;
    private DownloadBusiness business;

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{3710, 3711, 3712, 3713, 3714, 3715, 3716, 3717, 3718, 3719, 3720});
    }

    static SwipeListView access$2700(DownloadingAdapter adapter) {
        return adapter.listView;
    }

    static DownloadBusiness access$2800(DownloadingAdapter adapter) {
        return adapter.business;
    }

    public DownloadingAdapter(Context context) {
        this.context = context;
        // Fetched once here, so every row registration and the startAll and stopAll calls go
        // through this same object.
        this.business = DownloadBusiness.getInstance(context);
    }

    /**
     * Nothing in this class calls this listener; it is only stored by setIRefreshListListener.
     */
    public IRefreshListListener mIRefreshListListener;

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list can be attached before setData.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // No bounds or null check: position must lie between 0 and getCount() minus one.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item when setData reorders or
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list offers no recycled view; otherwise the holder
        // stored on the recycled view is reused, avoiding repeated findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.i_download_downloading, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.download_complete_item, holder); // the plain tag is SwipeListView's
        } else {
            // Must use the same key as setTag above, since a plain getTag would return the swipe
            // list's object instead of the holder.
            holder = (ViewHolder) convertView.getTag(R.id.download_complete_item);
        }
        DownloadInfo info = data.get(position);
        holder.nameText.setText(info.name);
        holder.sizeText.setText(FileUtils.FormetFileSize(info.size));
        // info.status indexes the download_status array directly, so it must be between 0 and the
        // array length minus one or an exception is thrown, even while downloading.
        String status = context.getResources().getStringArray(R.array.download_status)[info.status];
        // While downloading, progress shows as a whole percent: 0.456 times 100 is 45.6, cast to
        // 45 and shown as 45%; any other status shows the array text.
        holder.statusText.setText(info.status == MjDownloadStatus.DOWNLOADING ? (int) (info.progress * 100) + "%" : status);
        // Runs on every bind, including when a recycled row is rebound to a different URL.
        business.add(info.url, holder.progressView);
        // A new listener per bind replaces the one left from the row's previous item, so a click
        // acts on the info bound now.
        holder.actionIcon.setOnClickListener(new DownloadingAdapterClosure(this, info));
        return convertView;
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated and then reused on each
     * rebind.
     */
    public class ViewHolder {
        private RelativeLayout itemLayout;
        private RelativeLayout contentLayout;
        private ImageView icon;
        private TextView nameText;
        private TextView sizeText;
        private CircleProgressView progressView; // 进度圆环
        private TextView statusText; // 状态 完成,失败...
        private ImageView actionIcon; // 动作按钮

        // hands the method ids of this class to fixHelper
        static {
            fixHelper.fixfunc(new int[]{7071, 1});
        }

        public ViewHolder(View view) {
            this.itemLayout = (RelativeLayout) view.findViewById(R.id.download_complete_item);
            this.contentLayout = (RelativeLayout) view.findViewById(R.id.download_complete_content);
            this.nameText = (TextView) view.findViewById(R.id.download_complete_name_text);
            this.actionIcon = (ImageView) view.findViewById(R.id.download_check_icon);
            this.icon = (ImageView) view.findViewById(R.id.download_complete_icon);
            this.progressView = (CircleProgressView) view.findViewById(R.id.download_progress_view);
            this.statusText = (TextView) view.findViewById(R.id.download_time_text);
            this.sizeText = (TextView) view.findViewById(R.id.download_size_text);
        }
    }

    /** 全部开始 */
    public void startAll() {
        business.startAll();
    }

    /**
     * 全部暂停
     */
    public void stopAll() {
        business.stopAll();
    }

    public void setListView(SwipeListView listView) {
        this.listView = listView;
    }

    public void setData(List<DownloadInfo> data) {
        // Keeps the caller's list itself, not a copy, so later changes to it appear after the next
        // notifyDataSetChanged.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<DownloadInfo> getData() {
        // Returns the adapter's own list object, or null before setData.
        return data;
    }

    public void setIRefreshListListener(IRefreshListListener listener) {
        this.mIRefreshListListener = listener;
    }

}
