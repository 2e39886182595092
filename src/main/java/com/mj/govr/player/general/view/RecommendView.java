package com.mj.govr.player.general.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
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
    private ArrayList<VideoRecommendBean> recommendBeans;

    private PanoramVideoPlayerView panoramPlayerView;
    private SystemPlayerView systemPlayerView;

    private Context context;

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
    }

    private int countLocalVideos(ArrayList<LocalVideoBean> beans) {
        return 0;
    }

    private void initViews() {

    }

    private void showCountdown(int countdown) {

    }

    private void openVideo(String name,String path) {

    }

    private int countDownloads(ArrayList<DownloadInfo> beans) {
        return 0;
    }

    private void initListeners() {

    }

    private void playVideo(String path, String pathName) {

    }

    private Handler handler;
    private void startTimer() {

    }
    private void stopTimer() {

    }
    public void releaseTimer(){
    }
    public void resetTimer(){
    }
    private Runnable timerRunnable;
    long startTime;

    public void setQiuView(PanoramVideoPlayerView view){

    }

    public void setRecommendBean(ArrayList<VideoRecommendBean> recommendBeans){

    }

    public void setSysView(SystemPlayerView view){

    }
}
