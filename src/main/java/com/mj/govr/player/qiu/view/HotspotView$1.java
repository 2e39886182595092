/*
 * Listener that fades one hotspot view in and out as focus reaches or leaves it, so the focused
 * hotspot stands out from the rest.
 */
package com.mj.govr.player.qiu.view;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.view.GLRectView;

class HotspotView$1 implements GLViewFocusListener {
    HotspotView val$hotspotView;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3059, 3060});
    }

    HotspotView$1(HotspotView hotspotView) {
        this.val$hotspotView = hotspotView;
    }

    /**
     * Focus sets alpha to 1 and losing it sets 0.7, so an unfocused hotspot stays visible but
     * dimmed.
     */
    @Override
    public void onFocusChange(GLRectView view, boolean hasFocus) {
        // 被注视的热点高亮
        val$hotspotView.setAlpha(hasFocus ? 1f : 0.7f);
    }
}
