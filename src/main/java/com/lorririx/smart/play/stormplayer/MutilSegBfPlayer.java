/*
 * Abstract player on ComplexBfPlayer that keeps private multi-segment state: the current sub item,
 * segment index and count, a pending seek target, jump-seek flags and a running total duration.
 * Every operation on that state is native. Subclasses reach it only through the protected hooks
 * declared here. seekTo, reCalculateTotalDuration, setIsJumpSegSeek, getNextSegPlayPath and
 * isLastSeg are final, so subclasses can replace segment start, ad playback and position reporting
 * but not seeking.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.domain.SubItem;
import com.lorririx.smart.play.baseplayer.BasePlayer;
import com.lorririx.smart.play.view.StormSurface;

/** 具有多分段的播放器 **/
public abstract class MutilSegBfPlayer extends ComplexBfPlayer {

    private SubItem curSubItem;
    
    /** 当前分段的index **/
    private int curSegIndex;
    /** 标记快进的快进位置 **/
    private int seekToMsec;
    private boolean setNextPlaySegmentSucceed;
    private boolean hasReportedPrepare;
    
    /** 分段的数量 **/
    private int totalSeg;
    /** 标记是否支持跳段seek **/
    private boolean canJumpSegSeek;
    /** 标记是否处于真跳段中 **/
    private boolean isJumpSegSeek;
    /** 用来统计当前总时长 **/
    private int duration;

    static {
        // Runs once when the class is initialised, before any constructor or native method of the
        // class; the int array goes to fixHelper.fixfunc as written.
        fixHelper.fixfunc(new int[]{5765, 5766, 5767, 5768, 5769, 5770, 5771, 5772, 5773, 5774, 5775, 5776, 5777, 5778,
                5779, 5780, 5781, 5782, 5783, 5784, 5785, 5786, 5787, 5788});
    }
    
    /**
     * Unlike MergerBfPlayer, this constructor remaps no type; OnlineMultiSegBfPlayer remaps its
     * type before calling it.
     */
    public MutilSegBfPlayer(Context context, StormSurface surface, int basePlayerType) {
        super(context, surface, basePlayerType);
    }
    
    /** 获取总时长 **/
    @Override
    public native int getDuration();
    
    /** 获取当前正在播放的sub **/
    public native SubItem getCurSubItem();
    
    /** 获取当前播放时间 **/
    @Override
    public native int getCurrentPosition();
    
    /** 设置是否处于真跳段中 **/
    protected final native void setIsJumpSegSeek(boolean isJump);
    
    /**
     * Not final, unlike setIsJumpSegSeek, so a subclass may override how the seek target is set.
     */
    protected native void setSeekToMsec(int msec);

    /** 重新计算所有分段的总时长 **/
    protected final native void reCalculateTotalDuration();
    
    /** 播放广告 **/
    protected native boolean playAd();
    
    /** 返回当前播放的分段 **/
    protected native int getCurSegPosition();
    
    /** 返回广告总长度 **/
    protected native int getAdDuration();
    
    /** 返回广告当前播放的位置 **/
    protected native int getAdCurrentPosition();

    /** 播放分段 **/
    protected native boolean playSeg();

    /**
     * Final, so neither P2PMultiSegBfPlayer nor OnlineMultiSegBfPlayer can override it; any change
     * to seeking has to be made in this class.
     */
    @Override
    public final native void seekTo(int msec);
    
    protected native int getSeekToMsec();
    
    @Override
    public native void onPrepared(BasePlayer mp);
    
    @Override
    public native void onCompletion(BasePlayer mp);
    
    @Override
    protected native int getSwitchPosition();
    
    /**
     * 播放各个段的入口
     * */
    protected native boolean initSegment(int segIndex, boolean isdVid3);
    
    protected final native String getNextSegPlayPath();

    protected native void doPlaySegVideo();
    
    private native boolean setNextPlaySegment();

    protected final native boolean isLastSeg();

	@Override
	protected native boolean playInit();

	@Override
    protected native void playOnCrackSuccess();
}
