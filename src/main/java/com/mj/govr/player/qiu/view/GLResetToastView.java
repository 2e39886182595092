package com.mj.govr.player.qiu.view;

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
    }

    @Override
    public native void draw(boolean show);

    public native void init();

    private Handler handler;

    public native void show(String text);

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

    static GLRootView access$2700(GLResetToastView view) {
        return view.rootView;
    }

    static boolean access$2800(GLResetToastView view, boolean e) {
        view.visible = e;
        return e;
    }

}
