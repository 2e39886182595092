/*
 * Abstract player on ComplexBfPlayer that will not run on base player type 1: the constructor
 * sends the requested type through getValidBasePlayerType before the parent sees it. The URL,
 * path, base-player switch and post-crack playback are native, and the last two are final, so
 * subclasses can override only the URL and path getters.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.play.view.StormSurface;

/**
 * 视频合并播放器
 * 
 */
public abstract class MergerBfPlayer extends ComplexBfPlayer {
    private String path;

    static {
        fixHelper.fixfunc(new int[]{2519, 2520, 2521, 2522, 2523});
    }
    
    /**
     * Type 1 is logged as an error and replaced by 2, and any other value comes back unchanged: 1
     * gives 2, 3 gives 3.
     */
    private static final int getValidBasePlayerType(int basePlayerType) {
        switch (basePlayerType) {
            case 1:
                LogHelper.e(MergerBfPlayer.class.getSimpleName(), "MergerBfPlayer does not support SYSTEM Player");
                basePlayerType = 2;
                break;
            default:
                break;
        }
        return basePlayerType;
    }
    
    public MergerBfPlayer(Context context, StormSurface surface, int basePlayerType) {
        super(context, surface, getValidBasePlayerType(basePlayerType));
    }

    protected native String getOnlinePlayUrl();

    protected native String getPath();

    @Override
    protected final native boolean _switchBasePlayer(int basePlayerType);

    @Override
    protected final native void playOnCrackSuccess();
}
