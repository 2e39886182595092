/*
 * Checks the typed link when submit is clicked and, if it passes, opens the player with it and
 * closes the dialog; on failure the dialog stays open and shows an error line.
 */
package com.mj.govr.publicc.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.R;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.publicc.utils.VideoUrlCheckUtil;

/**
 * 自定义输入框提交事件监听器
 */

class LinkDialogBuilderClosure6 implements View.OnClickListener {
    LinkDialog.Builder builder;
    EditText editText;
    LinkDialog dialog;
    TextView errorText;

    static {
        fixHelper.fixfunc(new int[]{3990, 3991});
    }

    /**
     * 构造函数
     */
    LinkDialogBuilderClosure6(LinkDialog.Builder builder, EditText editText, LinkDialog dialog, TextView errorText) {
        this.builder = builder;
        this.editText = editText;
        this.dialog = dialog;
        this.errorText = errorText;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input of only spaces count as empty.
        String url = editText.getText().toString().trim();
        if (url.length() == 0) {
            errorText.setText(R.string.link_empty);
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        // Both checks must pass, so an http link that is not recognised as a video gets the same
        // invalid message as a non-http one.
        if (!VideoUrlCheckUtil.isHttpUrl(url) || !VideoUrlCheckUtil.isVideoUrl(url)) {
            errorText.setText(R.string.link_unvalid);
            errorText.setVisibility(View.VISIBLE);
            return;
        }
        errorText.setVisibility(View.GONE);
        Context context = LinkDialog.Builder.access$2700(builder);
        Intent intent = new Intent(context, GeneralPlayerActivity.class);
        intent.putExtra("videoPath", url);
        intent.putExtra("videoName", Uri.parse(url).getLastPathSegment());
        intent.putExtra("fromPage", 1); // 1: 链接 (ReportUtil.getSDKReportFromPage)
        context.startActivity(intent);
        dialog.dismiss();
    }
}
