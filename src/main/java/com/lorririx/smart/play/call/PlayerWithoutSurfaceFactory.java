/*
 * Turns an IBasePlayerType code into a new player bound to the given Activity, returned as a
 * BaseSurfacePlayer; each call constructs a fresh instance.
 */
package com.lorririx.smart.play.call;

import android.app.Activity;

import com.lorririx.smart.play.baseplayer.BaseSYSPLusPlayer;
import com.lorririx.smart.play.baseplayer.BaseSoftPlayer;
import com.lorririx.smart.play.baseplayer.BaseSurfacePlayer;
import com.lorririx.smart.play.baseplayer.BaseSysPlayer;

public class PlayerWithoutSurfaceFactory {
    public static BaseSurfacePlayer createPlayer(Activity activity, int playType) {
        BaseSurfacePlayer basePlayer = null;
        switch (playType) {
            case IBfPlayerConstant.IBasePlayerType.TYPE_SYS:
                basePlayer = new BaseSysPlayer(activity);
                break;
            case IBfPlayerConstant.IBasePlayerType.TYPE_SOFT:
                basePlayer = new BaseSoftPlayer(activity);
                break;
            case IBfPlayerConstant.IBasePlayerType.TYPE_SYSPLUS:
                basePlayer = new BaseSYSPLusPlayer(activity);
                break;
            // Any other code, such as TYPE_NONE (0) or an IBfPlayerType value like 10, falls back
            // to the system player, so the result is never null.
            default:
                basePlayer = new BaseSysPlayer(activity);
                break;
        }
        return basePlayer;
    }
}
