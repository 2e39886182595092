/*
 * Text view used as a timed toast: show cancels anything pending on its main-looper handler, posts
 * the task carrying the text at once and GLResetToastViewClosure2 two seconds later, which queues
 * further work on the root view's event queue. Calling show again within two seconds restarts that
 * delay, so calls at 0 s and 1.5 s run the delayed task once, at 3.5 s.
 */
package com.mj.govr.player.qiu.view;

import com.jalvarix.viewcore.render.GLColor;
import android.os.Looper;
import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRootView;
import com.jalvarix.viewcore.view.GLTextView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetToastView extends GLTextView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{5513, 5514, 5515, 5516, 5517, 5518});
    }

    private boolean visible;

    private Context context;
    private GLRootView rootView;
    public GLResetToastView(Context context, GLRootView rootView) {
        super(context);
        this.context = context;
        this.rootView = rootView;
        init();
    }

    @Override
    public void draw(boolean show) {
        super.draw(show);
    }

    public void init() {
        // Bound to the main looper, so show may be called from any thread.
        handler = new Handler(Looper.getMainLooper());
        visible = false;
        setVisible(false);
        setLayoutParams(600, 80);
        setTextSize(28);
        setTextColor(new GLColor(1f, 1f, 1f));
        setBackground(new GLColor(0f, 0f, 0f, 0.6f));
    }

    private Handler handler;

    public void show(String text) {
        handler.removeCallbacksAndMessages(null);
        handler.post(new GLResetToastViewClosure(this, text));
        handler.postDelayed(new GLResetToastViewClosure2(this), 2000);
    }

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
    }

    static GLRootView access$2700(GLResetToastView view) {
        return view.rootView;
    }

    /**
     * Sets the visible flag and returns the value set.
     */
    static boolean access$2800(GLResetToastView view, boolean visible) {
        view.visible = visible;
        return visible;
    }

}
