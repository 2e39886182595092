package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetRestartPlayLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{483, 484, 485, 486, 487, 488, 489, 490});
    }

    private GLResetTextView textView;
    private GLResetImageView imageView;
    private Context context;

    public GLResetRestartPlayLayoutView(Context context) {
        super(context);
        this.context = context;
    }

    public native void init();

    private int imageResId;
    public native void setImage(int id);

    public native void setText(String text);

    public native void updateTextLayoutParams();

    @Override
    public native void draw(boolean show);

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

}
