/*
 * Share screen that keeps one Bundle of link and title and lets five icons share it by Facebook,
 * Twitter, mail, message or clipboard. onCreate takes the launching Intent's extras, and initData
 * fills any missing key from string resources. Listener classes reach the private bundle and
 * FaceBookShareUtil through the static access$ methods. initListener dereferences the views that
 * initView assigns, so initView must run first. The panel fades in on every resume, and closing
 * swaps in a fade-out.
 */
package com.mj.govr.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.mj.govr.R;
import android.view.animation.AnimationUtils;
import com.facebook.widget.FacebookDialog;
import com.mj.govr.publicc.activity.BasePlayerActivity;
import com.mj.govr.publicc.utils.FaceBookShareUtil;

public class ShareActivity extends BasePlayerActivity {
    private FaceBookShareUtil faceBookShareUtil;
    private View              shareView;
    private Bundle            shareExtras;
    private ImageView         facebookIcon;
    private ImageView         twitterIcon;
    private ImageView         mailIcon;
    private ImageView         messageIcon;
    private ImageView         copyIcon;
    private FacebookDialog.Callback	shareCallback;

    static {
        fixHelper.fixfunc(new int[]{6811, 6812, 6813, 6814, 6815, 6816, 6817, 6818, 6819, 6820, 6821});
    }

    /**
     * Static accessors let the listener classes read the private shareExtras bundle.
     */
    static Bundle access$2700(ShareActivity activity) {
        return activity.shareExtras;
    }

    /**
     * Stores the given util in faceBookShareUtil and returns that same value; onCreate uses it to
     * install the instance, and access$2900 reads it back.
     */
    static FaceBookShareUtil access$2800(ShareActivity activity, FaceBookShareUtil shareUtil) {
        activity.faceBookShareUtil = shareUtil;
        return shareUtil;
    }

    static FaceBookShareUtil access$2900(ShareActivity activity) {
        return activity.faceBookShareUtil;
    }
	
	/**
	 * Intent extra keys for the link and title. A value the launching Intent did not supply is
	 * filled from resources in initData.
	 */
	public static final String EXTRA_LINK = "share_link";
	public static final String EXTRA_TITLE = "share_title";

	@Override
	public void initData() {
		// getExtras() is null when the Intent carried no extras, so an empty Bundle is created
		// first. Each key is then filled only when missing, so a caller-supplied link or title is
		// kept.
		if (shareExtras == null) shareExtras = new Bundle();
		if (shareExtras.getString(EXTRA_LINK) == null) shareExtras.putString(EXTRA_LINK, getString(R.string.share_link));
		if (shareExtras.getString(EXTRA_TITLE) == null) shareExtras.putString(EXTRA_TITLE, getString(R.string.share_subject));
	}

	/** The text sent by mail, SMS and Twitter: the title's sentence with the link. */
	String shareText() {
		// Needs initData to have run, because shareExtras can still be null straight after
		// onCreate read the extras.
		return getString(R.string.share_text, shareExtras.getString(EXTRA_LINK));
	}
	
	@Override
	public void initLayout() {
		setContentView(R.layout.activity_share);
	}
	
	@Override
	public void initListener() {
		// Each closure holds this activity and reaches its state through the access$ methods. If
		// initView has not set these icon fields, these calls throw NullPointerException.
		facebookIcon.setOnClickListener(new ShareActivityClosure(this));
		twitterIcon.setOnClickListener(new ShareActivityClosure2(this));
		mailIcon.setOnClickListener(new ShareActivityClosure3(this));
		messageIcon.setOnClickListener(new ShareActivityClosure4(this));
		copyIcon.setOnClickListener(new ShareActivityClosure5(this));
		findViewById(R.id.share_root).setOnClickListener(new ShareActivityClosure6(this));
		// A clickable shareView takes taps inside the panel itself, so only taps outside it reach
		// share_root's closing listener.
		shareView.setClickable(true);
	}
	
	@Override
	public void initView() {
		shareView = findViewById(R.id.share_view);
		facebookIcon = (ImageView) findViewById(R.id.share_facebook);
		twitterIcon = (ImageView) findViewById(R.id.share_twitter);
		mailIcon = (ImageView) findViewById(R.id.share_mail);
		messageIcon = (ImageView) findViewById(R.id.share_message);
		copyIcon = (ImageView) findViewById(R.id.share_copy);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is also forwarded to FaceBookShareUtil, which onCreate assigns
		// after super.onCreate.
		faceBookShareUtil.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// shareCallback and shareExtras are set before super.onCreate, so they already exist if
		// the base class's creation steps reach them; savedInstanceState is also handed to
		// FaceBookShareUtil.
		shareCallback = new ShareActivityClosure7(this);
		shareExtras = getIntent().getExtras();
		super.onCreate(savedInstanceState);
		access$2800(this, new FaceBookShareUtil(this, savedInstanceState, shareCallback));
	}
	
	@Override
	protected void onDestroy() {
		// The util is released before super.onDestroy tears down the activity.
		faceBookShareUtil.onDestroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		shareView.clearAnimation();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		shareView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
	}
    
    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition must come right after finish() to apply to this exit; 0 means
        // no enter animation for the activity beneath.
        overridePendingTransition(0, android.R.anim.fade_out);
    }
}
