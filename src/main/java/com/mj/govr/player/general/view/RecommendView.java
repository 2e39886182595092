/*
 * An end-of-video recommendation overlay. It shows the first recommended video's title, tags and
 * length, and runs a countdown that resetTimer starts at 5 through a handler and timerRunnable.
 * Close, share, replay and next listeners are attached in initListeners. Playing a recommendation
 * stops the timer, hides the overlay and opens the path in the attached player, checking the
 * system player before the panoramic one. Helpers count how many local or downloaded files match a
 * recommendation by file name.
 */
package com.mj.govr.player.general.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.mj.govr.R;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.local.bean.LocalVideoBean;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;

import java.util.ArrayList;

public class RecommendView extends RelativeLayout {

    private RelativeLayout rootLayout;
    private ImageView coverImage;
    private ImageView shareImage;
    private ImageView closeImage;
    private TextView titleText;
    private TextView subtitleText;

    private TextView countdownText;

    private TextView durationText;
    private TextView nextText;
    private TextView tipText;

    private TextView resetText;
    /**
     * Only element 0 is ever displayed or played.
     */
    private ArrayList<VideoRecommendBean> recommendBeans;

    private PanoramVideoPlayerView panoramPlayerView;
    private SystemPlayerView systemPlayerView;

    private Context context;

    /**
     * Seconds left in the countdown, set to 5 by resetTimer.
     */
    private int countdown;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;

    static {
        fixHelper.fixfunc(new int[]{8564, 8565, 8566, 8567, 8568, 8569, 8570, 8571, 8572, 8573, 8574, 8575, 8576, 8577,
                8578});
    }

    static PanoramVideoPlayerView access$2700(RecommendView view) {
        return view.panoramPlayerView;
    }

    static void access$2800(RecommendView view, int countdown) {
        view.showCountdown(countdown);
    }

    static SystemPlayerView access$2900(RecommendView view) {
        return view.systemPlayerView;
    }

    static void access$3000(RecommendView view) {
        view.startTimer();
    }

    static void access$3100(RecommendView view) {
        view.stopTimer();
    }

    static int access$3200(RecommendView view) {
        return view.countdown;
    }

    static TextView access$3300(RecommendView view) {
        return view.countdownText;
    }

    /**
     * Postfix decrement: returns the value before the change, so 5 is returned and the field
     * becomes 4.
     */
    static int access$3400(RecommendView view) {
        return view.countdown--;
    }

    static Handler access$3500(RecommendView view) {
        return view.handler;
    }

    static LinearLayout access$3600(RecommendView view) {
        return view.rightLayout;
    }

    public RecommendView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initViews();
        initListeners();
    }

    /**
     * Plays the first recommendation; it does nothing when the list is null or empty.
     */
    static void access$3700(RecommendView view) {
        if (view.recommendBeans != null && !view.recommendBeans.isEmpty()) {
            VideoRecommendBean bean = view.recommendBeans.get(0);
            view.playVideo(bean.video_path, bean.title);
        }
    }

    // 推荐视频里已在本地的个数
    private int countLocalVideos(ArrayList<LocalVideoBean> beans) {
        int count = 0;
        // The list must not be null, since iterating it would throw.
        for (LocalVideoBean bean : beans) {
            if (isRecommended(bean.path)) count++;
        }
        return count;
    }

    private boolean isRecommended(String path) {
        if (path == null || recommendBeans == null) return false;
        // Keeps the file name, for example "/sdcard/v/b.mp4" gives "b.mp4"; a path with no slash
        // gives lastIndexOf -1 + 1 = 0, so the whole string is kept.
        String name = path.substring(path.lastIndexOf('/') + 1);
        for (VideoRecommendBean bean : recommendBeans) {
            // Matching needs a "/" before the name, so "x/ab.mp4" does not match "b.mp4", and a
            // bean path with no slash never matches.
            if (bean.video_path != null && bean.video_path.endsWith("/" + name)) return true;
        }
        return false;
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_recommend, this);
        rootLayout = (RelativeLayout) findViewById(R.id.recommend_root);
        coverImage = (ImageView) findViewById(R.id.recommend_cover);
        shareImage = (ImageView) findViewById(R.id.recommend_share);
        closeImage = (ImageView) findViewById(R.id.recommend_close);
        titleText = (TextView) findViewById(R.id.recommend_title);
        subtitleText = (TextView) findViewById(R.id.recommend_subtitle);
        countdownText = (TextView) findViewById(R.id.recommend_countdown);
        durationText = (TextView) findViewById(R.id.recommend_duration);
        nextText = (TextView) findViewById(R.id.recommend_next);
        tipText = (TextView) findViewById(R.id.recommend_tip);
        resetText = (TextView) findViewById(R.id.recommend_reset);
        leftLayout = (LinearLayout) findViewById(R.id.recommend_left);
        rightLayout = (LinearLayout) findViewById(R.id.recommend_right);
        // handler and timerRunnable must exist before any timer method runs, since those methods
        // use them without null checks.
        handler = new RecommendViewClosure6(this);
        timerRunnable = new RecommendViewClosure7(this);
        // A clickable root consumes taps so they do not reach the views beneath the overlay.
        rootLayout.setClickable(true);
        // The next-video panel stays hidden until setRecommendBean supplies at least one item.
        rightLayout.setVisibility(GONE);
    }

    private void showCountdown(int countdown) {
        countdownText.setText(context.getString(R.string.recommend_countdown, countdown));
    }

    private void openVideo(String name,String path) {
        if (systemPlayerView != null) {
            systemPlayerView.setTitleName(name);
            // The position is reset before the path is set, so the new video is not given the
            // previous one's offset.
            systemPlayerView.setCurrentPosition(0);
            systemPlayerView.setVideoPath(path);
        } else if (panoramPlayerView != null) {
            panoramPlayerView.setTitleName(name);
            panoramPlayerView.setCurrentPosition(0);
            panoramPlayerView.setVideoPath(path);
        }
    }

    // 推荐视频里已下载的个数
    private int countDownloads(ArrayList<DownloadInfo> beans) {
        int count = 0;
        for (DownloadInfo info : beans) {
            if (isRecommended(info.path)) count++;
        }
        return count;
    }

    private void initListeners() {
        closeImage.setOnClickListener(new RecommendViewClosure(this));
        shareImage.setOnClickListener(new RecommendViewClosure2(this));
        resetText.setOnClickListener(new RecommendViewClosure3(this));
        // Replay text and the left panel get separate instances of the same listener class.
        leftLayout.setOnClickListener(new RecommendViewClosure3(this));
        nextText.setOnClickListener(new RecommendViewClosure4(this));
        rightLayout.setOnClickListener(new RecommendViewClosure5(this));
    }

    private void playVideo(String path, String title) {
        // The timer is stopped first so no pending countdown tick runs after the overlay is
        // hidden.
        stopTimer();
        setVisibility(GONE);
        openVideo(title, path);
    }

    private Handler handler;
    private void startTimer() {
        // Removing before posting leaves at most one pending timerRunnable.
        handler.removeCallbacks(timerRunnable);
        handler.post(timerRunnable);
    }
    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }
    public void releaseTimer(){
        stopTimer();
        // A null token clears every pending callback and message on this handler, not just the
        // timer.
        handler.removeCallbacksAndMessages(null);
    }
    public void resetTimer(){
        stopTimer();
        countdown = 5;
        // Records when this countdown began.
        startTime = System.currentTimeMillis();
        boolean hasNext = recommendBeans != null && !recommendBeans.isEmpty();
        // The countdown is shown and started only when there is a video to go to next.
        countdownText.setVisibility(hasNext ? VISIBLE : GONE);
        if (hasNext) {
            startTimer();
        }
    }
    private Runnable timerRunnable;
    long startTime;

    public void setQiuView(PanoramVideoPlayerView view){
        panoramPlayerView = view;
    }

    public void setRecommendBean(ArrayList<VideoRecommendBean> recommendBeans){
        this.recommendBeans = recommendBeans;
        boolean hasNext = recommendBeans != null && !recommendBeans.isEmpty();
        // The next-video panel is shown only for a non-empty list; its texts are filled from
        // element 0.
        rightLayout.setVisibility(hasNext ? VISIBLE : GONE);
        if (hasNext) {
            VideoRecommendBean bean = recommendBeans.get(0);
            titleText.setText(bean.title);
            subtitleText.setText(bean.tags);
            durationText.setText(bean.length);
        }
    }

    public void setSysView(SystemPlayerView view){
        systemPlayerView = view;
    }
}
