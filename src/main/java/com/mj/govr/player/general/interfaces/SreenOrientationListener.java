/*
 * Keeps one flag, isHomeAtLeft, which flips only when the reported angle enters the 45–135 or the
 * 225–315 band. Angles between the bands leave the flag as it was, so small wobbles don't toggle
 * it, and callers read it through getIsHomeAtLeft. As with any OrientationEventListener, callbacks
 * arrive only after enable() is called.
 */
package com.mj.govr.player.general.interfaces;

import android.content.Context;
import android.view.OrientationEventListener;

import com.ali.fixHelper;

public class SreenOrientationListener extends OrientationEventListener {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{4249, 4250, 4251});
    }

    public SreenOrientationListener(Context context) {
        super(context);
        this.context=context;

    }
/**
 * Starts false and stays false until an angle in 45–135 arrives.
 */
private boolean isHomeAtLeft = false;
    /**
     * Example: 100 sets true, 200 leaves it true, and 270 sets false; ORIENTATION_UNKNOWN (-1)
     * matches neither band.
     */
    @Override
    public void onOrientationChanged(int orientation) {
		/*orientation这个参数的范围是0-359
		这里只根据 90 和 270 两个值切换 Home 键的方向状态*/

        if ( orientation >= 225 && orientation <= 315 && isHomeAtLeft==true){
            isHomeAtLeft = false;
        }else if (orientation >= 45 && orientation <= 135 && isHomeAtLeft == false ){
            isHomeAtLeft = true;
        }

    }

    public boolean getIsHomeAtLeft(){
        return isHomeAtLeft;
    }

}
