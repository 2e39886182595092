package com.mj.govr.publicc.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.publicc.utils.PlayerManager;
import com.mj.govr.publicc.utils.VideoUrlCheckUtil;

import java.util.ArrayList;

/**
 * 自定义输入框提交事件监听器
 */

class LinkDialogBuilderClosure6 implements View.OnClickListener {
    LinkDialog.Builder builder;
    EditText editText;
    LinkDialog dialog;
    TextView textView;

    static {
        fixHelper.fixfunc(new int[]{3990, 3991});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure6(LinkDialog.Builder builder, EditText editText, LinkDialog dialog, TextView textView) {
        this.builder = builder;
        this.editText = editText;
        this.dialog = dialog;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String url = editText.getText().toString().trim();
        if (url.length() == 0) {
            textView.setText(R.string.link_empty);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        if (!VideoUrlCheckUtil.isHttpUrl(url) || !VideoUrlCheckUtil.isVideoUrl(url)) {
            textView.setText(R.string.link_unvalid);
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView.setVisibility(View.GONE);
        Context context = LinkDialog.Builder.access$2700(builder);
        ArrayList<String> list = new ArrayList<String>();
        list.add(url + ":::" + Uri.parse(url).getLastPathSegment());
        PlayerManager.GetInstance().setPlayList(list, 0);
        PlayerManager.GetInstance().setIsPublic(true);
        Intent intent = new Intent();
        intent.setClassName(context, "com.mj.govr.player.general.activity.GeneralPlayerActivity");
        context.startActivity(intent);
        dialog.dismiss();
    }
}
