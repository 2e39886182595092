/*
 * Overlay layout that inflates view_mask_vr into itself, makes itself and its image clickable, and
 * exposes the close image through the public field imageview_mask_vr_close so owners can attach a
 * listener.
 */
package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.mj.govr.R;

public class MaskVRRelativeLayout extends RelativeLayout {

    private Context context;
    private ImageView vrImage;
    public ImageView imageview_mask_vr_close;

    static {
        fixHelper.fixfunc(new int[]{4182, 4183, 4184});
    }

    public MaskVRRelativeLayout(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        // initViews must run first, because initListeners uses vrImage, which is null until it is
        // found.
        initViews();
        initListeners();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_mask_vr, this);
        vrImage = (ImageView) findViewById(R.id.mask_vr_image);
        imageview_mask_vr_close = (ImageView) findViewById(R.id.imageview_mask_vr_close);
    }

    private void initListeners() {
        // 蒙层拦截触摸, 不让点击穿透到播放器
        setClickable(true);
        // A clickable image handles taps on itself instead of passing them up to this layout.
        vrImage.setClickable(true);
    }
}
