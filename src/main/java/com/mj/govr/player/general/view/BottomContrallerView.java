/*
 * A bottom playback bar that inflates its layout, wires the play button, seek bar and touch
 * listeners, and forwards play, pause, position, duration and status queries to whichever player
 * view is attached, checking the system player before the panoramic one. With no player attached,
 * these queries return 0. setPalyParam enables the seek bar, sets its maximum to the player
 * duration and starts a ProgressThread. That thread sends message 1 to the handler every 500 ms
 * until releaseThread clears canThreadHandler or the thread is replaced. isShowing follows
 * setVisibility.
 */
package com.mj.govr.player.general.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import android.view.LayoutInflater;
import com.mj.govr.R;
import java.util.Locale;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;

public class BottomContrallerView extends RelativeLayout {

    private Context context;

    /**
     * Either player may be attached; when both are, every query and play action goes to the system
     * player.
     */
    private PanoramVideoPlayerView panoramPlayerView;
    private SystemPlayerView systemPlayerView;

    private boolean isShowing;
    private RelativeLayout controlLayout;
    public SeekBar seekbar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageView playButton;
    private boolean isPlaying;
    /**
     * Gates the progress loop; reStartHandler only creates a thread while this is false, so
     * repeated calls start at most one thread.
     */
    public boolean canThreadHandler;
    Handler handler;
    int currentProgress;
    /**
     * Each loop pass checks this field against itself, so an older thread stops after its current
     * sleep once a newer one is stored.
     */
    private volatile ProgressThread progressThread; // 只有当前这条线程刷新进度

    static {
        fixHelper.fixfunc(new int[]{8234, 8235, 8236, 8237, 8238, 8239, 8240, 8241, 8242, 8243, 8244, 8245, 8246});
    }

    /**
     * Static helpers like this one let the closure classes read and write this view's private
     * state.
     */
    static int access$2700(BottomContrallerView view) {
        return view.getPlayStatus();
    }

    /**
     * Stores the flag and hands the same value back to the caller.
     */
    static boolean access$2800(BottomContrallerView view, boolean isPlaying) {
        view.isPlaying = isPlaying;
        return isPlaying;
    }

    static ImageView access$2900(BottomContrallerView view) {
        return view.playButton;
    }

    static boolean access$3000(BottomContrallerView view) {
        return view.isPlaying;
    }

    static SystemPlayerView access$3100(BottomContrallerView view) {
        return view.systemPlayerView;
    }

    static PanoramVideoPlayerView access$3200(BottomContrallerView view) {
        return view.panoramPlayerView;
    }

    static TextView access$3300(BottomContrallerView view) {
        return view.currentTimeText;
    }

    static TextView access$3400(BottomContrallerView view) {
        return view.totalTimeText;
    }

    static boolean access$3500(BottomContrallerView view) {
        return view.isShowing;
    }

    public BottomContrallerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initListeners();
    }

    private void initViews() {
        // The two-argument inflate attaches the layout to this view, so the findViewById calls
        // below resolve its children.
        LayoutInflater.from(context).inflate(R.layout.view_bottom_controller, this);
        controlLayout = (RelativeLayout) findViewById(R.id.bottom_control_layout);
        seekbar = (SeekBar) findViewById(R.id.bottom_seekbar);
        currentTimeText = (TextView) findViewById(R.id.bottom_current_time);
        totalTimeText = (TextView) findViewById(R.id.bottom_total_time);
        playButton = (ImageView) findViewById(R.id.bottom_play);
        handler = new BottomContrallerViewClosure6(this);
        isShowing = true;
        // The seek bar stays disabled until resetSeek or setPalyParam enables it.
        seekbar.setEnabled(false);
    }

    private void initListeners() {
        playButton.setOnClickListener(new BottomContrallerViewClosure3(this));
        seekbar.setOnSeekBarChangeListener(new BottomContrallerViewClosure4(this));
        controlLayout.setOnTouchListener(new BottomContrallerViewClosure5(this));
    }

    public void setPanoramVideoPlayerView(PanoramVideoPlayerView view){
        panoramPlayerView = view;
    }

    public void setSystemPlayerView(SystemPlayerView view){
        systemPlayerView = view;
    }

    public void clickPlay(){
        // Only status 1 counts as playing; any other value, including 0 with no player attached,
        // leads to a start call.
        boolean playing = getPlayStatus() == 1;
        if (systemPlayerView != null) {
            if (playing) systemPlayerView.pausePlay(); else systemPlayerView.startPlay();
        } else if (panoramPlayerView != null) {
            if (playing) panoramPlayerView.pausePlay(); else panoramPlayerView.startPlay();
        }
        // Posts a status refresh after the player has been told to start or pause.
        initPlayStatus();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        isShowing = visibility == VISIBLE;
    }

    /**
     * Example: 3725000 ms gives s = 3725, formatted as 1:02:05, while 65000 ms gives 01:05.
     * Negative input is clamped to 00:00, and Locale.US keeps the digits ASCII.
     */
    public static String formatTime(int ms) {
        int s = Math.max(0, ms / 1000);
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    int getPlayerPosition() {
        return systemPlayerView != null ? systemPlayerView.getCurrentPosition()
                : panoramPlayerView != null ? panoramPlayerView.getCurrentPosition() : 0;
    }

    int getPlayerDuration() {
        return systemPlayerView != null ? systemPlayerView.getDuration()
                : panoramPlayerView != null ? panoramPlayerView.getDuration() : 0;
    }

    //设置进度条
    class ProgressThread extends Thread{
        /**
         * Milliseconds to sleep between progress ticks.
         */
        int interval;
        public ProgressThread(int millis){
            interval=millis;
        }
        @Override
        public void run(){
            while(canThreadHandler && progressThread == this){
                try {
                    handler.sendEmptyMessage(1);
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private int getPlayStatus(){
        return systemPlayerView != null ? systemPlayerView.getPlayStatus()
                : panoramPlayerView != null ? panoramPlayerView.getPlayStatus() : 0;
    }
    public void initPlayStatus(){
        post(new BottomContrallerViewClosure(this));
    }

    public void setSecondaryProgress(int part){
        // part is a percentage of the bar's max, for example max 200000 and part 25 give 50000.
        seekbar.setSecondaryProgress(seekbar.getMax() * part / 100);
    }

    public void reStartHandler(){
        if (!canThreadHandler) {
            canThreadHandler = true;
            progressThread = new ProgressThread(500);
            progressThread.start();
        }
    }
    public void resetSeek(){
        seekbar.setEnabled(true);
        seekbar.setProgress(0);
    }
    public void releaseThread(){
        // The thread is not joined; it exits at its next loop check, up to one interval later.
        canThreadHandler=false;
    }

    public void setPalyParam(){
        seekbar.setEnabled(true);
        // The seek range uses the same units the player reports for its duration, so progress
        // values can be set from positions directly.
        seekbar.setMax(getPlayerDuration());
        post(new BottomContrallerViewClosure2(this));
        reStartHandler();
    }

}
