/*
 * Hosts a two-page pager where page 0 is the downloading list and page 1 the completed list, and
 * keeps the tab titles, tab icons and add button in step with the current page through selectPage.
 * initLayout sets the content view, so it has to run before initView, whose lookups depend on it.
 * initListener and initData both use the views initView finds. The activity sets its status and
 * network-dialog listeners on the shared DownloadBusiness instance. A storage bar under the pages
 * shows used against free SD space and is filled once, after the first layout.
 */
package com.mj.govr.download.activity;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Color;
import android.view.View;
import com.mj.govr.R;
import com.mj.govr.download.utils.DownloadBusiness;
import com.mj.govr.download.utils.FileUtils;
import com.mj.govr.publicc.activity.SysApplication;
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
    /**
     * Bound to the looper of the thread that creates the activity; onResume posts to it, and
     * access$3000 hands it to the listener classes.
     */
    private Handler handler = new Handler();

    // hands the method ids of this class to fixHelper
    static {
        fixHelper.fixfunc(new int[]{7376, 7377, 7378, 7379, 7380, 7381, 7382, 7383, 7384, 7385, 7386});
    }

    /**
     * Static accessors through which the listener classes in this package read the fragments,
     * pager and handler, or call selectPage and refreshLocalVideoEditStatus; Closure3 calls
     * access$2800 to select page 1.
     */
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
    public void initView() {
        // These lookups need the content view that initLayout sets, and an id missing from that
        // layout leaves its field null.
        viewPager = (ViewPager) findViewById(R.id.download_view_pager);
        leftTitle = (TextView) findViewById(R.id.download_left_title);
        rightTitle = (TextView) findViewById(R.id.download_right_title);
        leftIcon = (ImageView) findViewById(R.id.download_left_icon);
        rightIcon = (ImageView) findViewById(R.id.download_right_icon);
        bottomView = (DownloadBottomView) findViewById(R.id.download_bottom_view);
        sdSizeText = (TextView) findViewById(R.id.download_sd_size);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.a_download_manager);
        // Registers this activity in the app-wide SysApplication list.
        prepareActivity(this);
    }

    @Override
    public void initListener() {
        // Both tabs reach the private selectPage through the access$ methods; the right tab picks
        // page 1.
        findViewById(R.id.download_left_tab).setOnClickListener(new DownloadManagerActivityClosure2(this));
        findViewById(R.id.download_right_tab).setOnClickListener(new DownloadManagerActivityClosure3(this));
        viewPager.setOnPageChangeListener(new DownloadManagerActivityClosure4(this));
        findViewById(R.id.download_back).setOnClickListener(new DownloadManagerActivityClosure5(this));
        findViewById(R.id.download_add).setOnClickListener(new DownloadManagerActivityClosure6(this));
        // Both listeners go to the shared DownloadBusiness instance obtained with this activity as
        // its context.
        DownloadBusiness.getInstance(this).setIDownloadStatusChangeListener(new DownloadManagerActivityClosure7(this));
        DownloadBusiness.getInstance(this).setINetDialogShowListener(new DownloadManagerActivityClosure9(this));
        View root = findViewById(R.id.download_root);
        // Waits for the root view's first layout pass; the listener then removes itself and fills
        // the storage bar once.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new DownloadManagerActivityClosure8(this, root));
    }

    @Override
    public void initData() {
        downloadingFragment = new DownloadingFragment();
        downloadCompleteFragment = new DownloadCompleteFragment();
        downloadingFragment.setViewPager(viewPager);
        downloadCompleteFragment.setViewPager(viewPager);
        fragments = new ArrayList<BaseDownloadFragment>();
        // The order of this list fixes the page numbers used everywhere else: index 0 is
        // downloading and index 1 is completed.
        fragments.add(downloadingFragment);
        fragments.add(downloadCompleteFragment);
        pageAdapter = new DownloadPageAdapter(getSupportFragmentManager(), fragments);
        // The adapter has to be set before selectPage, which reads and sets the pager's current
        // item.
        viewPager.setAdapter(pageAdapter);
        isFirstLoad = true;
        selectPage(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers the closure until the current message finishes, so it runs after onResume
        // returns, not inside it.
        handler.post(new DownloadManagerActivityClosure(this));
    }

    private void prepareActivity(Activity activity) {
        SysApplication.getInstance().addActivity(activity);
    }

    /** 切换页面 */
    private void selectPage(int page) {
        // Skips setCurrentItem when the pager already shows that page, as on the first call from
        // initData, where a new pager is already at 0.
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page);
        }
        // Only 0 and 1 are pages: the chosen tab's title takes the highlight color and its icon
        // shows, while the other turns gray with its icon hidden. Any other value leaves both gray
        // and hidden.
        leftTitle.setTextColor(page == 0 ? 0xFF0E90EE : Color.GRAY);
        rightTitle.setTextColor(page == 1 ? 0xFF0E90EE : Color.GRAY);
        leftIcon.setVisibility(page == 0 ? View.VISIBLE : View.INVISIBLE);
        rightIcon.setVisibility(page == 1 ? View.VISIBLE : View.INVISIBLE);
        // Runs last so the add button reads the page just set.
        refreshLocalVideoEditStatus();
    }

    /**
     * Reloads both lists and clears isFirstLoad, which stays false from the first call on.
     */
    public void refreshDownloading() {
        downloadingFragment.refreshData();
        downloadCompleteFragment.refreshData();
        isFirstLoad = false;
    }

    /** 刷新本地视频编辑按钮状态 */
    private void refreshLocalVideoEditStatus() {
        // adding a download belongs to the downloading page
        findViewById(R.id.download_add).setVisibility(viewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    /** 刷新容量 */
    public void refreshBottomSDSize() {
        // Used space is taken as total minus free.
        long all = FileUtils.getSDAllSize();
        long free = FileUtils.getEnoughSDSize();
        // Progress is the used share as a float percentage. With all = 200 and free = 50 it is 150
        // * 100f / 200 = 75. A total of 0 or less shows 0 instead of dividing by zero.
        bottomView.setProgress(all > 0 ? (all - free) * 100f / all : 0);
        // Fills the two placeholders of download_sd_size with the formatted used size and free
        // size, in that order.
        sdSizeText.setText(getString(R.string.download_sd_size, FileUtils.FormetFileSize(all - free), FileUtils.FormetFileSize(free)));
    }
}
