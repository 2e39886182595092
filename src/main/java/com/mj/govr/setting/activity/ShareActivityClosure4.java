/*
 * Click handler on the share screen that opens a messaging app through an smsto: ACTION_SENDTO
 * intent with the share text prefilled, and closes the share screen if it opens.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.mj.govr.R;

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
        // Messaging apps read the "sms_body" extra as the prefilled message. smsto: with no number
        // leaves the recipient empty.
        intent.putExtra("sms_body", activity.shareText());
        try {
            activity.startActivity(intent);
            // Runs only after startActivity succeeds. If no app handles smsto:, a toast appears
            // and the screen stays open.
            activity.finish();
        } catch (ActivityNotFoundException e) { // no app for it on this device
            Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
