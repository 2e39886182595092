package com.mj.govr.player.qiu.view;

import android.content.Context;
import android.os.Handler;

import com.ali.fixHelper;
import com.jalvarix.viewcore.interfaces.GLOnKeyListener;
import com.jalvarix.viewcore.interfaces.GLViewFocusListener;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.jalvarix.viewcore.view.GLRootView;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.general.view.SystemPlayerView;

import java.util.ArrayList;

public class GLResetPlayFinishLayout extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{4147, 4148, 4149, 4150, 4151, 4152, 4153, 4154, 4155, 4156, 4157, 4158, 4159, 4160,
                4161, 4162, 4163});
    }

    private GLRootView rootView;
    private Context context;

    private Handler handler;
    private int countdown;

    private ArrayList<VideoRecommendBean> recommendBeans;
    private int index;

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public native void setQiuView(PanoramVideoPlayerView qiuView);

    public native void setSysView(SystemPlayerView sysView);

    @Override
    public native void draw(boolean show);

    private GLResetTextView textView;
    private GLResetRestartPlayLayoutView restartLayoutView;

    public GLResetPlayFinishLayout(Context context, GLRootView rootView) {
        super(context);
        this.context = context;
        this.rootView = rootView;
    }

    private String currentVideoId;
    long startTime;

    private GLResetRecommendLayoutView recommendViewOne;
    private GLResetRecommendLayoutView recommendViewTwo;
    private GLResetRecommendLayoutView recommendViewThree;

    private GLResetRestartPlayLayoutView restartLayoutPanel;

    public native void setRecommendBean(ArrayList<VideoRecommendBean> recommendBeans);

    public native void resetTimer();

    private native void setCountdown(int countdown);

    private native void refreshLayout();

    public native void init();

    private native void updateRecommendViews();

    private native void setVideoInfo(String id, String path);

    //定时器
    private Runnable timerTask;

    private native void startTimer();

    public native void releaseTimer();

    private native void playVideo(String path, String videoId);

    private native void showRecommend();

    private String hintText;
    private String titleText;
    private String subText;
    private String pathText;

    private GLViewFocusListener focusListener;
    private GLOnKeyListener keyListener;

    private native int filterLocalVideos(ArrayList<LocalVideoBean> localVideos);

    private native int filterDownloadedVideos(ArrayList<DownloadInfo> downloadInfos);

    static int access$2700(GLResetPlayFinishLayout layout, ArrayList list) {
        return layout.filterLocalVideos(list);
    }

    static String access$2800(GLResetPlayFinishLayout layout) {
        return layout.currentVideoId;
    }

    static void access$2900(GLResetPlayFinishLayout layout, int i) {
        layout.setCountdown(i);
    }

    static void access$3000(GLResetPlayFinishLayout layout, String s, String s1) {
        layout.playVideo(s, s1);
    }

    static int access$3100(GLResetPlayFinishLayout layout, int u) {
        layout.countdown = u;
        return u;
    }

    static int access$3200(GLResetPlayFinishLayout layout, ArrayList list) {
        return layout.filterDownloadedVideos(list);
    }

    static PanoramVideoPlayerView access$3300(GLResetPlayFinishLayout layout) {
        return layout.qiuView;
    }

    static void access$3400(GLResetPlayFinishLayout layout, String s, String s1) {
        layout.setVideoInfo(s, s1);
    }

    static SystemPlayerView access$3500(GLResetPlayFinishLayout layout) {
        return layout.sysView;
    }

    static String access$3600(GLResetPlayFinishLayout layout) {
        return layout.hintText;
    }

    static void access$3700(GLResetPlayFinishLayout layout) {
        layout.startTimer();
    }

    static String access$3800(GLResetPlayFinishLayout layout) {
        return layout.titleText;
    }

    static String access$3900(GLResetPlayFinishLayout layout) {
        return layout.subText;
    }

    static String access$4000(GLResetPlayFinishLayout layout) {
        return layout.pathText;
    }

    static Context access$4100(GLResetPlayFinishLayout layout) {
        return layout.context;
    }

    static ArrayList access$4200(GLResetPlayFinishLayout layout) {
        return layout.recommendBeans;
    }

    static int access$4300(GLResetPlayFinishLayout layout) {
        return layout.countdown;
    }

    static GLResetRestartPlayLayoutView access$4400(GLResetPlayFinishLayout layout) {
        return layout.restartLayoutPanel;
    }

    static void access$4500(GLResetPlayFinishLayout layout) {
        layout.showRecommend();
    }

    static GLRootView access$4600(GLResetPlayFinishLayout layout) {
        return layout.rootView;
    }

    static int access$4700(GLResetPlayFinishLayout layout) {
        return layout.countdown--;
    }

    static Handler access$4800(GLResetPlayFinishLayout layout) {
        return layout.handler;
    }

}
