/*
 * Dismiss listener for PlayModePopWindow that resets the host window's alpha to fully opaque. It
 * gets the context through access$2800 and acts only when that context is an Activity.
 */
package com.mj.govr.publicc.view;

import android.view.WindowManager;
import android.content.Context;
import android.app.Activity;
import android.widget.PopupWindow;

import com.ali.fixHelper;

class PlayModePopWindowClosure9 implements PopupWindow.OnDismissListener {
    PlayModePopWindow popWindow;

    static {
        fixHelper.fixfunc(new int[]{9715, 9716});
    }

    PlayModePopWindowClosure9(PlayModePopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onDismiss() {
        // 恢复弹窗时变暗的窗口
        Context context = PlayModePopWindow.access$2800(popWindow);
        // Only an Activity exposes a window here, so the check also keeps the cast below from
        // failing for other contexts.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            // 1f is full opacity. setAttributes must be called again with the edited params for
            // the change to take effect.
            params.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
