/*
 * Lists finished downloads in a swipeable list and opens a tapped item: plain files go to the
 * general player, and zip packages are checked through ZipUtil first. initmView builds the view in
 * order: view lookup, adapter setup, then pager link. onResume reloads the finished rows from
 * SqliteManager and shows the empty layout when there are none. The static accessors let the
 * listener classes in this package reach the adapter, ZipUtil and unzipDownload.
 */
package com.mj.govr.download.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.view.View;
import com.mj.govr.R;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.local.dao.SqliteManager;
import java.util.List;
import com.ali.fixHelper;
import com.mj.govr.download.adapter.DownloadCompleteAdapter;
import com.mj.govr.download.utils.ZipUtil;
import com.mj.govr.download.view.SwipeListView;

public class DownloadCompleteFragment extends BaseDownloadFragment{

    private LinearLayout layout;
    private SwipeListView listView;
    private DownloadCompleteAdapter adapter;
    private ViewPager viewPager;
    private ZipUtil zipUtil;

    static {
        fixHelper.fixfunc(new int[]{7210, 7211, 7212, 7213, 7214, 7215, 7216, 7217, 7218, 7219});
    }

    static DownloadCompleteAdapter access$2700(DownloadCompleteFragment fragment) {
        return fragment.adapter;
    }

    static void access$2800(DownloadCompleteFragment fragment, String zipPath, String dirName) {
        fragment.unzipDownload(zipPath, dirName);
    }

    static ZipUtil access$2900(DownloadCompleteFragment fragment) {
        return fragment.zipUtil;
    }

    public DownloadCompleteFragment() {
    }

    @Override
    protected void initmView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.f_download_complete, container, false);
        zipUtil = new ZipUtil(getActivity());
        // Order matters: initListView and initViewPager both use listView, which initViews looks
        // up first.
        initViews();
        initListView();
        initViewPager();
    }

    private void initViews() {
        listView = (SwipeListView) mView.findViewById(R.id.download_complete_list);
        layout = (LinearLayout) mView.findViewById(R.id.download_complete_null);
    }

    private native void unzipDownload(final String zipPath, final String dirName);

    private void initListView() {
        adapter = new DownloadCompleteAdapter(getActivity());
        adapter.setListView(listView);
        adapter.setIRefreshListListener(new DownloadCompleteFragmentClosure(this));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DownloadCompleteFragmentClosure2(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zipUtil = null;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * setViewPager has to be called before the view is built, or the list is handed a null pager
     * here.
     */
    private void initViewPager() {
        listView.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    public void refreshData() {
        // Returns early before initmView has created the adapter, or once the fragment has no
        // activity for SqliteManager.
        if (adapter == null || getActivity() == null) {
            return;
        }
        // true selects finished rows; the downloading page passes false for the rest.
        List<DownloadInfo> list = SqliteManager.getInstance(getActivity()).getDownloads(true);
        adapter.setData(list);
        // An empty result shows the placeholder layout; the list itself is never hidden here.
        layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
