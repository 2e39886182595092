/*
 * Abstract base for single-file players on CyvetoPlayer. It also implements
 * BasePlayer.OnBHDListener and keeps a private BHD flag and path. Segment info lookup, play,
 * play-object change checks, and site, base-player and definition switching are all native.
 * P2PSimpleBfPlayer, RemoteSTPBfPlayer and WebAssocSimpleBfPlayer extend it.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.play.baseplayer.BasePlayer;
import com.lorririx.smart.play.call.SegmentInfo;
import com.lorririx.smart.play.view.StormSurface;

/**
 * 播放暴风影音播放源的视频文件(非暴风影音分段播放)
 * 
 */
public abstract class SimpleBfPlayer extends CyvetoPlayer implements
        BasePlayer.OnBHDListener {
    private boolean isBHDFile;
    private String path;

    static {
        fixHelper.fixfunc(new int[]{4922, 4923, 4924, 4925, 4926, 4927, 4928, 4929, 4930, 4931, 4932});
    }

    public SimpleBfPlayer(Context context, StormSurface sv, int basePlayerType) {
        super(context, sv, basePlayerType);
    }
    
    @Override
    public native SegmentInfo getCurrentSegmentInfo();
    
    @Override
    public native SegmentInfo getSegmentInfo(int segment);
    
	@Override
	protected native boolean _play(Object obj, int duration);
	
    @Override
    protected native void checkPlayObjectChange(Object obj);
    
    /**
     * A path-taking overload, separate from the public no-argument isBHDFile() override; both
     * share their name with the private isBHDFile field.
     */
    protected native boolean isBHDFile(String path);
    
    @Override
	protected native boolean _switchSite(String site);
    
    @Override
	protected native boolean _switchBasePlayer(int basePlayerType);
    
    @Override
	protected native boolean _switchDefinition(int definitionType);

    @Override
	public native boolean isBHDFile();

    protected native boolean isPlayingAd();
}
