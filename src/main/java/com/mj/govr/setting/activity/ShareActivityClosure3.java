package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

class ShareActivityClosure3 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5324, 5325});
    }

    ShareActivityClosure3(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, ShareActivity.access$2700(activity).getString(ShareActivity.EXTRA_TITLE));
        intent.putExtra(Intent.EXTRA_TEXT, activity.shareText());
        activity.startActivity(intent);
        activity.finish();
    }
}
