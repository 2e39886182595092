package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeVRListener;
import com.mj.govr.player.general.interfaces.IResetCountListener;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;
import com.mj.govr.publicc.view.PlayModePopWindow;

public class TopTitleView extends RelativeLayout{
    private Context context;
    private TextView titleView;
    private ImageView backIcon;
    private ImageView moreIcon;
    private ImageView vrIcon;
    private TextView qiuModeText;
    private TextView systemModeText;
    private PlayModePopWindow playModePopWindow;
    private SystemPlayerView systemPlayerView;
    private PanoramVideoPlayerView panoramPlayerView;
    private IChangeVRListener changeVRListener;
    public int currentMode;
    public boolean isVR;
    public String videoPath;
    public String videoName;
    public String videoFormat;
    private IResetCountListener resetCountListener;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{6874, 6875, 6876, 6877, 6878, 6879, 6880, 6881, 6882, 6883, 6884, 6885, 6886, 6887,
                6888, 6889, 6890, 6891, 6892, 6893, 6894, 6895, 6896});
    }

    static Context access$2700(TopTitleView view) {
        return view.context;
    }

    static void access$2800(TopTitleView view, int mode) {
        view.updateMode(mode);
    }

    static void access$2900(TopTitleView view, String title) {
        view.updateTitle(title);
    }

    static PlayModePopWindow access$3000(TopTitleView view) {
        return view.playModePopWindow;
    }

    static IResetCountListener access$3100(TopTitleView view) {
        return view.resetCountListener;
    }

    static void access$3200(TopTitleView view) {
        view.resetPlayMode();
    }

    static IChangeVRListener access$3300(TopTitleView view) {
        return view.changeVRListener;
    }

    public TopTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    private native void initViews();

    public native void setTitle(String title);

    public native void setPath(String mediaPath);

    public native void setMode(int mode);

    public native String getVideoFormat();

    public native void setVR(boolean b);

    public native void setPanoramVideoPlayerView(PanoramVideoPlayerView playerView);

    public native void setSystemPlayerView(SystemPlayerView systemPlayerView);

    private native void initListeners();

    private native void updateTitle(String title);

    private native void updateMode(int mode);

    public native void hideMode();

    private native void resetPlayMode();

    public native void setIChangeVRListener(IChangeVRListener changeVRListener);

    public native PlayModePopWindow getPlayModePopWindow();

    public native void setIResetCountListener(IResetCountListener resetCountListener);

    public native int getCurrentMode();

    public native void dismissPop();

    public native void chooseQiuMode(int currentCount);

    public native void chooseSystemMode(int currentCount);

    public native void intentQiuPlayer(int currentCount);

    public native void intentSystemPlayer(int currentCount);
}
