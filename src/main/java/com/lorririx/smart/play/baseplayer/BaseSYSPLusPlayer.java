/*
 * Wraps the shared PlayerCore, fetched per call from the activity, behind the player API.
 * openVideo stops any current playback, registers a SimplePlayerInterface callback, prepares the
 * core with the path and an attribute string, and then attaches the surface. Core messages reach
 * PlayerNotify, are posted to the UI thread and are routed through access$000 into
 * softDecodeNotify. That method sets isPlayerPrepared on the ready message and forwards seek,
 * completion, error and buffering events to the listener. Size, duration, media-info and playing
 * queries give 0, null or false until then, and stop or onError clear the flag again. Subtitle
 * index, type and file path are static PlayerCore state shared by every instance.
 */
package com.lorririx.smart.play.baseplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.core.CodecEngine;
import com.lorririx.smart.core.PlayerCore;
import com.lorririx.smart.core.StaticCls;
import com.lorririx.smart.play.call.IBfPlayerConstant;
import com.lorririx.smart.play.call.CyvetoPlayerListener;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class BaseSYSPLusPlayer extends BaseSurfacePlayer {

    /**
     * Callback object handed to the core in openVideo; PlayerNotify posts each message to the UI
     * thread instead of handling it on the calling thread.
     */
    public class SimplePlayerInterface implements PlayerInterface {
        BaseSYSPLusPlayer getPlayer() {
            return BaseSYSPLusPlayer.this;
        }
        static {
            fixHelper.fixfunc(new int[]{2924, 2925, 2926, 2927});
        }

        public SimplePlayerInterface() {
        }

        @Override
        public void PlayerNotify(int msgId, int msgValue) {
            // msgId and msgValue are captured in a Runnable, so a call from a non-UI thread
            // returns before the message is handled.
            activity.runOnUiThread(new BaseSYSPLusPlayerSimplePlayerInterfaceClosure(this, msgId, msgValue));
        }

        @Override
        public void NotifyRawData(int dataOffset, int playerId, int dataType, int dataSize, int width, int height, int padding) {
            if (getListener() != null) {
                getListener().onRawVideoDataUpdate();
            }
        }

        @Override
        public void ErrorNotify(String info) {
            LogHelper.e(getClass().getSimpleName(), "core error " + info);
        }
    }

    /**
     * These three values are single bits (2^16, 2^20 and 2^24), so they can be combined in one int
     * without overlapping.
     */
    public static final int NOTIFY_ANOTHER_SEG = 65536;
    public static final int NOTIFY_ANOTHER_SEG_END = 1048576;
    public static final int NOTIFY_CURRENT_SEG_COMPLETE = 16777216;
    /**
     * Codec-type message value meaning software decoding; softDecodeNotify logs any other value as
     * hardware.
     */
    public static final int STP_JNI_NTFY_V_DEC_SOFT = 0;
    protected AudioManager audioManager;
    /**
     * Set by onPrepared and cleared by openVideo, so checkHasReportPrepare reports preparation at
     * most once per open.
     */
    protected boolean hasReportPrepare = false;
    protected boolean isAttatched = false;
    protected boolean isPlayerPrepared = false;
    /**
     * Raised when a seek is posted and lowered when the core's seek notification arrives.
     */
    protected boolean isSeekCompleteMsgMissing = false;
    /**
     * -1 means no saved position; stop stores the core position here so it can still be read after
     * playback stops.
     */
    private int lastPos = -1;
    protected int mAspect = 0;
    protected CodecEngine mCodecEngine;
    protected String mPath = null;
    /**
     * Screen diagonal in inches, computed once in init and sent to the core as the screen
     * attribute.
     */
    protected double mPhysicalSize = 0.0d;
    protected PlayerCorePreferences playerPreferences;
    protected int rightEarMode = 0;
    protected boolean seekWhenPaused = false;
    private String subInfo;
    protected int windowHeight = 0;
    protected int windowWidth = 0;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{1358, 1359, 1360, 1361, 1362, 1363, 1364, 1365, 1366, 1367, 1368, 1369, 1370, 1371,
                1372, 1373, 1374, 1375, 1376, 1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386, 1387, 1388,
                1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396, 1397, 1398, 1399, 1400, 1401, 1402, 1403, 1404, 1405,
                1406, 1407, 1408, 1409, 1410, 1411, 1412, 1413, 1414, 1415, 1416, 1417, 1418, 1419, 1420, 1421, 1422,
                1423, 1424, 1425, 1426, 1427, 1428, 1429, 1430, 1431});
    }

    /**
     * Bridge that lets the closure classes reach the private softDecodeNotify.
     */
    static void access$000(BaseSYSPLusPlayer player, int msgId, int msgValue) {
        player.softDecodeNotify(msgId, msgValue);
    }

    /**
     * Only resizes the texture buffer when a SurfaceTexture exists; surfaceType is unused.
     */
    public void C2JChangeSurfaceSize(int surfaceType, int width, int height) {
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setDefaultBufferSize(width, height);
        }
    }

    /**
     * Both subtitle callbacks funnel into C2JSubTitleCommon: the text form passes null bytes, the
     * byte form passes null text, and pos and subType are dropped.
     */
    public void C2JSubTitle(String text, int style, int pos) {
        C2JSubTitleCommon(null, text, style);
    }

    public void C2JSubTitle(byte[] data, int style, int subType) {
        C2JSubTitleCommon(data, null, style);
    }

    @Override
    public void OpenSubtitleCallback(int type, int flag, int size) {
        super.OpenSubtitleCallback(type, flag, size);
    }

    /**
     * Covers a ready message that arrived without the prepare report being made; it fires
     * onPrepared only once per open.
     */
    protected void checkHasReportPrepare() {
        if (isPlayerPrepared && !hasReportPrepare) {
            onPrepared();
        }
    }

    public BaseSYSPLusPlayer(Activity context) {
        super(context);
    }

    @Override
    public boolean isPlaying() {
        return isPlayerPrepared && core().IsPlaying();
    }

    @Override
    public void resetSubTitlePlugList() {
        PlayerCore.resetSubTitlePlugList();
    }

    @Override
    public CyvetoPlayerListener getListener() {
        return super.getListener();
    }

    @Override
    public int getCurrentPosition() {
        // Before preparation this returns the saved position, clamped at 0: right after openVideo
        // lastPos is -1, so it gives 0, and after stop at 42000 ms it gives 42000.
        return isPlayerPrepared ? core().GetCurrentPosition() : Math.max(lastPos, 0);
    }

    @Override
    public int getDuration() {
        return isPlayerPrepared ? core().GetDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        // The detach must come first because attatchSurface returns early while isAttatched is
        // true, so the new surface would otherwise never reach the core.
        super.setSurface(surface);
        detatchSurface();
        attatchSurface();
    }

    @Override
    public void setListener(CyvetoPlayerListener listener) {
        super.setListener(listener);
    }

    @Override
    public int getVideoWidth() {
        return isPlayerPrepared ? core().GetVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        return isPlayerPrepared ? core().GetVideoHeight() : 0;
    }

    @Override
    public boolean openVideo() {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // stop fires onPlayerStop and saves a position, but lastPos is reset below, so a fresh
        // open starts reporting from 0.
        stop();
        hasReportPrepare = false;
        // The surface stays detached during Prepare and is attached only after Prepare succeeds.
        detatchSurface();
        lastPos = -1;
        if (!playerCoreInited()) {
            onError(IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_PREPARE);
            return false;
        }
        // Re-sends the current decoder type so the core uses it for this open.
        setDecoderType(decoderType);
        core().regListener(initPlayInterface(), surface);
        // A negative result is failure. Success does not mean the player is prepared:
        // isPlayerPrepared is set only when the core's ready message arrives.
        if (core().Prepare(formatPlayPath(), formatPlayAttributes()) < 0) {
            onError(IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_PREPARE);
            return false;
        }
        attatchSurface();
        return true;
    }

    @Override
    public void seekTo(int msec) {
        // seekWhenPaused records whether playback was paused when the seek was asked for; start
        // clears it. The seek itself runs in a closure on the UI thread.
        if (canSeekTo(msec)) {
            isSeekCompleteMsgMissing = true;
            seekWhenPaused = !isPlaying();
            activity.runOnUiThread(new BaseSYSPLusPlayerClosure(this, msec));
        }
    }

    @Override
    public int getThumbNail(String path) {
        return core().GetThumbNail(path);
    }

    @Override
    public boolean setSubTitleIndex(int index) {
        // The index must be in [0, count): with 2 subtitle streams, 0 and 1 are accepted and 2 or
        // -1 is rejected.
        if (index < 0 || index >= core().GetStreamCount(PlayerCore.STREAM_SUBTITLE)) {
            return false;
        }
        PlayerCore.setSubTitleIndex(index);
        return true;
    }

    @Override
    public boolean hasSubTitle() {
        // True for either an external subtitle file or at least one embedded subtitle stream.
        return PlayerCore.getSubTitleFilePath() != null || core().GetStreamCount(PlayerCore.STREAM_SUBTITLE) > 0;
    }

    @Override
    public boolean hasVideoStream() {
        return isPlayerPrepared && core().isHasVideo();
    }

    @Override
    public boolean isContainSubTitlePlugPostion(int subTitlePlugPostion) {
        return PlayerCore.isContainSubTitlePlugPostion(subTitlePlugPostion);
    }

    @Override
    public int getSubTitleIndex() {
        return PlayerCore.getSubTitleIndex();
    }

    @Override
    public void setSubTitle(boolean showSubTitle) {
        // Passing true does nothing here; this method can only hide subtitles.
        if (!showSubTitle) {
            disableSub();
        }
    }

    @Override
    public void disableSub() {
        // Disables the current stream in the core, forgets the external file path and then drops
        // the cached text.
        core().DisableSub(PlayerCore.STREAM_SUBTITLE, PlayerCore.getSubTitleIndex());
        PlayerCore.setSubTitleFilePath(null);
        clearSubTitle();
    }

    @Override
    public int getDecoderType() {
        return decoderType;
    }

    @Override
    public int getSubTitleType() {
        return PlayerCore.getSubTitleType();
    }

    @Override
    public void setSubTitleType(int subtitletype) {
        PlayerCore.setSubTitleType(subtitletype);
    }

    @Override
    public int getSubTitlePlugList(int position) {
        return PlayerCore.getSubTitlePlugList(position);
    }

    @Override
    public int seekToSub(int position) {
        // The position is ignored; the result is -1 when no external subtitle file is loaded and 0
        // otherwise.
        return PlayerCore.getSubTitleFilePath() == null ? -1 : 0;
    }

    @Override
    public String readSubInfo(int position) {
        // The result is cached in subInfo until clearSubTitle or the next subtitle callback
        // replaces it.
        subInfo = core().ReadSub(PlayerCore.STREAM_SUBTITLE, PlayerCore.getSubTitleIndex(), position);
        return subInfo;
    }

    @Override
    public boolean setScreenMode(int mode) {
        // The stored aspect reaches the core only on the next openVideo, through
        // formatPlayAttributes.
        mAspect = mode;
        return super.setScreenMode(mode);
    }

    @Override
    public void setDecoderType(int decodetype) {
        decoderType = decodetype;
        // Only TYPE_SOFT selects the soft decoder; every other type, including the TYPE_SYSPLUS
        // default from init, maps to the system decoder.
        core().setDecoderType(decodetype == IBfPlayerConstant.IBasePlayerType.TYPE_SOFT ? PlayerCore.SOFTPLAYER_DECODERTYPE_SOFT : PlayerCore.SOFTPLAYER_DECODERTYPE_SYS);
    }

    @Override
    public String getSubTitleFilePath() {
        return PlayerCore.getSubTitleFilePath();
    }

    @Override
    public void subContextDone() {
        clearSubTitle();
    }

    @Override
    public MediaVideoInfo[] getMediaVideoInfo() {
        return isPlayerPrepared ? core().GetMediaVideoInfo() : null;
    }

    @Override
    public boolean setSubTitleFilePath(String path) {
        // A non-negative core result means success; on failure the stored path is cleared, so
        // hasSubTitle then depends only on embedded streams.
        boolean opened = core().OpenPlugSub(path) >= 0;
        PlayerCore.setSubTitleFilePath(opened ? path : null);
        return opened;
    }

    @Override
    public MediaAudioInfo[] getMediaAudioInfo() {
        return isPlayerPrepared ? core().GetMediaAudioInfo() : null;
    }

    @Override
    @TargetApi(14)
    public void release() {
        // Teardown order: stop playback, detach the surface, end the core context, clear subtitles
        // and only then release the base player.
        stop();
        detatchSurface();
        coreContextDone();
        subContextDone();
        isPlayerPrepared = false;
        super.release();
    }

    @Override
    public void setInit3DNormal() {
        PlayerCore.reset3DStatus();
        PlayerCore.resetLeftEyeMode();
    }

    @Override
    public boolean set3DGlassesStatus(int status) {
        // The new status is passed together with the current one; the boolean result is fixed
        // regardless of what the core does.
        PlayerCore.set3DStatus(status, PlayerCore.get3DStatus());
        // the stand-in core renders no 3D
        return false;
    }

    @Override
    public boolean setLeftEyeMode(int mode) {
        PlayerCore.setLeftEyeMode(mode, PlayerCore.getLeftEyeMode());
        // the stand-in core has no eye filter
        return false;
    }

    @Override
    public int getLeftEyeMode() {
        return PlayerCore.getLeftEyeMode();
    }

    @Override
    public int getRightEarMode() {
        return rightEarMode;
    }

    @Override
    public String readSubInfo() {
        return core().GetSubInfo();
    }

    @Override
    public boolean setVideoPath(String filePath) {
        // Setting a path reopens the media at once and returns openVideo's result.
        this.path = filePath;
        return openVideo();
    }

    @Override
    public boolean setRightEarMode(int mode) {
        // The mode is stored even though false is returned; it is sent as the rightear attribute
        // on the next open and reapplied after each preparation.
        rightEarMode = mode;
        setRightEarParam(mode);
        // the stand-in core has no sound effects
        return false;
    }

    @Override
    public void start() {
        // Ignored until the core's ready message has set isPlayerPrepared.
        if (isPlayerPrepared) {
            core().Play();
            seekWhenPaused = false;
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            core().Pause();
        }
    }

    @Override
    public void stop() {
        // The position is read before Stop so that getCurrentPosition can still report it after
        // the prepared flag is cleared.
        if (isPlayerPrepared) {
            lastPos = core().GetCurrentPosition();
            core().Stop();
            isPlayerPrepared = false;
            if (getListener() != null) {
                getListener().onPlayerStop();
            }
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected boolean attatchSurface() {
        // No-op when there is no surface or it is already attached; the current attachment state
        // is returned.
        if (surface == null || isAttatched) {
            return isAttatched;
        }
        // The same surface fills both surface arguments, and the window size fields start at 0.
        isAttatched = core().AttachSurface(surface, surface, windowWidth, windowHeight);
        return isAttatched;
    }

    @Override
    protected void detatchSurface() {
        if (isAttatched) {
            core().DetachSurface();
            isAttatched = false;
        }
    }

    @Override
    protected boolean canSeekTo(int msec) {
        // Accepts only a prepared player and 0 <= msec <= duration: with a duration of 60000,
        // values 0 to 60000 pass and -1 or 60001 fail.
        return isPlayerPrepared && msec >= 0 && msec <= getDuration();
    }

    @Override
    public boolean isPlayerPrepared() {
        return isPlayerPrepared;
    }

    @Override
    protected void onPrepared() {
        // The flag is set before the base callback runs, so checkHasReportPrepare cannot report
        // the same preparation again.
        hasReportPrepare = true;
        super.onPrepared();
    }

    @Override
    public void clearSubTitle() {
        subInfo = null;
        PlayerCore.clearSubTitle();
    }

    @Override
    public void onError(int what) {
        // Clearing the flag makes the queries fall back to defaults and makes start ignore calls
        // until a new ready message arrives.
        isPlayerPrepared = false;
        super.onError(what);
    }

    @Override
    protected void init() {
        // TYPE_SYSPLUS is the decoder type until setDecoderType changes it; the boolean from
        // initAudioManager is not checked.
        decoderType = IBfPlayerConstant.IBasePlayerType.TYPE_SYSPLUS;
        playerPreferences = PlayerCorePreferences.getInstance(activity);
        lastPos = -1;
        initAudioManager();
        getPhysicalResolution();
    }

    private void C2JSubTitleCommon(byte[] data, String text, int style) {
        // Text wins over bytes, bytes are decoded with the platform default charset, and when both
        // are null the cache becomes null.
        subInfo = text != null ? text : data == null ? null : new String(data);
        activity.runOnUiThread(new BaseSYSPLusPlayerClosure3(this, style, data, text));
    }

    private void softDecodeNotify(int msgID, int wParam) {
        // Runs on the UI thread after PlayerNotify posts it; unknown message ids are ignored.
        switch (msgID) {
            case StaticCls.STP_JNI_NTFY_READY:
                onPlayerPrepared();
                break;
            case StaticCls.STP_JNI_NTFY_SEEK:
                onPlayerSeekComplete();
                break;
            case StaticCls.STP_JNI_NTFY_COMPLETE:
                if (getListener() != null) {
                    getListener().onCompletion(this);
                }
                break;
            case StaticCls.STP_JNI_NTFY_ERROR:
                onError(IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_ERRORNOTIFY);
                break;
            case StaticCls.STP_JNI_NTFY_NET_BUFFERING:
                if (getListener() != null) {
                    // Only the loading-start value maps to buffering start; any other wParam is
                    // reported as buffering end.
                    getListener().onInfo(this, wParam == StaticCls.STP_JNI_NTFY_NET_LOADING_START
                            ? IBfPlayerConstant.IOnInfoType.INFO_BUFFERING_START : IBfPlayerConstant.IOnInfoType.INFO_BUFFERING_END, null);
                }
                break;
            case StaticCls.STP_UI_NTFY_CODEC_TYPE:
                LogHelper.d(getClass().getSimpleName(), "codec " + (wParam == STP_JNI_NTFY_V_DEC_SOFT ? "soft" : "hardware"));
                break;
            default:
                break;
        }
    }

    protected PlayerInterface initPlayInterface() {
        return new SimplePlayerInterface();
    }

    private void getPhysicalResolution() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The integer pixel count divided by the float dpi gives inches: 1080x1920 at 480 dpi
        // gives 2.25 and 4.0, and sqrt(5.0625 + 16) ≈ 4.589.
        mPhysicalSize = Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }

    protected String getRightEarParamModle(int mode, int vCodecId, int audioId, int height, int width) {
        // Comma-joined with height before width: mode 1, codec 2, audio 0, 720x1280 gives
        // "1,2,0,720,1280".
        return mode + "," + vCodecId + "," + audioId + "," + height + "," + width;
    }

    private boolean playerCoreInited() {
        // A false result makes openVideo fail with ERR_PLAYERCORE_FAILEDTO_PREPARE before any
        // listener is registered.
        return core().playerInit();
    }

    private boolean initAudioManager() {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null;
    }

    @SuppressLint("DefaultLocale")
    private String formatPlayAttributes() {
        // With decoder 1, aspect 0, both eye and ear modes at 0 and a 4.589 inch screen, the
        // string is "decoder=1;aspect=0;lefteye=0;rightear=0;screen=4.6".
        return String.format("decoder=%d;aspect=%d;lefteye=%d;rightear=%d;screen=%.1f", decoderType, mAspect,
                PlayerCore.getLeftEyeMode(), rightEarMode, mPhysicalSize);
    }

    private String formatPlayPath() {
        return path;
    }

    protected String getVideoPath() {
        return path;
    }

    private int coreContextDone() {
        return core().PlayerDone();
    }

    private void playPrepared() {
        // The UI-thread closure is only queued, while the size report is sent at once; it sees
        // real sizes because onPlayerPrepared sets the flag first.
        activity.runOnUiThread(new BaseSYSPLusPlayerClosure2(this));
        if (getListener() != null) {
            getListener().onVideoInfo(0, getVideoWidth(), getVideoHeight(), 0, 0, 0, 0);
        }
    }

    protected void onPlayerPrepared() {
        // The flag must be set before playPrepared, or getVideoWidth and getVideoHeight would
        // report 0.
        isPlayerPrepared = true;
        setRightEarModeFromSystemPlayer();
        playPrepared();
    }

    protected void onPlayerSeekComplete() {
        isSeekCompleteMsgMissing = false;
        onSeekToComplete();
    }

    private void setRightEarParam(int mode) {
        // Only logs the parameter string; the audio id is always passed as 0.
        LogHelper.d(getClass().getSimpleName(), "right ear " + getRightEarParamModle(mode, decoderType, 0, getVideoHeight(), getVideoWidth()));
    }

    private void setRightEarModeFromSystemPlayer() {
        // Reapplies a stored ear mode after each preparation unless it is RIGHTEAR_CLOSE.
        if (rightEarMode != IBfPlayerConstant.IRightEarMode.RIGHTEAR_CLOSE) {
            setRightEarParam(rightEarMode);
        }
    }

    private PlayerCore core() {
        // Looked up on every call rather than kept in a field, so each use goes through
        // PlayerCore.getInstance with this activity.
        return PlayerCore.getInstance(activity);
    }
}
