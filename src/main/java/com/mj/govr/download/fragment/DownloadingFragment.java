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
    protected native void initmView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    private native void initViews();

    private native void initListView();

    @Override
    public native void onDestroy();

    public native void setViewPager(ViewPager viewPager);

    private native void initViewPager();

    @Override
    public native void onResume();

    @Override
    public native void onPause();

    public native void refreshData();

    //获取下载中的列表
    public native ArrayList<DownloadInfo> getDownloadingList();
}
