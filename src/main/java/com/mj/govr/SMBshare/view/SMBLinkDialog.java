package com.mj.govr.SMBshare.view;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.SMBshare.interfaces.ISMBLoginListener;
import com.mj.govr.SMBshare.utils.PreferenceUtil;
import com.mj.govr.SMBshare.utils.SmbIpUtil;
import com.mj.smb.smblib.bean.FileItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbFile;

public class SMBLinkDialog extends Dialog {

    ISMBLoginListener loginListener;
    private Context context;
    private String ipName;
    private EditText ipEdit, passwordEdit;
    private EditText userEdit;
    private TextView statusText;
    private ImageView ipClearIcon, passwordClearIcon;
    // 共享的密码只记在内存里 (按地址), 不写进 preferences
    private static final HashMap<String, String> passwords = new HashMap<String, String>();

    static {
        fixHelper.fixfunc(new int[]{4751, 4752, 4753, 4754, 4755, 4756, 4757});
    }

    /** The password that the last login to ip succeeded with in this run of the app, or "". */
    public static String getPassword(String ip) {
        String password = passwords.get(ip);
        return password == null ? "" : password;
    }

    // Accessors used by the listener classes of this dialog
    static EditText access$2700(SMBLinkDialog dialog) {
        return dialog.ipEdit;
    }

    static EditText access$2800(SMBLinkDialog dialog) {
        return dialog.passwordEdit;
    }

    static String access$2900(SMBLinkDialog dialog) {
        return dialog.ipName;
    }

    static ImageView access$3000(SMBLinkDialog dialog) {
        return dialog.ipClearIcon;
    }

    static TextView access$3100(SMBLinkDialog dialog) {
        return dialog.statusText;
    }

    static ImageView access$3200(SMBLinkDialog dialog) {
        return dialog.passwordClearIcon;
    }

    public void setISMBLoginListener(ISMBLoginListener listener) {
        loginListener = listener;
    }

    public void setIpName(String text) {
        this.ipName = text;
        ipEdit.setText(text);
    }

    public String getIpName() {
        return ipName;
    }

    public SMBLinkDialog(Context context) {
        super(context);
        this.context = context;

        initViews(context);

    }

    public SMBLinkDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews(context);
    }

    public void requestTask() {
        new FileListTask().execute(ipEdit.getText().toString(), userEdit.getText().toString(), passwordEdit.getText()
                .toString());
    }

    private void initViews(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.g_smb_link_dialog);
        ipEdit = (EditText) findViewById(R.id.smb_link_ip);
        userEdit = (EditText) findViewById(R.id.smb_link_user);
        passwordEdit = (EditText) findViewById(R.id.smb_link_password);
        statusText = (TextView) findViewById(R.id.smb_link_status);
        ipClearIcon = (ImageView) findViewById(R.id.smb_link_ip_clear);
        passwordClearIcon = (ImageView) findViewById(R.id.smb_link_password_clear);
        findViewById(R.id.smb_link_ok).setOnClickListener(new SMBLinkDialogClosure(this));
        findViewById(R.id.smb_link_cancel).setOnClickListener(new SMBLinkDialogClosure2(this));
        ipEdit.addTextChangedListener(new SMBLinkDialogClosure3(this));
        passwordEdit.addTextChangedListener(new SMBLinkDialogClosure4(this));
        ipClearIcon.setOnClickListener(new SMBLinkDialogClosure5(this));
        passwordClearIcon.setOnClickListener(new SMBLinkDialogClosure6(this));
    }

    @Override
    public void dismiss() {
        if (null != ipEdit) {
            ipEdit.setText(ipName);
        }
        if (null!=passwordEdit){
            passwordEdit.setText("");
        }
        statusText.setText("");
        super.dismiss();
    }

    class FileListTask extends AsyncTask {
        int errorType;
        SMBLinkDialog dialog;
        private String ip;
        private String user;
        private String password;

        static {
            fixHelper.fixfunc(new int[]{8543, 8544, 8545, 8546, 8547, 8548});
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (loginListener != null) {
                loginListener.loginStart();
            }
        }

        @Override
        protected Object doInBackground(Object[] params) {
            ip = (String) params[0];
            user = (String) params[1];
            password = (String) params[2];
            return loadFiles(ip, user, password);
        }

        @Override
        protected void onPostExecute(Object result) {
            if (result != null) {
                // 登录成功: 记住这台设备的帐号 (密码只在内存里), 文件列表界面用它读取共享
                PreferenceUtil.instance(context);
                PreferenceUtil.setString("smb_user_" + ip, user);
                passwords.put(ip, password);
                PreferenceUtil.removeKey("smb_password_" + ip); // 旧版本明文存下的密码
                ipName = ip;
                if (loginListener != null) {
                    loginListener.loginSuccess();
                }
                handleFiles((List<FileItem>) result);
            } else {
                statusText.setText(errorType == 1 ? R.string.smb_login_error : R.string.smb_connect_error);
                if (loginListener != null) {
                    loginListener.loginError();
                }
            }
        }

        protected List<FileItem> loadFiles(String... params) {
            try {
                NtlmPasswordAuthentication auth = new NtlmPasswordAuthentication("", params[1], params[2]);
                ArrayList<FileItem> items = new ArrayList<FileItem>();
                for (SmbFile file : new SmbFile(SmbIpUtil.getSmbIp(params[0]), auth).listFiles()) {
                    items.add(new FileItem(file.getName(), file.getPath(), file.getName().endsWith("/")));
                }
                return items;
            } catch (SmbAuthException e) {
                errorType = 1;
            } catch (IOException e) {
                errorType = 2;
            }
            return null;
        }

        protected void handleFiles(List<FileItem> files) {
            dismiss();
        }
    }
}
