/*
 * Listens to a cover image load for one recommendation tile: start, failure and cancellation set
 * the placeholder cover on the view access$2700 returns, and a finished bitmap is posted to the
 * main looper for GLResetRecommendLayoutViewClosure2x1. The placeholder shows while loading and
 * stays if no bitmap arrives.
 */
package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;
import android.view.View;

import com.ali.fixHelper;
import android.os.Handler;
import android.os.Looper;
import com.mj.govr.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class GLResetRecommendLayoutViewClosure2 implements ImageLoadingListener {
    GLResetRecommendLayoutView view;

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{7980, 7981, 7982, 7983, 7984});
    }

    GLResetRecommendLayoutViewClosure2(GLResetRecommendLayoutView view) {
        this.view = view;
    }

    @Override
    public void onLoadingStarted(String imageUri, View imageView) {
        GLResetRecommendLayoutView.access$2700(view).setImage(R.drawable.qiu_recommend_cover);
    }

    @Override
    public void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
        GLResetRecommendLayoutView.access$2700(view).setImage(R.drawable.qiu_recommend_cover);
    }

    @Override
    public void onLoadingComplete(String imageUri, View imageView, Bitmap loadedImage) {
        // A new Handler on the main looper each time, so the bitmap is handed over on the main
        // thread whatever thread this callback runs on.
        new Handler(Looper.getMainLooper()).post(new GLResetRecommendLayoutViewClosure2x1(this, loadedImage));
    }

    @Override
    public void onLoadingCancelled(String imageUri, View imageView) {
        GLResetRecommendLayoutView.access$2700(view).setImage(R.drawable.qiu_recommend_cover);
    }
}
