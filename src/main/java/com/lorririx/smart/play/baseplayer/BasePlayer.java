/*
 * Abstract base for the media players in this package. It holds the state they share: the media
 * path, start time, surface, listeners and readiness flags. Most of the concrete behaviour is in
 * native methods, which the static block binds. Subclasses supply the decoder, subtitle, 3D and
 * surface hooks through the abstract methods. The user agent and screen mode are static, so every
 * instance shares them, and reset() puts them back to their defaults.
 */
package com.lorririx.smart.play.baseplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ali.fixHelper;
import com.lorririx.smart.play.view.StormSurface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public abstract class BasePlayer {
    /**
     * Shared by all instances; it stays null until reset() has run at least once, and access$000
     * exposes it to package code.
     */
    private static String httpUserAgent;
    /**
     * Shared across instances; reset() sets it back to 0.
     */
    private static int screenMode;
    /**
     * Built from BasePlayer.class rather than getClass(), so it reads "BasePlayer" in subclasses
     * too.
     */
    protected String TAG;
    private BasePlayerAdListener adListener;
    protected OnBHDListener bhdListener;
    private Context context;
    /**
     * Created in the constructor, so it posts to the Looper of the thread that built the player.
     */
    protected Handler handler;
    private boolean hasReportPrepare;
    protected SurfaceHolder holder;
    private boolean isAttatched;
    private boolean isPlayerPrepared;
    private boolean isReady;
    private boolean isStartToPlayAlreadyCalled;
    private boolean isSurfaceCreated;
    private boolean isUnSeekableVideo;
    protected BasePlayerListener listener;
    protected int mAspect;
    private String path;
    private int playTime;
    /**
     * Background lookup that resolves a redirected URL; see GetRedirectUrlThread.
     */
    private GetRedirectUrlThread redirectThread;
    /**
     * Set only by the two-argument constructor; it stays null when the Context-only constructor is
     * used.
     */
    private StormSurface surfaceFlipper;
    protected SurfaceView surfaceView;
    private String videoID;
    private int windowHeight;
    private int windowWidth;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{1150, 1151, 1152, 1153, 1154, 1155, 1156, 1157, 1158, 1159, 1160, 1161, 1162, 1163,
                1164, 1165, 1166, 1167, 1168, 1169, 1170, 1171, 1172, 1173, 1174, 1175, 1176, 1177, 1178, 1179, 1180,
                1181, 1182, 1183, 1184, 1185, 1186, 1187, 1188, 1189, 1190, 1191, 1192, 1193, 1194, 1195, 1196, 1197,
                1198, 1199, 1200, 1201, 1202, 1203, 1204, 1205, 1206, 1207, 1208, 1209, 1210, 1211, 1212, 1213, 1214,
                1215, 1216, 1217, 1218, 1219, 1220, 1221, 1222, 1223, 1224, 1225, 1226, 1227, 1228, 1229, 1230, 1231,
                1232});
    }

    /**
     * Gives package code, such as the nested thread class, read access to the private static user
     * agent without a getter on the instance; it returns null until reset() has run.
     */
    static String access$000() {
        return httpUserAgent;
    }

    /**
     * Private helpers behind the public play flow; they take no arguments beyond the player's own
     * state.
     */
    private native void initRedirectThread();

    private final native boolean isHttpPath();

    private final native boolean isStartToPlayAlreadyCalled();

    private final native boolean needRedirect();

    /**
     * Takes the same three arguments as the public play(String, String, int).
     */
    private final native boolean playInit(String path, String subTitlePath, int playTime);

    private native void redirectOnlineUrl();

    /**
     * No-argument overload that is separate from the public setScreenMode(int) below.
     */
    private native void setScreenMode();

    /**
     * Restores the shared static defaults: screen mode 0 and a fixed mobile-browser user agent
     * string. BasePlayerFactory.getInstance calls it each time it builds a new factory, so players
     * made by that factory start from these values.
     */
    public static void reset() {
        screenMode = 0;
        httpUserAgent = "Mozilla/5.0 (Linux; U; Android 4.0.2; en-us; Galaxy Nexus Build/ICL53F) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
    }

    /**
     * Leaves surfaceFlipper null and does not call initFlags(), unlike the two-argument
     * constructor.
     */
    public BasePlayer(Context context) {
        this.TAG = BasePlayer.class.getSimpleName();
        // new Handler() needs a Looper on the current thread, so this constructor throws on a
        // worker thread that has no prepared Looper.
        this.handler = new Handler();
        this.context = context;
    }

    public BasePlayer(Context context, StormSurface surface) {
        this.TAG = BasePlayer.class.getSimpleName();
        this.handler = new Handler();
        this.context = context;
        this.surfaceFlipper = surface;
        // Runs only after context and surfaceFlipper are set, so initFlags can rely on both.
        initFlags();
    }

    protected native void initFlags();

    public native void setIsPlayAd(boolean isPlayAd);

    protected native void doPlay();

    public native boolean play(String path, String subTitlePath, int playTime);

    public native void start();

    public native void pause();

    public native void stop();

    public native boolean isPlayVideo();

    public native void setIsPlayVideo(boolean isPlayVideo);

    public native boolean isReady();

    public final native void setIsReady(boolean isReady);

    public native int getM3u8Mode();

    public native void setM3u8Mode(int mode);

    public native int getM3u8Time();

    public native void setM3u8Time(int time);

    public native String getVideoID();

    public native void setVideoID(String videoID);

    public native boolean isPlayAd();

    public native void seekTo(int msec);

    public native void setWindowWidth(int width);

    public native void setWindowHeight(int height);

    public native void onRedirected(String url);

    protected native boolean isHasReportPrepare();

    protected native void setHasReportPrepare(boolean hasReportPrepare);

    public native void setBHDListener(OnBHDListener onBHDListener);

    public native void disabldeSUBs();

    public native boolean isPlayerPrepared();

    public native void setReturnRawData(boolean returnRawData);

    /**
     * Tells lint not to report API-level warnings for this method.
     */
    @SuppressLint("NewApi")
    public final native boolean setScreenMode(int mode);

    public final native int getScreenMode();

    protected final native int getDefaultMode();

    protected final native boolean isValidMode(int mode);

    public final native String getSite();

    protected final native int getPlayTime();

    protected final native boolean isMusic();

    protected final native String getHttpUserAgent();

    protected final native SurfaceHolder getHolder();

    protected native void setSurfaceAspect(int aspect);

    public native void setHolder(SurfaceHolder holder);

    protected native void setSurfaceSize(int width, int height);

    protected native StormSurface getSurfaceFlipper();

    protected native BasePlayerListener getBasePlayerListener();

    protected native BasePlayerAdListener getAdListener();

    public final native void setBasePlayerListener(BasePlayerListener listener);

    public final native void setBasePlayerAdListener(BasePlayerAdListener adListener);

    protected native void onPrepared();

    protected native void onCompletion();

    /**
     * These event hooks are final, so subclasses report events through them rather than overriding
     * them, unlike onPrepared and onCompletion above.
     */
    protected final native void onError(int errorMsg);

    protected final native void onPlayErrorCount(int count);

    protected final native void onPlayTryCount();

    /**
     * Overloaded for a String extra and, below, an int extra.
     */
    protected final native void onInfo(int what, String str);

    protected final native void onInfo(int what, int extra);

    protected final native void onAdInfo(int what, int extra);

    public final native boolean isUnSeekableVideo();

    protected final native void setUnSeekableVideo(boolean isUnSeekableVideo);

    public final native void setPlayTime(int playTime);

    protected final native void setIsPlayerPrepared(boolean isPlayerPrepared);

    protected final native void setIsAttatched(boolean isAttatched);

    public final native boolean isNotSysPlayer();

    public final native boolean isSystemPlayer();

    public final native boolean isLocalVideoPath();

    protected final native boolean isAttatched();

    protected final native void setIsStartToPlayAlreadyCalled(boolean isStartToPlayAlreadyCalled);

    protected native void setSurfaceCreated(boolean isSurfaceCreated);

    protected native boolean isSurfaceCreated();

    protected final native Context getContext();

    protected final native String getPath();

    protected final native void setPath(String path);

    /**
     * Abstract hooks that each concrete player implements for its own decoder: subtitles, 3D
     * modes, audio and video info, surface attach and detach, and release.
     */
    protected abstract void OpenSubtitleCallback(int type, int edgeMode, int brightness);

    public abstract int get3DDisplayMode();

    public abstract int get3DLayoutMode();

    public abstract int get3DStatus();

    public abstract int getBasePlayerType();

    public abstract int getCurrentPosition();

    public abstract int getDecoderType();

    public abstract int getDuration();

    public abstract int getLeftEyeMode();

    public abstract MediaAudioInfo[] getMediaAudioInfo();

    public abstract MediaVideoInfo[] getMediaVideoInfo();

    public abstract int getRightEarMode();

    public abstract String getSubTitleFilePath();

    public abstract int getSubTitleIndex();

    public abstract int getSubTitlePlugList(int type);

    public abstract int getSubTitleType();

    public abstract int getThumbNail(String path);

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    /**
     * Returns whether attaching the surface succeeded; detatchSurface is its counterpart.
     */
    protected abstract boolean attatchSurface();

    protected native boolean canStart();

    protected abstract void clearSubTitle();

    protected abstract boolean startToPlay();

    protected abstract void detatchSurface();

    public abstract void disableSub();

    protected native boolean canSeekTo(int msec);

    protected abstract void subContextDone();

    public abstract String readSubInfo(int type);

    public abstract boolean isContainSubTitlePlugPostion(int position);

    public abstract boolean isSupported(String type);

    public abstract boolean release();

    protected abstract void removeSurfaceHolderCallback();

    protected abstract void resetSubTitlePlugList();

    public abstract int seekToSub(int times);

    public abstract void setDecoderType(int decoderType);

    public abstract void setInit3DNormal();

    public abstract boolean setLeftEyeMode(int mode);

    public abstract void setPhysicalSize(double physicalSize);

    public abstract boolean setRightEarMode(int mode);

    public abstract void setSubTitle(boolean showSubTitle);

    public abstract boolean setSubTitleFilePath(String path);

    public abstract boolean setSubTitleIndex(int index);

    public abstract void setSubTitleType(int subTitleType);

    public abstract boolean set3DDisplayMode(int mode);

    public abstract boolean set3DGlassesStatus(int status);

    public abstract boolean set3DLayoutMode(int mode);

    public abstract boolean set3DStatus(int status);

    public abstract boolean hasVideoStream();

    public abstract boolean isPlaying();

    protected native boolean needAttatchSurface();

    protected final native void onSeekToComplete();

    public abstract boolean setNextPlaySegment(String url);

    public abstract boolean hasSubTitle();

    /**
     * Inner (non-static) class, so each instance keeps a reference to the BasePlayer that created
     * it. It holds the URL to resolve and a cancellation flag that starts false.
     */
    private class GetRedirectUrlThread extends Thread {
        private boolean cancelled;
        private String url;

        static {
            fixHelper.fixfunc(new int[]{2884, 2885, 2886, 2887});
        }

        /**
         * Stores only the URL; the thread does nothing until start() is called.
         */
        public GetRedirectUrlThread(String url) {
            this.url = url;
        }

        private native boolean isCancelled();

        public native void cancelTask();

        @Override
        public native void run();
    }

    /**
     * Single query the player can make to find out whether the current file is of the BHD kind; it
     * is registered through setBHDListener.
     */
    public interface OnBHDListener {
        boolean isBHDFile();
    }
}
