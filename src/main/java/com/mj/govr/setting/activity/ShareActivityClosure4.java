package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.net.Uri;

class ShareActivityClosure4 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5314, 5315});
    }

    ShareActivityClosure4(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", activity.shareText());
        activity.startActivity(intent);
        activity.finish();
    }
}
