package com.mj.govr.player.qiu.activity;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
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
    public native void initData();

    @Override
    public native void initLayout();

    @Override
    public native void initListener();

    @Override
    public native void initView();

    private native void showChooseMenu(boolean b);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onDestroy();
}
