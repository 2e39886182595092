package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRectView;

public class HotspotView extends GLRectView {
    private float[] headViewRotate;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{650, 651, 652, 653});
    }

    public HotspotView(Context context) {
        super(context);
    }

    @Override
    public native void draw(boolean b);

    public native void resetPosition();

    public native void setHeadVeiwRotate(float[] rotation);
}
