package com.mj.govr.download.activity;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.download.adapter.DownloadPageAdapter;
import com.mj.govr.download.fragment.BaseDownloadFragment;
import com.mj.govr.download.fragment.DownloadCompleteFragment;
import com.mj.govr.download.fragment.DownloadingFragment;
import com.mj.govr.download.view.DownloadBottomView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

import java.util.ArrayList;

public class DownloadManagerActivity extends BasePlayerActivity {
    /** 滑动组件 */
    private ViewPager viewPager;
    /** 页面适配器 */
    private DownloadPageAdapter pageAdapter;
    /** 页面list */
    private ArrayList<BaseDownloadFragment> fragments;
    /** 下载管理fragment */
    private DownloadingFragment downloadingFragment;
    /** 下载完成fragment */
    private DownloadCompleteFragment downloadCompleteFragment;
    /** 第一页标题 */
    private TextView leftTitle;
    /** 右边标题 */
    private TextView rightTitle;
    /** 第一页图标 */
    private ImageView leftIcon;
    /** 右侧图标 */
    private ImageView rightIcon;
    /** 第一次加载 */
    boolean isFirstLoad;
    /** 底部视图 */
    private DownloadBottomView bottomView;
    /** sd容量显示 */
    private TextView sdSizeText;
    private Handler handler = new Handler();

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{7376, 7377, 7378, 7379, 7380, 7381, 7382, 7383, 7384, 7385, 7386});
    }

    static DownloadingFragment access$2700(DownloadManagerActivity activity) {
        return activity.downloadingFragment;
    }

    static void access$2800(DownloadManagerActivity activity, int i) {
        activity.selectPage(i);
    }

    static void access$2900(DownloadManagerActivity activity) {
        activity.refreshLocalVideoEditStatus();
    }

    static Handler access$3000(DownloadManagerActivity activity) {
        return activity.handler;
    }

    static DownloadCompleteFragment access$3100(DownloadManagerActivity activity) {
        return activity.downloadCompleteFragment;
    }

    static ViewPager access$3200(DownloadManagerActivity activity) {
        return activity.viewPager;
    }

    @Override
    public native void initView();

    @Override
    public native void initLayout();

    @Override
    public native void initListener();

    @Override
    public native void initData();

    @Override
    protected native void onResume();

    private native void prepareActivity(Activity activity);

    /** 切换页面 */
    private native void selectPage(int page);

    public native void refreshDownloading();

    /** 刷新本地视频编辑按钮状态 */
    private native void refreshLocalVideoEditStatus();

    /** 刷新容量 */
    public native void refreshBottomSDSize();
}
