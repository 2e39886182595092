/*
 * Browses the folders of one SMB server with jcifs. Each openFolder starts a fresh FolderLoadTask,
 * which lists the folder in the background, then fills the adapter and path label on the main
 * thread. rootPath is the server root built from the intent's ip. The back key and refreshList
 * treat currentPath as rootPath followed by a suffix ending in '/'. A rejected login reopens the
 * login dialog, and refreshList reloads with the address and credentials the dialog saved.
 */
package com.mj.govr.SMBshare.activity;

import android.os.AsyncTask;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.SMBshare.adapter.SMBFolderAdapter;
import com.mj.govr.SMBshare.bean.SMBFolderBean;
import com.mj.govr.SMBshare.utils.PreferenceUtil;
import com.mj.govr.SMBshare.utils.SmbIpUtil;
import com.mj.govr.SMBshare.view.SMBLinkDialog;
import com.mj.govr.download.view.LoadingDialog;
import com.mj.govr.local.view.XListView;
import com.mj.govr.publicc.activity.BasePlayerActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbFile;

public class SMBDeviceFileActivity extends BasePlayerActivity {
    private XListView fileList;
    private TextView pathText;
    private ImageView backButton;
    /**
     * The credentials are stored per server IP, read from preferences under smb_user_ plus the IP
     * and through SMBLinkDialog.getPassword.
     */
    private String serverName, username, password;
    /**
     * rootPath is the share root for serverIp, and currentPath is the folder on screen, which the
     * back key walks upward.
     */
    private String rootPath, currentPath;
    private SMBFolderAdapter folderAdapter;
    private SMBLinkDialog linkDialog;
    /**
     * The listing task in progress, kept so that a new openFolder or onDestroy can cancel it.
     */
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

    /**
     * Sets currentPath and returns the new value, so a listener can assign and use it in one
     * expression.
     */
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

        /**
         * Folder listed by this task, kept for the path label in showFolders.
         */
        String folderPath;
        /**
         * 0 on success, -1 for any other I/O failure, -2 for a rejected login. Each load uses a
         * new task, so the code never resets it.
         */
        int errorCode;
        SMBDeviceFileActivity owner;

        static {
            fixHelper.fixfunc(new int[]{5095, 5096, 5097, 5098, 5099, 5100});
        }

        FolderLoadTask() {
            owner = SMBDeviceFileActivity.this;
        }

        /**
         * Lists params[0] with NTLM credentials and an empty domain. On failure it sets errorCode
         * and returns null.
         */
        protected List<SMBFolderBean> queryFolders(String... params) {
            ArrayList<SMBFolderBean> folders = new ArrayList<SMBFolderBean>();
            try {
                NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication("", access$3500(owner), access$3600(owner));
                SmbFile[] files = new SmbFile(params[0], auth).listFiles();
                for (SmbFile file : files) {
                    String name = file.getName();
                    // 跳过 IPC$ 等管理共享
                    if (name.endsWith("$/")) {
                        continue;
                    }
                    SMBFolderBean bean = new SMBFolderBean();
                    // A trailing '/' marks folders and shares; it is stripped for display and also
                    // sets isDir. Example: Movies/ becomes Movies with type 0 and size 0; Clip.MP4
                    // is lowercased, matches the video pattern and gets type 1; notes.txt gets
                    // type 2.
                    bean.filename = name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
                    bean.filepath = file.getPath();
                    boolean isDir = name.endsWith("/");
                    bean.size = isDir ? 0 : file.length();
                    bean.modified = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(file.lastModified()));
                    bean.type = isDir ? 0 : bean.filename.toLowerCase().matches(".*\\.(mp4|mkv|avi|wmv|mov|flv|f4v|rmvb|rm|ts|m2ts|3gp|m4v|mpg|mpeg|webm|fts)") ? 1 : 2;
                    folders.add(bean);
                }
            } catch (SmbAuthException e) {
                errorCode = -2;
                return null;
            } catch (IOException e) {
                errorCode = -1;
                return null;
            }
            return folders;
        }

        protected void showFolders(List<SMBFolderBean> folders) {
            access$2700(owner).setData(folders);
            pathText.setText(serverName + "/" + folderPath.substring(rootPath.length()));
        }

        @Override
        protected void onPostExecute(Object object) {
            access$3100(owner).dismiss();
            fileList.stopRefresh();
            if (errorCode == -2) {
                // 登录失效或密码错误: 重新登录
                access$3300(owner);
            } else if (errorCode != 0) {
                showMessage(R.string.smb_folder_error);
            } else {
                // Only reached when errorCode is 0, where the result is the non-null list.
                showFolders((List<SMBFolderBean>) object);
            }
        }

        @Override
        protected void onPreExecute() {
            access$3100(owner).show();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Stored before the query so that showFolders can build the label.
            folderPath = (String) params[0];
            return queryFolders(folderPath);
        }
    }


    private void showLinkDialog() {
        // Prefills the dialog with the current server IP before showing it.
        linkDialog.setIpName(serverIp);
        linkDialog.show();
    }

    private void loadRootFolders() {
        currentPath = rootPath;
        openFolder(rootPath);
    }

    private void openFolder(String path) {
        // An AsyncTask can run only once, so each load creates a new task; cancel(true) on the
        // previous task stops its result from being delivered.
        if (folderTask != null) {
            folderTask.cancel(true);
        }
        folderTask = new FolderLoadTask();
        folderTask.execute(path);
    }

    private void refreshList() {
        // 登录成功的地址: 当前目录换到它的根下
        serverIp = linkDialog.getIpName();
        String root = SmbIpUtil.getSmbIp(serverIp);
        currentPath = root + currentPath.substring(rootPath.length());
        rootPath = root;
        // Credentials are reloaded for the IP, which may have changed.
        username = PreferenceUtil.getString("smb_user_" + serverIp, "");
        password = SMBLinkDialog.getPassword(serverIp);
        openFolder(currentPath);
    }


    @Override
    protected void onDestroy() {
        // Cancelling the task and dismissing both dialogs before teardown keeps them from
        // outliving the activity window.
        if (folderTask != null) {
            folderTask.cancel(true);
        }
        linkDialog.dismiss();
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键: 先回到上一级目录, 到了根目录再退出
        if (keyCode == KeyEvent.KEYCODE_BACK && currentPath != null && currentPath.length() > rootPath.length()) {
            String path = currentPath.substring(0, currentPath.length() - 1);
            currentPath = path.substring(0, path.lastIndexOf('/') + 1);
            openFolder(currentPath);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.a_smb_device_file);
    }

    @Override
    public void initView() {
        fileList = (XListView) findViewById(R.id.smb_file_list);
        pathText = (TextView) findViewById(R.id.smb_path);
        backButton = (ImageView) findViewById(R.id.smb_file_back);
    }

    @Override
    public void initData() {
        // ip and name come from the starting intent; name is used only in the path label.
        serverIp = getIntent().getStringExtra("ip");
        serverName = getIntent().getStringExtra("name");
        PreferenceUtil.instance(this);
        rootPath = SmbIpUtil.getSmbIp(serverIp);
        folderAdapter = new SMBFolderAdapter(this);
        fileList.setAdapter(folderAdapter);
        // Pull-to-refresh and load-more are turned off, so loads go through openFolder.
        fileList.setPullRefreshEnable(false);
        fileList.setPullLoadEnable(false);
        linkDialog = new SMBLinkDialog(this);
        linkDialog.setISMBLoginListener(new SMBDeviceFileActivityClosure2(this));
        // The dialogs must exist before loadRootFolders, because the task shows loadingDialog in
        // onPreExecute and may open linkDialog.
        loadingDialog = new LoadingDialog(this);
        username = PreferenceUtil.getString("smb_user_" + serverIp, "");
        password = SMBLinkDialog.getPassword(serverIp);
        loadRootFolders();
    }

    @Override
    public void initListener() {
        fileList.setOnItemClickListener(new SMBDeviceFileActivityClosure(this));
        backButton.setOnClickListener(new SMBDeviceFileActivityClosure3(this));
    }


}
