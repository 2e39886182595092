/*
 * Shows downloads still in progress, with a bar that pauses or starts them all. initmView builds
 * the view once. onResume has DownloadBusiness resume and then reloads the rows, onPause has it
 * pause, and onDestroy has it clean its buttons. refreshData reads unfinished rows, passes them to
 * DownloadBusiness, switches between the empty and content layouts, and sets the bar's label, icon
 * and click listener from the rows' statuses. The static accessors expose hasData, the adapter and
 * the tip text to the click listeners in this package.
 */
package com.mj.govr.download.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View;
import com.cyveto.zenralia.sdk.download.utils.MjDownloadStatus;
import com.mj.govr.R;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.local.dao.SqliteManager;
import com.ali.fixHelper;
import com.mj.govr.download.adapter.DownloadingAdapter;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.download.view.SwipeListView;

import java.util.ArrayList;

public class DownloadingFragment extends BaseDownloadFragment {
    private SwipeListView listView;
    private DownloadingAdapter adapter;
    private ViewPager viewPager;

    private RelativeLayout nullLayout;
    private LinearLayout contentLayout;
    private ImageView icon;
    private TextView tipText;

    /**
     * Set by each refreshData: true when at least one unfinished row was found. The start-all
     * listener acts only while it is true.
     */
    private boolean hasData;

    static {
        fixHelper.fixfunc(new int[]{3957, 3958, 3959, 3960, 3961, 3962, 3963, 3964, 3965, 3966, 3967});
    }

    static boolean access$2700(DownloadingFragment fragment) {
        return fragment.hasData;
    }

    static DownloadingAdapter access$2800(DownloadingFragment fragment) {
        return fragment.adapter;
    }

    static TextView access$2900(DownloadingFragment fragment) {
        return fragment.tipText;
    }

    public DownloadingFragment() {
    }

    @Override
    protected void initmView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.f_downloading, container, false);
        initViews();
        initListView();
        initViewPager();
    }

    private void initViews() {
        listView = (SwipeListView) mView.findViewById(R.id.downloading_list);
        nullLayout = (RelativeLayout) mView.findViewById(R.id.downloading_null);
        contentLayout = (LinearLayout) mView.findViewById(R.id.downloading_content);
        icon = (ImageView) mView.findViewById(R.id.downloading_all_icon);
        tipText = (TextView) mView.findViewById(R.id.downloading_all_text);
    }

    private void initListView() {
        adapter = new DownloadingAdapter(getActivity());
        adapter.setListView(listView);
        adapter.setIRefreshListListener(new DownloadingFragmentClosure(this));
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadBusiness.getInstance(getActivity()).cleanBtns();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private void initViewPager() {
        listView.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        DownloadBusiness.getInstance(getActivity()).onResume();
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        DownloadBusiness.getInstance(getActivity()).onPause();
    }

    public void refreshData() {
        // Returns early before initmView has created the adapter, or when there is no activity for
        // the database and DownloadBusiness calls.
        if (adapter == null || getActivity() == null) {
            return;
        }
        ArrayList<DownloadInfo> list = getDownloadingList();
        adapter.setData(list);
        hasData = !list.isEmpty();
        nullLayout.setVisibility(hasData ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(hasData ? View.VISIBLE : View.GONE);
        // running turns true if any row is connecting, downloading or waiting, and rows in any
        // other status leave it false; e.g. one waiting row among others gives true, and an empty
        // list gives false, so the bar offers start all.
        boolean running = false;
        for (DownloadInfo info : list) {
            running |= info.status == MjDownloadStatus.CONNECTING || info.status == MjDownloadStatus.DOWNLOADING
                    || info.status == MjDownloadStatus.WAITING;
        }
        // the bar pauses all while something runs, else starts all
        tipText.setText(running ? R.string.download_pause_all : R.string.download_start_all);
        icon.setImageResource(running ? R.drawable.download_pause : R.drawable.download_start);
        // A new listener is made on each refresh and set on both the label and the icon, so
        // tapping either does the same: Closure3 while running, Closure2 otherwise.
        View.OnClickListener action = running ? new DownloadingFragmentClosure3(this) : new DownloadingFragmentClosure2(this);
        tipText.setOnClickListener(action);
        icon.setOnClickListener(action);
    }

    //获取下载中的列表
    public ArrayList<DownloadInfo> getDownloadingList() {
        // false selects rows that are not finished, the opposite of the finished page's true.
        ArrayList<DownloadInfo> list = SqliteManager.getInstance(getActivity()).getDownloads(false);
        // The list goes through DownloadBusiness.refreshDownload before callers receive it.
        DownloadBusiness.getInstance(getActivity()).refreshDownload(list);
        return list;
    }
}
