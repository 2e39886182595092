package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;

public class MaskRelativeLayout extends RelativeLayout {

    private Context context;
    private RelativeLayout maskLayout;
    private RelativeLayout contentLayout;
    private ImageView closeImage;
    public ImageView imageview_mask_close;

    static {
        fixHelper.fixfunc(new int[]{6482, 6483, 6484});
    }

    public MaskRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);

    }

    private void initViews() {

    }

    private void initListeners() {

    }



}
