/*
 * Overlay layout that inflates view_mask into itself and keeps references to the mask layout, the
 * content layout and the close image. It makes both layouts clickable. The close image is
 * reachable from outside only through the public field imageview_mask_close, where owners attach
 * their own listener.
 */
package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.mj.govr.R;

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
        this.context = context;
        // initViews must run first, because initListeners uses maskLayout and contentLayout, which
        // are null until they are found.
        initViews();
        initListeners();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_mask, this);
        maskLayout = (RelativeLayout) findViewById(R.id.mask_layout);
        contentLayout = (RelativeLayout) findViewById(R.id.mask_content);
        closeImage = (ImageView) findViewById(R.id.imageview_mask_close);
        // Both fields refer to the same ImageView.
        imageview_mask_close = closeImage;
    }

    private void initListeners() {
        // 蒙层拦截触摸, 不让点击穿透到播放器
        maskLayout.setClickable(true);
        contentLayout.setClickable(true);
    }



}
