package com.mj.govr.download.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
    protected native void initmView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    private native void initViews();

    private native void unzipDownload(final String zipPath, final String dirName);

    private native void initListView();

    @Override
    public native void onDestroy();

    public native void setViewPager(ViewPager viewPager);

    private native void initViewPager();

    @Override
    public native void onResume();

    public native void refreshData();
}
