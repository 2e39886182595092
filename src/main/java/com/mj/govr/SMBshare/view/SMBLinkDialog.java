package com.mj.govr.SMBshare.view;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.SMBshare.interfaces.ISMBLoginListener;
import com.mj.smb.smblib.bean.FileItem;

import java.util.List;

public class SMBLinkDialog extends Dialog {

    ISMBLoginListener loginListener;
    private Context context;
    private String ipName;
    private EditText ipEdit, passwordEdit;
    private TextView statusText;
    private ImageView ipClearIcon, passwordClearIcon;

    static {
        fixHelper.fixfunc(new int[]{4751, 4752, 4753, 4754, 4755, 4756, 4757});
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
        new FileListTask().execute(ipEdit.getText().toString(), "", passwordEdit.getText()
                .toString());
    }

    private native void initViews(Context context);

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
        int mode;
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
        protected native void onPostExecute(Object result);

        protected native List<FileItem> loadFiles(String... params);

        protected void handleFiles(List<FileItem> files) {
            dismiss();
        }
    }
}
