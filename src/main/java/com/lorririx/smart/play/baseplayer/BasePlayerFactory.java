/*
 * Process-wide factory tied to one StormSurface. getInstance keeps a single instance per surface.
 * The factory caches a system player and a soft player, hands them out through createBasePlayer,
 * and swaps between them through switchPlayer. Building a new factory also resets BasePlayer's
 * shared static defaults.
 */
package com.lorririx.smart.play.baseplayer;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.play.view.StormSurface;

public class BasePlayerFactory {
    private static final String TAG = "BasePlayerFactory";
    private static BasePlayerFactory factory = null;
    /**
     * Static, so it is shared across factory instances; it starts at 0.0.
     */
    private static double mPhysicalSize = 0.0d;
    private Context context;
    private SoftPlayer softPlayer;
    private StormSurface surfaceFlipper;
    private SystemPlayer sysPlayer;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{3343, 3344, 3345, 3346, 3347, 3348, 3349, 3350, 3351, 3352});
    }

    /**
     * Returns the cached factory only when the surface is the same object (the check is by
     * reference, not equals). For example, calling with surface A and then A again returns the
     * same factory, while calling with B destroys A's factory and builds a new one. With a null
     * context it returns null, and any earlier factory has already been destroyed and cleared by
     * then. A null surface is accepted for audio-only use.
     */
    public static synchronized BasePlayerFactory getInstance(Context context, StormSurface stormSurface) {
        BasePlayerFactory basePlayerFactory;
        synchronized (BasePlayerFactory.class) {
            if (factory != null) {
                if (factory.surfaceFlipper == stormSurface) {
                    return factory;
                }
                // Destroys the old factory before it is dropped, so its cached players do not
                // outlive the switch to a new surface.
                factory.destory();
                factory = null;
            }
            if (context == null) {
                LogHelper.e(TAG, "context = null");
                basePlayerFactory = null;
            } else {
                if (stormSurface == null) {
                    LogHelper.w(TAG, "stormSurface is null, play music only!!");
                }
                // Must run before any player is created from the new factory so that the shared
                // user agent and screen mode are back at their defaults.
                BasePlayer.reset();
                factory = new BasePlayerFactory(context, stormSurface);
                basePlayerFactory = factory;
            }
        }
        return basePlayerFactory;
    }


    private BasePlayerFactory(Context context, StormSurface surfaceFlipper) {
        this.surfaceFlipper = surfaceFlipper;
        this.context = context;
    }

    private native BasePlayer getSysPlayer();

    private native BasePlayer getSoftPlayer();

    public native void destory();

    public final native BasePlayer createBasePlayer(int defaultType);

    public native boolean isSwitchPlayerSupported(BasePlayer basePlayer, int switchPlayerType, String serveType);


    private native BasePlayer getSwitchPlayer(BasePlayer player, int switchPlayerType);

    public native BasePlayer switchPlayer(BasePlayer player, int type);

    public native void getPhysicalResolution();

    private native String getBasePlayerName(int defaultType);
}
