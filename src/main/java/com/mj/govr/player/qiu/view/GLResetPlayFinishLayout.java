/*
 * Builds the panel shown when a video finishes: a hint line, up to three recommendation tiles and
 * a replay tile, turned to face the viewer's current heading. resetTimer cancels pending handler
 * work, queues showRecommend on the root view's event queue and, when recommendations exist,
 * starts a countdown from 5 whose first step is posted one second later on the handler. playVideo
 * and the replay path cancel the countdown, queue removal of the panel and hand a path to
 * whichever player is set, the system player before the panorama player. The Closure helper
 * classes read and change private state through the static access methods.
 */
package com.mj.govr.player.qiu.view;

import com.mj.govr.R;
import com.jalvarix.viewcore.view.GLRectView;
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
    /**
     * Seconds left in the countdown; set to 5 by resetTimer, read through access$4300 and lowered
     * by access$4700.
     */
    private int countdown;

    /**
     * Recommendations behind the three tiles; null or empty means no countdown starts and no tile
     * is visible.
     */
    private ArrayList<VideoRecommendBean> recommendBeans;
    private int index;

    /**
     * The two players are alternatives: refreshLayout, playVideo and access$4900 use sysView when
     * it is set and fall back to qiuView.
     */
    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
        textView.setQiuView(qiuView);
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
        textView.setSysView(sysView);
    }

    @Override
    public void draw(boolean show) {
        super.draw(show);
    }

    private GLResetTextView textView;
    private GLResetRestartPlayLayoutView restartLayoutView;

    /**
     * init runs here, so the panel must be built on a thread with a Looper, because the Handler
     * subclass made in init binds to the constructing thread's looper.
     */
    public GLResetPlayFinishLayout(Context context, GLRootView rootView) {
        super(context);
        this.context = context;
        this.rootView = rootView;
        init();
    }

    private String currentVideoId;
    long startTime;

    private GLResetRecommendLayoutView recommendViewOne;
    private GLResetRecommendLayoutView recommendViewTwo;
    private GLResetRecommendLayoutView recommendViewThree;

    private GLResetRestartPlayLayoutView restartLayoutPanel;

    public void setRecommendBean(ArrayList<VideoRecommendBean> recommendBeans) {
        this.recommendBeans = recommendBeans;
        updateRecommendViews();
    }

    /**
     * Call when playback ends. Pending countdown work is cancelled first so a second call does not
     * leave two countdowns running; showing the panel is queued on the root view's event queue
     * rather than done here.
     */
    public void resetTimer() {
        releaseTimer();
        startTime = System.currentTimeMillis();
        rootView.queueEvent(new GLResetPlayFinishLayoutClosure4(this));
        // With recommendations the hint counts down from 5 and the timer starts through a posted
        // task; with none the hint shows the finish text and no timer starts.
        if (recommendBeans != null && !recommendBeans.isEmpty()) {
            setCountdown(5);
            handler.post(new GLResetPlayFinishLayoutClosure9(this));
        } else {
            textView.setText(context.getString(R.string.recommend_finish));
        }
    }

    /**
     * Also keeps the formatted hint in hintText so access$3600 returns the text on screen; for
     * example 3 formats recommend_countdown with 3.
     */
    private void setCountdown(int countdown) {
        this.countdown = countdown;
        hintText = context.getString(R.string.recommend_countdown, countdown);
        textView.setText(hintText);
    }

    private void refreshLayout() {
        // 面板摆在当前头部水平角度的正前方
        float degree = sysView != null ? sysView.getCurrentFinishDegree() : qiuView != null ? qiuView.getCurrentFinishDegree() : 0;
        rotate(degree, 0, 1, 0);
    }

    public void init() {
        // The handler is created first because resetTimer, startTimer and releaseTimer all depend
        // on it.
        handler = new GLResetPlayFinishLayoutClosure6(this);
        focusListener = new GLResetPlayFinishLayoutClosure(this);
        keyListener = new GLResetPlayFinishLayoutClosure2(this);
        textView = new GLResetTextView(context);
        textView.setIsFinishView(true);
        textView.setLayoutParams(900, 50);
        addView(textView);
        recommendViewOne = new GLResetRecommendLayoutView(context);
        recommendViewTwo = new GLResetRecommendLayoutView(context);
        recommendViewThree = new GLResetRecommendLayoutView(context);
        restartLayoutPanel = new GLResetRestartPlayLayoutView(context);
        restartLayoutPanel.setText(context.getString(R.string.recommend_replay));
        restartLayoutPanel.setImage(R.drawable.player_replay);
        restartLayoutView = restartLayoutPanel;
        // Tiles sit in one row 300 apart, at x offsets 0, 300, 600 and 900 and 60 below the top;
        // all four share the same focus and key listeners, so the key listener tells them apart by
        // identity and type.
        GLRectView[] views = {recommendViewOne, recommendViewTwo, recommendViewThree, restartLayoutPanel};
        for (int i = 0; i < views.length; i++) {
            views[i].setMargin(i * 300, 60, 0, 0);
            views[i].setFocusable(true);
            views[i].setFocusListener(focusListener);
            views[i].setOnKeyListener(keyListener);
            addView(views[i]);
        }
        // 1200 wide spans the four 300-wide slots; the panel stays hidden until showRecommend.
        setLayoutParams(1200, 400);
        setVisible(false);
    }

    private void updateRecommendViews() {
        GLResetRecommendLayoutView[] views = {recommendViewOne, recommendViewTwo, recommendViewThree};
        for (int i = 0; i < views.length; i++) {
            // A tile is shown only if the list has an entry at its index: with two beans tiles 0
            // and 1 are filled and tile 2 is hidden; a null list hides all three, and hidden tiles
            // keep their old bean.
            boolean has = recommendBeans != null && i < recommendBeans.size();
            if (has) {
                views[i].setRecommendBean(recommendBeans.get(i), i);
            }
            views[i].setVisible(has);
        }
    }

    private void setVideoInfo(String id, String path) {
        currentVideoId = id;
        pathText = path;
    }

    //定时器
    private Runnable timerTask;

    /**
     * Schedules the first countdown step one second later on the handler; each call stores a new
     * task object in timerTask.
     */
    private void startTimer() {
        timerTask = new GLResetPlayFinishLayoutClosure3(this);
        handler.postDelayed(timerTask, 1000);
    }

    /**
     * Removes every callback and message on the handler, which stops a pending countdown step and
     * a start task that has not yet run alike.
     */
    public void releaseTimer() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels the countdown, queues hiding and detaching the panel on the root view's event queue,
     * then restarts the chosen player at position 0 with the new title and path; with neither
     * player set only the first steps happen.
     */
    private void playVideo(String path, String title) {
        releaseTimer();
        setVideoInfo(title, path);
        rootView.queueEvent(new GLResetPlayFinishLayoutClosure8(this));
        if (sysView != null) {
            sysView.setTitleName(title);
            sysView.setCurrentPosition(0);
            sysView.setVideoPath(path);
        } else if (qiuView != null) {
            qiuView.setTitleName(title);
            qiuView.setCurrentPosition(0);
            qiuView.setVideoPath(path);
        }
    }

    /**
     * Removing before adding keeps the panel from being attached twice when resetTimer runs again
     * and leaves it last among the root's children; refreshLayout runs first so the panel appears
     * already turned.
     */
    private void showRecommend() {
        refreshLayout();
        setVisible(true);
        rootView.removeView(this);
        rootView.addView(this);
    }

    private String hintText;
    private String titleText;
    private String subText;
    private String pathText;

    private GLViewFocusListener focusListener;
    private GLOnKeyListener keyListener;

    /**
     * Counts local entries whose file name matches a recommendation; the list must be non-null or
     * the loop throws a NullPointerException.
     */
    private int filterLocalVideos(ArrayList<LocalVideoBean> localVideos) {
        int count = 0;
        for (LocalVideoBean bean : localVideos) {
            if (isRecommended(bean.path)) count++;
        }
        return count;
    }

    /**
     * Same count for downloaded entries, matched on DownloadInfo.path.
     */
    private int filterDownloadedVideos(ArrayList<DownloadInfo> downloadInfos) {
        int count = 0;
        for (DownloadInfo info : downloadInfos) {
            if (isRecommended(info.path)) count++;
        }
        return count;
    }

    static int access$2700(GLResetPlayFinishLayout layout, ArrayList list) {
        return layout.filterLocalVideos(list);
    }

    static String access$2800(GLResetPlayFinishLayout layout) {
        return layout.currentVideoId;
    }

    static void access$2900(GLResetPlayFinishLayout layout, int countdown) {
        layout.setCountdown(countdown);
    }

    static void access$3000(GLResetPlayFinishLayout layout, String path, String title) {
        layout.playVideo(path, title);
    }

    /**
     * Assigns the countdown and returns the value assigned.
     */
    static int access$3100(GLResetPlayFinishLayout layout, int countdown) {
        layout.countdown = countdown;
        return countdown;
    }

    static int access$3200(GLResetPlayFinishLayout layout, ArrayList list) {
        return layout.filterDownloadedVideos(list);
    }

    static PanoramVideoPlayerView access$3300(GLResetPlayFinishLayout layout) {
        return layout.qiuView;
    }

    static void access$3400(GLResetPlayFinishLayout layout, String id, String path) {
        layout.setVideoInfo(id, path);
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

    /**
     * Post-decrement: with countdown 5 this returns 5 and leaves 4, so callers see the value from
     * before the step.
     */
    static int access$4700(GLResetPlayFinishLayout layout) {
        return layout.countdown--;
    }

    static Handler access$4800(GLResetPlayFinishLayout layout) {
        return layout.handler;
    }

    // 推荐的视频是否已在本地
    private boolean isRecommended(String path) {
        if (path == null || recommendBeans == null) return false;
        // The name is the text after the last '/', or the whole path if there is none; a local
        // "/sdcard/v/clip.mp4" gives "clip.mp4", which matches a recommended path ending
        // "/clip.mp4" but not one ending "/myclip.mp4".
        String name = path.substring(path.lastIndexOf('/') + 1);
        for (VideoRecommendBean bean : recommendBeans) {
            if (bean.video_path != null && bean.video_path.endsWith("/" + name)) return true;
        }
        return false;
    }

    /**
     * Replay: plays the active player's current path again from the start, with the title view's
     * video name as title, or null when the player has no title view.
     */
    static void access$4900(GLResetPlayFinishLayout layout) {
        if (layout.sysView != null) {
            layout.playVideo(layout.sysView.getVideoPath(), layout.sysView.getTitleView() == null ? null : layout.sysView.getTitleView().videoName);
        } else if (layout.qiuView != null) {
            layout.playVideo(layout.qiuView.getVideoPath(), layout.qiuView.getTitleView() == null ? null : layout.qiuView.getTitleView().videoName);
        }
    }

}
