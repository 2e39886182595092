/*
 * Twitter icon listener that branches on the stored access token. With none saved it asks
 * TwitterUtil to request a token; otherwise it sends shareText() as a tweet.
 */
package com.mj.govr.setting.activity;

import android.view.View;

import com.ali.fixHelper;
import com.mj.govr.publicc.utils.PreferenceUtil;
import com.mj.govr.publicc.utils.TwitterUtil;

class ShareActivityClosure2 implements View.OnClickListener {
    ShareActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5450, 5451});
    }

    ShareActivityClosure2(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public void onClick(View view) {
        String token = PreferenceUtil.instance(activity).getTwitterAccessToken();
        // A null token and an empty one both count as not yet signed in, e.g. "" takes the
        // requestToken branch.
        if (token == null || token.length() == 0) {
            TwitterUtil.getInstance(activity).requestToken();
        } else {
            TwitterUtil.getInstance(activity).sendTwitter(activity.shareText());
        }
    }
}
