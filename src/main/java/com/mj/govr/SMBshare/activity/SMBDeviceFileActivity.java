package com.mj.govr.SMBshare.activity;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.adapter.SMBFolderAdapter;
import com.mj.govr.SMBshare.bean.SMBFolderBean;
import com.mj.govr.SMBshare.view.SMBLinkDialog;
import com.mj.govr.download.view.LoadingDialog;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

import java.util.List;

public class SMBDeviceFileActivity extends BasePlayerActivity {
    private XListView fileList;
    private TextView pathText;
    private ImageView backButton;
    private String serverName, username, password;
    private String rootPath, currentPath;
    private SMBFolderAdapter folderAdapter;
    private SMBLinkDialog linkDialog;
    private FolderLoadTask folderTask;
    private String serverIp;
    private LoadingDialog loadingDialog;

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{7365, 7366, 7367, 7368, 7369, 7370, 7371, 7372, 7373, 7374, 7375});
    }

    // 供监听器类调用的访问方法
    static SMBFolderAdapter access$2700(SMBDeviceFileActivity activity) {
        return activity.folderAdapter;
    }

    static String access$2800(SMBDeviceFileActivity activity, String value) {
        activity.currentPath = value;
        return value;
    }

    static String access$2900(SMBDeviceFileActivity activity) {
        return activity.currentPath;
    }

    static void access$3000(SMBDeviceFileActivity activity, String path) {
        activity.openFolder(path);
    }

    static LoadingDialog access$3100(SMBDeviceFileActivity activity) {
        return activity.loadingDialog;
    }

    static String access$3200(SMBDeviceFileActivity activity, String value) {
        activity.rootPath = value;
        return value;
    }

    static void access$3300(SMBDeviceFileActivity activity) {
        activity.showLinkDialog();
    }

    static void access$3400(SMBDeviceFileActivity activity) {
        activity.refreshList();
    }

    static String access$3500(SMBDeviceFileActivity activity) {
        return activity.username;
    }

    static String access$3600(SMBDeviceFileActivity activity) {
        return activity.password;
    }

    static SMBLinkDialog access$3700(SMBDeviceFileActivity activity) {
        return activity.linkDialog;
    }


//文件夹内容加载任务
    class FolderLoadTask extends AsyncTask {

        String folderPath;
        int errorCode;
        SMBDeviceFileActivity owner;

        static {
            fixHelper.fixfunc(new int[]{5095, 5096, 5097, 5098, 5099, 5100});
        }

        FolderLoadTask() {
        }

        protected native List<SMBFolderBean> queryFolders(String... line);

        protected native void showFolders(List<SMBFolderBean> rs);

        @Override
        protected native void onPostExecute(Object object);

        @Override
        protected native void onPreExecute();

        @Override
        protected native Object doInBackground(Object[] params);
    }


    private native void showLinkDialog();

    private native void loadRootFolders();

    private native void openFolder(String path);

    private native void refreshList();


    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event) ;

    @Override
    public native void initLayout();

    @Override
    public native void initView();

    @Override
    public native void initData();

    @Override
    public native void initListener();


}
