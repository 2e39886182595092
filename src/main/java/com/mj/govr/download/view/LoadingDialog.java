/*
 * Dialog that shows a loading layout with a message line; the constructor inflates the layout and
 * keeps the text view, so setText can change the message later, even while the dialog is showing.
 */
package com.mj.govr.download.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.mj.govr.R;

public class LoadingDialog extends Dialog {

    private TextView tipText;
    
    public LoadingDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * 给Dialog设置提示信息
     * 
     * @param message
     */
    public void setText(String message) {
        // tipText is assigned in the constructor, so this is usable at any point after
        // construction.
        tipText.setText(message);//设置加载信息
    }
    
    private void initView(Context context) {
        
        //加载布局文件
        this.setContentView(R.layout.g_loading_dialog);
        tipText = (TextView) findViewById(R.id.text_loading_dialog);
        
    }

}
