/*
 * Runnable that sets a given bitmap as the cover image of the recommend tile held in a
 * GLResetRecommendLayoutViewClosure2's view field.
 */
package com.mj.govr.player.qiu.view;

import android.graphics.Bitmap;

import com.ali.fixHelper;

class GLResetRecommendLayoutViewClosure2x1 implements Runnable {
            Bitmap bitmap;
            GLResetRecommendLayoutViewClosure2 listener;

            // registers the native method bodies of this class with the hot-fix helper
            static {
                fixHelper.fixfunc(new int[]{5596, 5597});
            }

            GLResetRecommendLayoutViewClosure2x1(final GLResetRecommendLayoutViewClosure2 listener, Bitmap bitmap) {
                this.listener = listener;
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                // Goes through access$2700 because the cover field is private to
                // GLResetRecommendLayoutView.
                GLResetRecommendLayoutView.access$2700(listener.view).setImage(bitmap);
            }
}
