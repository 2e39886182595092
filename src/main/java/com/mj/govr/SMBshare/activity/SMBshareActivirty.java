/*
 * Screen that scans the local network for SMB devices, lists them, and logs in to a chosen one
 * through SMBLinkDialog before opening SMBDeviceFileActivity. The listener classes
 * SMBshareActivirtyClosure through SMBshareActivirtyClosure6 reach its fields through the static
 * access methods, which either return a field or set selectedName or selectedIp. Scans start
 * through the ScanUtil singleton in onResume, on pull-to-refresh and from the refresh button, and
 * results come back through the IScanFinishListener registered in initData. isScanning gates those
 * result callbacks so that ones arriving after onDestroy change nothing.
 */
package com.mj.govr.SMBshare.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.SMBshare.adapter.DeviceListAdapter;
import com.mj.govr.SMBshare.view.SMBLinkDialog;
import com.mj.govr.SMBshare.view.ScanView;
import com.mj.govr.download.view.LoadingDialog;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.smb.smblib.util.ScanUtil;

public class SMBshareActivirty extends BasePlayerActivity {

    private TextView statusText;                // 扫描状态
    private ImageView backButton, refreshButton;  // 返回, 刷新按钮
    private ProgressBar scanProgress;           // 扫描进度条
    private XListView deviceList;               // 扫描到设备列表

    private LinearLayout emptyLayout;             // 空布局
    private LinearLayout contentLayout;           // 内容布局

    private ScanView scanView;                  // 扫描动画

    /**
     * Set true in onResume and false in onDestroy, so it marks whether scan callbacks may update
     * the views, not whether a scan runs; ScanUtil.isScaning reports that.
     */
    private boolean isScanning;                 // 是否正在扫描

    /**
     * Receives each scan's DeviceBean list in SMBshareActivirtyClosure.scanFinish.
     */
    private DeviceListAdapter deviceAdapter;

    private SMBLinkDialog linkDialog;           // 登录界面

    /**
     * Filled from the tapped DeviceBean before the login dialog opens; selectedName is later sent
     * to the file screen as the "name" extra.
     */
    private String selectedName, selectedIp;    // 被选中的设备信息

    /**
     * Shown and dismissed by SMBshareActivirtyClosure5 as the login proceeds.
     */
    private LoadingDialog loadingDialog;

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{8114, 8115, 8116, 8117, 8118, 8119, 8120, 8121});
    }

    // 供监听器类调用的访问方法
    static ProgressBar access$2700(SMBshareActivirty activirty) {
        return activirty.scanProgress;
    }

    /**
     * Stores the value and returns it unchanged, so the call can sit inside an expression.
     */
    static String access$2800(SMBshareActivirty activirty, String value) {
        activirty.selectedName = value;
        return value;
    }

    /**
     * Lets the item listener open the login dialog for the device at ip.
     */
    static void access$2900(SMBshareActivirty activirty, String ip, String name) {
        activirty.connectDevice(ip, name);
    }

    static ScanView access$3000(SMBshareActivirty activirty) {
        return activirty.scanView;
    }

    static String access$3100(SMBshareActivirty activirty, String value) {
        activirty.selectedIp = value;
        return value;
    }

    static boolean access$3200(SMBshareActivirty activirty) {
        return activirty.isScanning;
    }

    static LinearLayout access$3300(SMBshareActivirty activirty) {
        return activirty.emptyLayout;
    }

    static LinearLayout access$3400(SMBshareActivirty activirty) {
        return activirty.contentLayout;
    }

    static DeviceListAdapter access$3500(SMBshareActivirty activirty) {
        return activirty.deviceAdapter;
    }

    static SMBLinkDialog access$3600(SMBshareActivirty activirty) {
        return activirty.linkDialog;
    }

    static XListView access$3700(SMBshareActivirty activirty) {
        return activirty.deviceList;
    }

    static LoadingDialog access$3800(SMBshareActivirty activirty) {
        return activirty.loadingDialog;
    }

    static String access$3900(SMBshareActivirty activirty) {
        return activirty.selectedName;
    }

    static String access$4000(SMBshareActivirty activirty) {
        return activirty.selectedIp;
    }


    @Override
    public void initData() {
        // Must run after initView, because deviceList is assigned there.
        deviceAdapter = new DeviceListAdapter(this);
        deviceList.setAdapter(deviceAdapter);
        deviceList.setPullRefreshEnable(true);
        // Load-more is switched off; SMBshareActivirtyClosure3 only stops it if it fires.
        deviceList.setPullLoadEnable(false);
        linkDialog = new SMBLinkDialog(this);
        linkDialog.setISMBLoginListener(new SMBshareActivirtyClosure5(this));
        loadingDialog = new LoadingDialog(this);
        // ScanUtil.instance() is shared beyond this screen, so the listener set here is removed
        // again in onDestroy.
        ScanUtil.instance().setIScanFinishListener(new SMBshareActivirtyClosure(this));
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.a_smb_share);
    }

    @Override
    public void initListener() {
        deviceList.setOnItemClickListener(new SMBshareActivirtyClosure2(this));
        deviceList.setXListViewListener(new SMBshareActivirtyClosure3(this));
        backButton.setOnClickListener(new SMBshareActivirtyClosure4(this));
        // Back and refresh share one listener class, which tells them apart by view id.
        refreshButton.setOnClickListener(new SMBshareActivirtyClosure4(this));
        findViewById(R.id.smb_help).setOnClickListener(new SMBshareActivirtyClosure6(this));
    }

    @Override
    public void initView() {
        statusText = (TextView) findViewById(R.id.smb_status);
        backButton = (ImageView) findViewById(R.id.smb_back);
        refreshButton = (ImageView) findViewById(R.id.smb_refresh);
        scanProgress = (ProgressBar) findViewById(R.id.smb_scan_progress);
        deviceList = (XListView) findViewById(R.id.smb_device_list);
        emptyLayout = (LinearLayout) findViewById(R.id.smb_empty_layout);
        contentLayout = (LinearLayout) findViewById(R.id.smb_content_layout);
        scanView = (ScanView) findViewById(R.id.smb_scan_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the scan check so results from a scan already running when the screen returns
        // are still accepted.
        isScanning = true;
        // 每次回到界面都重新扫描局域网设备
        if (!ScanUtil.instance().isScaning()) {
            // Reached only when no scan runs, so returning mid-scan neither restarts the scan nor
            // resets the indicators.
            statusText.setText(R.string.smb_scanning);
            scanProgress.setVisibility(View.VISIBLE);
            scanView.startDrawScan();
            ScanUtil.instance().startScan();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared first so any scan callback that still arrives returns early instead of touching
        // views being torn down.
        isScanning = false;
        ScanUtil.instance().setIScanFinishListener(null);
        scanView.stopDrawScan();
        // Dialogs are dismissed before super.onDestroy so none stays attached to the finishing
        // activity's window.
        linkDialog.dismiss();
        loadingDialog.dismiss();
        super.onDestroy();
    }

    private void connectDevice(String ip, String name) {
        // Only ip reaches the dialog, which returns it through getIpName after login; the name is
        // kept in selectedName.
        linkDialog.setIpName(ip);
        linkDialog.show();
    }
}
