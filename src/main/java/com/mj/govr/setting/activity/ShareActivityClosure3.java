/*
 * Click handler on the share screen that builds a mailto: ACTION_SENDTO intent carrying a subject
 * and the share text, starts it, and closes the share screen if it opens.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import com.mj.govr.R;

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
        // The bare mailto: URI targets email apps and leaves the recipient blank.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // The subject is the string stored under ShareActivity.EXTRA_TITLE in the object returned
        // by access$2700.
        intent.putExtra(Intent.EXTRA_SUBJECT, ShareActivity.access$2700(activity).getString(ShareActivity.EXTRA_TITLE));
        intent.putExtra(Intent.EXTRA_TEXT, activity.shareText());
        try {
            activity.startActivity(intent);
            // finish is reached only after a successful start. Without an email app the exception
            // skips it, so the screen stays open and shows a toast.
            activity.finish();
        } catch (ActivityNotFoundException e) { // no app for it on this device
            Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
