package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLTextView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetTextView extends GLTextView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{7111, 7112, 7113, 7114, 7115, 7116});
    }

    private boolean isFinishView;

    private Context context;

    public GLResetTextView(Context context) {
        super(context);
        this.context = context;
    }

    private boolean isLoadingView;

    @Override
    public native void draw(boolean showAll);

    public native void setIsFinishView(boolean isFinishView);

    public native void setIsLoadingView(boolean isLoadingView);

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

}
