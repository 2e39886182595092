/*
 * Runs the home screen: a gyroscope-enabled panorama shows a cached home picture, or a bundled
 * default, under top, bottom, control and menu panels. initData sets up the panorama, loads the
 * picture and asks IMjPlayAPI for the home config. MainActivityClosure4 then re-applies button
 * visibility and downloads a new picture, which MainActivityClosure loads. The shared handler
 * holds one delayed MainActivityClosure3 post that showPanel arms after 5000 ms and that
 * hideControls and onDestroy clear. Listener classes reach the private methods through the static
 * access methods, and showPage reports each menu click before opening its screen or dialog.
 */
package com.mj.govr;

import com.mj.govr.setting.activity.SettingActivity;
import com.mj.govr.publicc.utils.ReportUtil;
import com.mj.govr.publicc.utils.SDKReportUtil;
import java.util.HashMap;
import java.util.Map;
import com.mj.govr.setting.view.ScoreDialog;
import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mj.govr.download.activity.DownloadManagerActivity;
import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramImagePlayerView;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.publicc.activity.SysApplication;
import com.mj.govr.publicc.activity.ShopWebActivity;
import com.mj.govr.publicc.activity.WebPlayActivity;
import com.mj.govr.publicc.view.LinkDialog;
import com.mj.govr.publicc.utils.IMjPlayAPI;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.local.activity.LocalActivity;
import com.mj.govr.local.activity.MoreDialogActivity;

import java.io.File;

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

    /**
     * Value 1 selects the split double-screen VR view and any other value a single screen;
     * setupPlayer reapplies it, so the view starts at 0.
     */
    private int viewMode;                           // 当前视频模式
    /**
     * Time of the last back press that showed the exit toast; because it starts at 0, the first
     * press only shows the warning.
     */
    long lastExitTime = 0;
    /**
     * File name under getFilesDir(), shared with MainActivityClosure4, which downloads the
     * server's home picture to that path.
     */
    static final String HOME_PICTURE = "home_pic.jpg";
    /**
     * Only handler for the panel timer; removeCallbacksAndMessages(null) drops every pending post,
     * so each showPanel or hideControls cancels any older timer.
     */
    private final Handler handler = new Handler();

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{1291, 1292, 1293, 1294, 1295, 1296, 1297, 1298, 1299, 1300, 1301, 1302, 1303, 1304,
                1305, 1306, 1307, 1308, 1309});
    }

    // 供监听器类调用的访问方法
    static void access$2700(MainActivity activity) {
        activity.finishWithConfirm();
    }

    static void access$2800(MainActivity activity, int mode) {
        activity.setVideoMode(mode);
    }

    static void access$2900(MainActivity activity, String picturePath) {
        activity.loadPanorama(picturePath);
    }

    static void access$3000(MainActivity activity) {
        activity.hideControls();
    }

    static void access$3100(MainActivity activity, int page) {
        activity.showPage(page);
    }

    /**
     * Each entry button is visible only when its preference flag equals 1, and any other value
     * hides it with GONE so it takes no space. MainActivityClosure4 calls this again after the
     * home config arrives, so it must stay safe to repeat.
     */
    @Override
    public void initView() {
        panoramaView = (PanoramImagePlayerView) findViewById(R.id.panorama_view);
        coverImage = (ImageView) findViewById(R.id.cover_image);
        loadingImage = (ImageView) findViewById(R.id.loading_image);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        controlLayout = (RelativeLayout) findViewById(R.id.control_layout);
        menuLayout = (RelativeLayout) findViewById(R.id.menu_layout);
        tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);
        titleText = (TextView) findViewById(R.id.title_text);
        PreferenceUtil pref = PreferenceUtil.instance(this);
        findViewById(R.id.local_button).setVisibility(pref.getIsShowLocal() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.download_button).setVisibility(pref.getIsShowDownload() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.link_button).setVisibility(pref.getIsShowLink() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.shop_button).setVisibility(pref.getIsShowSearch() == 1 ? View.VISIBLE : View.GONE);
        findViewById(R.id.more_button).setVisibility(pref.getIsShowMore() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Order matters: the panorama is initialised before setupPlayer and loadPanorama use it, and
     * the cached picture is shown at once while the config request is still pending.
     */
    @Override
    public void initData() {
        titleText.setText(R.string.app_name);
        initPanorama();
        setupPlayer();
        File picture = new File(getFilesDir(), HOME_PICTURE);
        // Uses the picture saved by an earlier download; when it is absent, null makes
        // loadPanorama fall back to the bundled image.
        loadPanorama(picture.exists() ? picture.getAbsolutePath() : null);
        IMjPlayAPI.requestHomeConfig(new MainActivityClosure4(this));
        // The tip overlay appears until the first hideControls, which clears the first-mask flag.
        tipLayout.setVisibility(PreferenceUtil.instance(this).getIsFirstMask() ? View.VISIBLE : View.GONE);
        // Shows the control panel with both bars and arms the delayed callback.
        showPanel(controlLayout);
        ScoreDialog.countStart(this);
        Map<String, String> active = new HashMap<>();
        // The accumulated use time is sent as a string under the use_time key.
        active.put("use_time", String.valueOf(PreferenceUtil.instance(this).getAppUseTimeReport()));
        ReportUtil.reportActive(active);
    }

    @Override
    public void initListener() {
        panoramaView.setOnTouchListener(new MainActivityClosure2(this));
        // One listener instance serves all six page buttons.
        MainActivityClosure5 pageListener = new MainActivityClosure5(this);
        int[] pages = {R.id.local_button, R.id.link_button, R.id.h5_button, R.id.download_button, R.id.shop_button,
                R.id.more_button};
        for (int id : pages) {
            findViewById(id).setOnClickListener(pageListener);
        }
        findViewById(R.id.vr_button).setOnClickListener(new MainActivityClosure6(this));
        findViewById(R.id.exit_button).setOnClickListener(new MainActivityClosure7(this));
        tipLayout.setOnClickListener(new MainActivityClosure8(this));
        findViewById(R.id.menu_button).setOnClickListener(new MainActivityClosure9(this));
        findViewById(R.id.setting_button).setOnClickListener(new MainActivityClosure10(this));
        findViewById(R.id.close_menu_button).setOnClickListener(new MainActivityClosure11(this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_main);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key toggles the menu panel. Both the menu key and the back key are consumed by
        // returning true.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (menuLayout.getVisibility() == View.VISIBLE) {
                hideControls();
            } else {
                showPanel(menuLayout);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (menuLayout.getVisibility() == View.VISIBLE) {
                hideControls();
            } else if (System.currentTimeMillis() - lastExitTime < 2000) {
                SysApplication.getInstance().exit();
            } else {
                lastExitTime = System.currentTimeMillis();
                Toast.makeText(this, R.string.press_again_exit, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with SysApplication, whose exit() both the back key and the exit dialog call.
        SysApplication.getInstance().addActivity(this);
        // Asks for storage access on each creation while the permission is not granted.
        requestSDPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoramaView.resumeView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The view is paused in onStop rather than onPause, so it keeps running while the activity
        // is only partly covered.
        panoramaView.pauseView();
    }

    @Override
    protected void onDestroy() {
        // Pending delayed posts are dropped before the view is destroyed, so no queued callback
        // runs after teardown.
        handler.removeCallbacksAndMessages(null);
        panoramaView.destroyView();
        super.onDestroy();
    }


    private void initPanorama() {
        panoramaView.initHeadView();
        panoramaView.setGyroscopeEnable(true);
    }

    /**
     * Decodes the given file. A null path or an undecodable file falls back to
     * R.drawable.home_default, so an empty or broken download still shows the default image. The
     * cover and loading images are hidden once a bitmap is set.
     */
    private void loadPanorama(String picturePath) {
        Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.home_default);
        }
        panoramaView.setImageBitmap(bitmap);
        coverImage.setVisibility(View.GONE);
        loadingImage.setVisibility(View.GONE);
    }


    /**
     * Only mode 1 enables double screen and marks the VR button selected. The VR tip toast appears
     * once, because its flag is cleared before the toast shows.
     */
    private void setVideoMode(final int mode) {
        viewMode = mode;
        panoramaView.setDoubleScreen(mode == 1);
        findViewById(R.id.vr_button).setSelected(mode == 1);
        PreferenceUtil pref = PreferenceUtil.instance(this);
        if (mode == 1 && pref.getIsFirstMaskVR()) {
            pref.setIsFirstMaskVR(false);
            Toast.makeText(this, R.string.vr_tip, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides every panel and cancels the pending delayed callback. Dismissing a visible tip also
     * saves isFirstMask as false, so initData will not show the tip again.
     */
    private void hideControls() {
        handler.removeCallbacksAndMessages(null);
        topBar.setVisibility(View.GONE);
        bottomBar.setVisibility(View.GONE);
        controlLayout.setVisibility(View.GONE);
        menuLayout.setVisibility(View.GONE);
        if (tipLayout.getVisibility() == View.VISIBLE) {
            tipLayout.setVisibility(View.GONE);
            PreferenceUtil.instance(this).setIsFirstMask(false);
        }
    }

    /**
     * Tells the view whether the current configuration is landscape, then reapplies the stored
     * viewMode so the view and the VR button match it.
     */
    private void setupPlayer() {
        panoramaView.setIsLandscape(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        setVideoMode(viewMode);
    }

    /**
     * Shows both bars plus the given layout and restarts the timer: old posts are removed, then,
     * for any layout except the menu, MainActivityClosure3 is posted to run after 5000 ms. The
     * menu has no timer and stays until hideControls runs.
     */
    private void showPanel(final RelativeLayout layout) {
        topBar.setVisibility(View.VISIBLE);
        bottomBar.setVisibility(View.VISIBLE);
        layout.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        if (layout != menuLayout) {
            handler.postDelayed(new MainActivityClosure3(this), 5000);
        }
    }

    private void showPage(final int page) {
        // 页面编号同 ReportUtil.getSDKReportFromPage: 0 本地, 1 链接, 3 h5, 5 下载, 8 局域网; 10 设置, 11 商店, 12 更多
        SDKReportUtil.getInstance().reportClick(ReportUtil.getSDKReportFromPage(page), "home_menu", String.valueOf(page));
        // Page numbers without a case here, such as 8, fall to default and only send the click
        // report.
        switch (page) {
            case 0:
                exeActivity(this, LocalActivity.class);
                break;
            case 1:
                new LinkDialog.Builder(this).create().show();
                break;
            case 3:
                exeActivity(this, WebPlayActivity.class);
                break;
            case 5:
                exeActivity(this, DownloadManagerActivity.class);
                break;
            case 10:
                exeActivity(this, SettingActivity.class);
                break;
            case 11:
                exeActivity(this, ShopWebActivity.class);
                break;
            case 12:
                exeActivity(this, MoreDialogActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 请求读SD卡方法
     */
    public void requestSDPermission() {
        // Runtime permissions exist only from API 23, so nothing is asked below that. Only the
        // read permission is checked, but read and write are requested together with request code
        // 1.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Exit needs confirmation; the cancel button has no listener, so it only dismisses the dialog.
     */
    private void finishWithConfirm() {
        new AlertDialog.Builder(this).setMessage(R.string.exit_confirm)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SysApplication.getInstance().exit();
                    }
                }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
