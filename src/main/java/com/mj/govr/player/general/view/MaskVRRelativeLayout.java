package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class MaskVRRelativeLayout extends RelativeLayout {

    private Context context;
    private ImageView vrImage;
    public ImageView imageview_mask_vr_close;

    static {
        fixHelper.fixfunc(new int[]{4182, 4183, 4184});
    }

    public MaskVRRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);

    }

    private void initViews() {

    }

    private void initListeners() {

    }
}
