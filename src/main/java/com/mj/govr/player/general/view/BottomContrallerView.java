package com.mj.govr.player.general.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.qiu.view.PanoramVideoPlayerView;

public class BottomContrallerView extends RelativeLayout {

    private Context context;

    private PanoramVideoPlayerView panoramPlayerView;
    private SystemPlayerView systemPlayerView;

    private boolean isShowing;
    private RelativeLayout controlLayout;
    public SeekBar seekbar;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private ImageView playButton;
    private boolean isPlaying;
    public boolean canThreadHandler;
    Handler handler;
    int currentProgress;

    static {
        fixHelper.fixfunc(new int[]{8234, 8235, 8236, 8237, 8238, 8239, 8240, 8241, 8242, 8243, 8244, 8245, 8246});
    }

    static int access$2700(BottomContrallerView view) {
        return view.getPlayStatus();
    }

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
    }

    private void initViews() {

    }

    private void initListeners() {

    }

    public void setPanoramVideoPlayerView(PanoramVideoPlayerView view){

    }

    public void setSystemPlayerView(SystemPlayerView view){

    }

    public void clickPlay(){

    }

    //设置进度条
    class ProgressThread extends Thread{
        int interval;
        public ProgressThread(int i){
            interval=i;
        }
        @Override
        public void run(){
            while(canThreadHandler ){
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
        return 1;
    }
    public void initPlayStatus(){

    }

    public void setSecondaryProgress(int part){

    }

    public void reStartHandler(){
    }
    public void resetSeek(){
        seekbar.setEnabled(true);
        seekbar.setProgress(0);
    }
    public void releaseThread(){
        canThreadHandler=false;
    }

    public void setPalyParam(){

    }

}
