package com.mj.govr.player.qiu.activity;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.local.view.XListView;
import com.mj.govr.player.adapter.RoamChooseMenuAdapter;
import com.mj.govr.player.general.view.RoamBottomView;
import com.mj.govr.player.general.view.TopTitleView;
import com.mj.govr.player.qiu.view.PanoramRoamPlayerView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class RoamActivity extends BasePlayerActivity {
    private PanoramRoamPlayerView roamPlayerView;
    private RoamBottomView roamBottomView;
    private XListView chooseMenuList;
    private LinearLayout chooseMenuContainer;
    private TopTitleView topTitleView;
    private RoamChooseMenuAdapter chooseMenuAdapter;
    private Handler handler;
    private View contentView;
    long startTime;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{5453, 5454, 5455, 5456, 5457, 5458, 5459, 5460, 5461});
    }

    static LinearLayout access$2700(RoamActivity activity) {
        return activity.chooseMenuContainer;
    }

    static void access$2800(RoamActivity activity, boolean show) {
        activity.showChooseMenu(show);
    }

    static RoamBottomView access$2900(RoamActivity activity) {
        return activity.roamBottomView;
    }

    static PanoramRoamPlayerView access$3000(RoamActivity activity) {
        return activity.roamPlayerView;
    }

    static RoamChooseMenuAdapter access$3100(RoamActivity activity) {
        return activity.chooseMenuAdapter;
    }

    static Handler access$3200(RoamActivity activity) {
        return activity.handler;
    }

    @Override
    public void initData() {
        startTime = System.currentTimeMillis();
        roamPlayerView.setLTime(startTime);
        roamPlayerView.setILoadRoamListener(new RoamActivityClosure2(this));
        // 下载解压后的漫游包目录和名称
        roamPlayerView.setPath(getIntent().getStringExtra("path"), getIntent().getStringExtra("name"));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_roam);
    }

    @Override
    public void initListener() {
        roamPlayerView.setOnGLClickListener(new RoamActivityClosure(this));
        topTitleView.setIChangeVRListener(new RoamActivityClosure3(this));
        roamBottomView.setIChangeRoamChooseMenuListener(new RoamActivityClosure4(this));
        roamBottomView.setILoadRoamNextListener(new RoamActivityClosure5(this));
        chooseMenuList.setOnItemClickListener(new RoamActivityClosure6(this));
    }

    @Override
    public void initView() {
        contentView = findViewById(R.id.roam_content);
        roamPlayerView = (PanoramRoamPlayerView) findViewById(R.id.roam_player_view);
        topTitleView = (TopTitleView) findViewById(R.id.roam_top_title);
        roamBottomView = (RoamBottomView) findViewById(R.id.roam_bottom_view);
        chooseMenuContainer = (LinearLayout) findViewById(R.id.roam_menu_container);
        chooseMenuList = (XListView) findViewById(R.id.roam_menu_list);
        chooseMenuList.setPullRefreshEnable(false);
        chooseMenuList.setPullLoadEnable(false);
        chooseMenuAdapter = new RoamChooseMenuAdapter(this);
        chooseMenuList.setAdapter(chooseMenuAdapter);
        topTitleView.hideMode();
        roamPlayerView.setTitleView(topTitleView);
        roamPlayerView.setBottomView(roamBottomView);
        handler = new Handler();
    }

    private void showChooseMenu(boolean show) {
        if (show) {
            chooseMenuAdapter.setData(roamPlayerView.getMenuList());
        }
        chooseMenuContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        roamPlayerView.resetTimerCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        roamPlayerView.pauseView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        roamPlayerView.resumeView();
    }

    @Override
    protected void onDestroy() {
        roamPlayerView.destroyView();
        super.onDestroy();
    }
}
