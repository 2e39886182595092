package com.mj.govr.publicc.view;

import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeModeListener;

public class PlayModePopWindow extends PopupWindow {
    private Context context;

    private TextView orderModeText;
    private TextView singleModeText;
    private TextView randomModeText;
    private TextView loopModeText;
    private TextView shuffleModeText;
    private TextView repeatOneText;
    private TextView repeatAllText;
    private TextView cancelText;

    static {
        fixHelper.fixfunc(new int[]{6920, 6921, 6922, 6923});
    }

    static IChangeModeListener access$2700(PlayModePopWindow window) {
        return window.modeListener;
    }

    static Context access$2800(PlayModePopWindow window) {
        return window.context;
    }

    public PlayModePopWindow(Context context) {
        super(context);
        this.context = context;
    }

    private native void initViews();

    private IChangeModeListener modeListener;

    public native void setIChangeModeListener(IChangeModeListener modeListener);

    public native void setMode(int mode);
}
