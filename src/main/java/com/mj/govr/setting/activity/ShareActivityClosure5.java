/*
 * Copy icon listener. It puts the share link on the system clipboard as plain text labelled
 * "link", shows the share_copied toast, then closes the share screen.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

class ShareActivityClosure5 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5362, 5363});
    }

    ShareActivityClosure5(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        // initData fills a missing link from the share_link resource, so the link is set once
        // initData has run.
        String link = ShareActivity.access$2700(activity).getString(ShareActivity.EXTRA_LINK);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
        Toast.makeText(activity, R.string.share_copied, Toast.LENGTH_SHORT).show();
        // The toast is queued by the system rather than drawn in this activity, so it stays
        // visible after finish().
        activity.finish();
    }
}
