/*
 * A rectangular GL view used as a tour hotspot. It gets a focus listener when built, and
 * resetPosition applies the optional three-angle head-view rotation that setHeadVeiwRotate stores.
 */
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
        setFocusListener(new HotspotView$1(this));
    }

    @Override
    public void draw(boolean isFirst) {
        super.draw(isFirst);
    }

    public void resetPosition() {
        // 按头部方向的角度把热点摆到观看者周围
        if (headViewRotate != null) {
            rotate(headViewRotate[0], 1, 0, 0);
            rotate(headViewRotate[1], 0, 1, 0);
            rotate(headViewRotate[2], 0, 0, 1);
        }
    }

    public void setHeadVeiwRotate(float[] rotation) {
        headViewRotate = rotation;
    }
}
