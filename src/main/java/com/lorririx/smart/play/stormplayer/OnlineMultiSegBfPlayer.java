/*
 * Concrete MutilSegBfPlayer that forces base player type 1 at construction and overrides
 * base-player switching and _play natively.
 */
package com.lorririx.smart.play.stormplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.play.view.StormSurface;

/**
 * Online真跳段播放器
 */
public class OnlineMultiSegBfPlayer  extends MutilSegBfPlayer{

    static {
        fixHelper.fixfunc(new int[]{8472, 8473, 8474});
    }
    
    /**
     * Always returns 1 and logs an error for any other input, so 2 logs and gives 1; this is the
     * reverse of MergerBfPlayer, which turns 1 into 2.
     */
    private static int getValidBasePlayerType(int basePlayerType) {
        switch (basePlayerType) {
            case 1:
                break;
            default:
                LogHelper.e("OnlineMultiSegBfPlayer", "OnlineMultiSegBfPlayer only support System Player");
                break;
        }
        return 1;
    }

    public OnlineMultiSegBfPlayer(Context context, StormSurface surface, int bfPlayerType){
        super(context, surface, getValidBasePlayerType(bfPlayerType));

    }
    
	@Override
	protected native boolean _switchBasePlayer(int basePlayerType);
    
    @Override
	protected native boolean _play(Object obj, int duration);

}
