package com.mj.govr.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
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

    static Bundle access$2700(ShareActivity activity) {
        return activity.shareExtras;
    }

    static FaceBookShareUtil access$2800(ShareActivity activity, FaceBookShareUtil shareUtil) {
        activity.faceBookShareUtil = shareUtil;
        return shareUtil;
    }

    static FaceBookShareUtil access$2900(ShareActivity activity) {
        return activity.faceBookShareUtil;
    }
	
	@Override
	public native void initData();
	
	@Override
	public native void initLayout();
	
	@Override
	public native void initListener();
	
	@Override
	public native void initView();
	
	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);
	
	@Override
	public native void onCreate(Bundle savedInstanceState);
	
	@Override
	protected native void onDestroy();
	
	@Override
	protected native void onPause();
	
	@Override
	protected native void onResume();
    
    @Override
    public native void finish();
}
