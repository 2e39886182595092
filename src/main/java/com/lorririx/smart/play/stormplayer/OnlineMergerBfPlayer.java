/*
 * Concrete MergerBfPlayer that keeps one private flag and gives native bodies to the online URL
 * getter, notifyPrepare and the ad-completion callback. Construction goes through MergerBfPlayer,
 * so a requested base player type of 1 becomes 2.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.play.baseplayer.BasePlayer;
import com.lorririx.smart.play.view.StormSurface;

/**
 * 在线合并播放器
 * 
 */
public class OnlineMergerBfPlayer extends MergerBfPlayer {
    
    private boolean onAdCompletion;

    static {
        fixHelper.fixfunc(new int[]{1432, 1433, 1434, 1435});
    }
    
    public OnlineMergerBfPlayer(Context context, StormSurface surface, int basePlayerType) {
        super(context, surface, basePlayerType);
    }

    @Override
    protected native String getOnlinePlayUrl();
    
    @Override
    protected native void notifyPrepare();
    
    @Override
    public native void onAdCompletion(BasePlayer mp);
}
