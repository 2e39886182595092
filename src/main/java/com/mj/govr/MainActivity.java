package com.mj.govr;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramImagePlayerView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

public class MainActivity extends BasePlayerActivity {

    private ImageView coverImage;                // 封面图片控件
    private RelativeLayout menuLayout;                //菜单
    private RelativeLayout topBar;                   // 顶部操作栏
    private RelativeLayout bottomBar;                   // 底部操作栏
    private RelativeLayout tipLayout;                 // 提示界面
    private RelativeLayout controlLayout;                   // 控制栏
    private ImageView loadingImage;                  // 加载界面图片

    private TextView titleText;                          // 顶部操作栏文件名显示栏

    private PanoramImagePlayerView panoramaView;                // 全景播放界面

    private int viewMode;                           // 当前视频模式
    long lastExitTime = 0;

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303, 1304,
                1305, 1306, 1307, 1308, 1309});
    }

    // 供监听器类调用的访问方法
    static void access$2700(MainActivity activity) {
        activity.finishWithConfirm();
    }

    static void access$2800(MainActivity activity, int flag) {
        activity.setVideoMode(flag);
    }

    static void access$2900(MainActivity activity, String videoPath) {
        activity.loadPanorama(videoPath);
    }

    static void access$3000(MainActivity activity) {
        activity.hideControls();
    }

    static void access$3100(MainActivity activity, int page) {
        activity.showPage(page);
    }

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();

    @Override
    public native void initLayout();


    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onStop();

    @Override
    protected native void onDestroy();


    private native void initPanorama();

    private native void loadPanorama(String videoPath);


    private native void setVideoMode(final int flag);

    private native void hideControls();

    private native void setupPlayer();

    private native void showPanel(final RelativeLayout layout);

    private native void showPage(final int page);


    /**
     * 请求读SD卡方法
     */
    public native void requestSDPermission();

    private native void finishWithConfirm();
}
