/*
 * Runnable that hands a bitmap, captured when the task is built, to the setImage of whatever
 * access$2700 returns for the given player view.
 */
package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;

import com.ali.fixHelper;

class PanoramImagePlayerView$1 implements Runnable {
    PanoramImagePlayerView val$view;
    Bitmap val$bitmap;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{6253, 6254});
    }

    PanoramImagePlayerView$1(PanoramImagePlayerView view, Bitmap bitmap) {
        this.val$view = view;
        this.val$bitmap = bitmap;
    }

    /**
     * The bitmap is held until run, so setImage happens on whichever thread or queue this task is
     * posted to, not where it was created.
     */
    @Override
    public void run() {
        PanoramImagePlayerView.access$2700(val$view).setImage(val$bitmap);
    }
}
