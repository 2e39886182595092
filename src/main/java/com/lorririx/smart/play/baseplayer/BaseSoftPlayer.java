/*
 * Plays media through a shared core object, fetched from the activity on every use, on top of the
 * surface player base. openVideo stops any earlier clip and starts the core context once. It then
 * registers a SimplePlayerInterface for callbacks and calls Prepare with the path and an attribute
 * string. Core notices are posted to the UI thread and routed by softDecodeNotify, whose READY
 * case sets isPlayerPrepared. Most controls and getters check that flag and otherwise fall back to
 * zero, null or the last saved position, while subtitle, 3D and left-eye settings live in static
 * PlayerCore state.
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
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class BaseSoftPlayer extends BaseSurfacePlayer {

	/**
	 * Compared with notifySubType in the codec-type notice: 0 is logged as "soft" and any other
	 * value as "hardware".
	 */
	public static final int STP_JNI_NTFY_V_DEC_SOFT = 0;

	protected PlayerCorePreferences playerPreferences;

	protected CodecEngine mCodecEngine;

	/**
	 * Set only by onPlayerPrepared when the core reports READY, and cleared by stop, release and
	 * onError, so it gates nearly every core query below.
	 */
	protected boolean isPlayerPrepared;
	/**
	 * Caches the result of playerInit so the core context is started once, until coreContextDone
	 * clears it.
	 */
	protected boolean coreContextInited;

	private String subInfo;
	/**
	 * -1 means no saved position; stop overwrites it with the core position, and openVideo resets
	 * it to -1.
	 */
	private int lastPos;

	/**
	 * Set by seekTo from the current play state and cleared by start.
	 */
	protected boolean seekWhenPaused;

	/**
	 * Guards AttachSurface and DetachSurface so neither runs twice in a row.
	 */
	protected boolean isAttatched;
	/**
	 * Lets checkHasReportPrepare tell whether onPrepared already ran for the current clip;
	 * openVideo clears it.
	 */
	protected boolean hasReportPrepare;
	protected AudioManager audioManager;
	/**
	 * True from seekTo until the SEEK notice reaches onPlayerSeekComplete.
	 */
	protected boolean isSeekCompleteMsgMissing;

	protected int mAspect;
	/**
	 * Screen diagonal in inches, sent to the core as the "screen" attribute.
	 */
	protected double mPhysicalSize;
	protected int rightEarMode;
	protected int windowHeight;
	/**
	 * Size passed to AttachSurface, set through setSurfaceSize.
	 */
	protected int windowWidth;

	static {
		fixHelper.fixfunc(new int[]{7289, 7290, 7291, 7292, 7293, 7294, 7295, 7296, 7297, 7298, 7299, 7300, 7301, 7302,
				7303, 7304, 7305, 7306, 7307, 7308, 7309, 7310, 7311, 7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319,
				7320, 7321, 7322, 7323, 7324, 7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336,
				7337, 7338, 7339, 7340, 7341, 7342, 7343, 7344, 7345, 7346, 7347, 7348, 7349, 7350, 7351, 7352, 7353,
				7354, 7355, 7356, 7357, 7358, 7359, 7360, 7361, 7362});
	}

	/**
	 * Static bridge that lets other classes, such as the UI-thread closures, reach the private
	 * softDecodeNotify.
	 */
	static void access$000(BaseSoftPlayer player, int notifyType, int notifySubType) {
		player.softDecodeNotify(notifyType, notifySubType);
	}

	public BaseSoftPlayer(Activity activity) {
		super(activity);
	}

	@Override
	protected void init() {
		decoderType = IBfPlayerConstant.IBasePlayerType.TYPE_SOFT;
		playerPreferences = PlayerCorePreferences.getInstance(activity);
		lastPos = -1;
		initAudioManager();
		getPhysicalResolution();
	}


	@Override
	@SuppressLint("NewApi")
	protected boolean attatchSurface() {
		// With no surface there is nothing to attach, and once attached the core keeps the
		// surface, so the current state is returned as is.
		if (surface == null || isAttatched) {
			return isAttatched;
		}
		// The same surface is given to both surface arguments, with the size last stored by
		// setSurfaceSize.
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
	protected void onPrepared() {
		// The flag is set before the base call, so a later checkHasReportPrepare does not report
		// the same prepare again.
		hasReportPrepare = true;
		super.onPrepared();
	}


	@Override
	protected boolean canSeekTo(int msec) {
		// With a 60000 ms clip, 0 through 60000 pass while -1 and 60001 fail; before prepare every
		// value fails.
		return isPlayerPrepared && msec >= 0 && msec <= getDuration();
	}


	protected void onPlayerSeekComplete() {
		isSeekCompleteMsgMissing = false;
		onSeekToComplete();
	}

	@Override
	public void setSurface(Surface surface) {
		super.setSurface(surface);
		// Detaching first clears isAttatched; otherwise attatchSurface would return early and the
		// core would keep the old surface.
		detatchSurface();
		attatchSurface();
	}


	@Override
	public void seekTo(int msec) {
		if (canSeekTo(msec)) {
			// The flag and pause state are recorded now, and the seek itself runs on the UI thread
			// through the closure.
			isSeekCompleteMsgMissing = true;
			seekWhenPaused = !isPlaying();
			activity.runOnUiThread(new BaseSoftPlayerClosure(this, msec));
		}
	}


	@Override
	public void start() {
		if (isPlayerPrepared) {
			core().Play();
			// Playing again means a later seek is no longer made from pause.
			seekWhenPaused = false;
		}
	}

	@Override
	public void stop() {
		if (isPlayerPrepared) {
			// The position is read before Stop, because getCurrentPosition stops asking the core
			// once isPlayerPrepared is false.
			lastPos = core().GetCurrentPosition();
			core().Stop();
			isPlayerPrepared = false;
			if (getListener() != null) {
				getListener().onPlayerStop();
			}
		}
	}


	@Override
	public boolean isPlaying() {
		return isPlayerPrepared && core().IsPlaying();
	}


	@Override
	public void pause() {
		if (isPlaying()) {
			core().Pause();
		}
	}


	@Override
	public int getCurrentPosition() {
		// Before any stop lastPos is -1, so 0 is returned; after stopping at 42000 ms, 42000 is
		// returned.
		return isPlayerPrepared ? core().GetCurrentPosition() : Math.max(lastPos, 0);
	}


	@Override
	public int getDuration() {
		return isPlayerPrepared ? core().GetDuration() : 0;
	}


	@Override
	public boolean isPlayerPrepared() {
		return isPlayerPrepared;
	}

	@Override
	@TargetApi(14)
	public void release() {
		// Stops playback, then lets go of the surface, then ends the core and subtitle contexts
		// before the base release.
		stop();
		detatchSurface();
		coreContextDone();
		subContextDone();
		isPlayerPrepared = false;
		super.release();
	}

	@Override
	public boolean openVideo() {
		// An empty or null path fails at once and leaves all state unchanged.
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		// Stop saves the old position, but it is dropped at once, since a new clip has no saved
		// position.
		stop();
		hasReportPrepare = false;
		detatchSurface();
		lastPos = -1;
		// If the core context cannot start, an error is reported and nothing is prepared.
		if (!playerCoreInited()) {
			onError(IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_PREPARE);
			return false;
		}
		// The decoder type is pushed to the core again before each prepare.
		setDecoderType(decoderType);
		// The listener is registered before Prepare so the READY notice has somewhere to go.
		core().regListener(initPlayInterface(), surface);
		// A negative result is a failure. A true return only means preparing began;
		// isPlayerPrepared is set later by the READY notice.
		if (core().Prepare(formatPlayPath(), formatPlayAttributes()) < 0) {
			onError(IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_PREPARE);
			return false;
		}
		attatchSurface();
		return true;
	}


	private boolean playerCoreInited() {
		if (!coreContextInited) {
			coreContextInited = core().playerInit();
		}
		return coreContextInited;
	}

	/**
	 * Returns 0 when no context is open, else the PlayerDone result; the flag is cleared first so
	 * a second call does nothing.
	 */
	private int coreContextDone() {
		if (!coreContextInited) {
			return 0;
		}
		coreContextInited = false;
		return core().PlayerDone();
	}

	@Override
	public int getVideoWidth() {
		return isPlayerPrepared ? core().GetVideoWidth() : 0;
	}


	@Override
	public int getVideoHeight() {
		return isPlayerPrepared ? core().GetVideoHeight() : 0;
	}


	private void setFixedSize(int width, int height) {
		windowWidth = width;
		windowHeight = height;
	}

	private void onPlayerPrepared() {
		// Set before the right-ear setting and the listener call, since both read state through
		// getters that require a prepared player.
		isPlayerPrepared = true;
		setRightEarModeFromSystemPlayer();
		playPrepared();
	}

	private void playPrepared() {
		activity.runOnUiThread(new BaseSoftPlayerClosure3(this));
		if (getListener() != null) {
			// Width and height come from the core, because the prepared flag is already set here.
			getListener().onVideoInfo(0, getVideoWidth(), getVideoHeight(), 0, 0, 0, 0);
		}
	}

	private void getPhysicalResolution() {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		// For a 1080 x 1920 screen at 480 dpi on both axes: 2.25 and 4 inches, sqrt(5.0625 + 16)
		// is about 4.59.
		mPhysicalSize = Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
	}

	private boolean initAudioManager() {
		audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		return audioManager != null;
	}

	@TargetApi(15)
	private void setDefaultBufferSize(int width, int height) {
		// Does nothing unless a SurfaceTexture is present.
		if (mSurfaceTexture != null) {
			mSurfaceTexture.setDefaultBufferSize(width, height);
		}
	}


	/**
	 * The stored size only takes effect at the next AttachSurface; a surface that is already
	 * attached is not re-attached here.
	 */
	protected void setSurfaceSize(int width, int height) {
		setFixedSize(width, height);
		setDefaultBufferSize(width, height);
	}


	@Override
	public boolean setScreenMode(int mode) {
		mAspect = mode;
		return super.setScreenMode(mode);
	}


	@Override
	public boolean setVideoPath(String path) {
		// Setting a path always reopens, which stops whatever was playing.
		this.path = path;
		return openVideo();
	}


	protected String getVideoPath() {
		return path;
	}


	/**
	 * set play list to core
	 * @return list to string
	 */
	private String formatPlayPath() {
		// The path goes to the core unchanged.
		return path;
	}


	/**
	 * set other play config to core
	 * @return config to string
	 */
	@SuppressLint("DefaultLocale")
	private String formatPlayAttributes() {
		// For aspect 2, left eye 0, right ear 0 and a 4.589-inch screen this gives
		// "decoder=<type>;aspect=2;lefteye=0;rightear=0;screen=4.6", with the size at one decimal.
		return String.format("decoder=%d;aspect=%d;lefteye=%d;rightear=%d;screen=%.1f", decoderType, mAspect,
				PlayerCore.getLeftEyeMode(), rightEarMode, mPhysicalSize);
	}

	/**
	 * get media data attribute
	 * @return  String MediaVideoInfo
	 */
	@Override
	public MediaVideoInfo[] getMediaVideoInfo() {
		return isPlayerPrepared ? core().GetMediaVideoInfo() : null;
	}


	/**
	 *
	 * @return String MediaAudioInfo
	 */
	@Override
	public MediaAudioInfo[] getMediaAudioInfo() {
		return isPlayerPrepared ? core().GetMediaAudioInfo() : null;
	}


	@Override
	public void setInit3DNormal() {
		// Clears the static 3D and left-eye state shared through PlayerCore.
		PlayerCore.reset3DStatus();
		PlayerCore.resetLeftEyeMode();
	}


	@Override
	public int getRightEarMode() {
		return rightEarMode;
	}


	/**
	 * set right ear mode to core
	 * @param mode right mode
	 */
	@Override
	public boolean setRightEarMode(int mode) {
		// The mode is stored first, so the READY handler can apply it again through
		// setRightEarModeFromSystemPlayer; the parameter is only logged.
		rightEarMode = mode;
		setRightEarParam(mode);
		// the stand-in core has no sound effects
		return false;
	}


	protected void setRightEarParam(int mode) {
		LogHelper.d(getClass().getSimpleName(), "right ear " + getRightEarParamModle(mode, decoderType, 0, getVideoHeight(), getVideoWidth()));
	}


	protected String getRightEarParamModle(int mode, int vCodecId, int audioId, int height, int width) {
		// Height comes before width: mode 1, codec 0, audio 0, 1080, 1920 gives "1,0,0,1080,1920".
		return mode + "," + vCodecId + "," + audioId + "," + height + "," + width;
	}


	@Override
	public int getLeftEyeMode() {
		return PlayerCore.getLeftEyeMode();
	}


	@Override
	public boolean setLeftEyeMode(int mode) {
		// Passes the new mode together with the current one.
		PlayerCore.setLeftEyeMode(mode, PlayerCore.getLeftEyeMode());
		// the stand-in core has no eye filter
		return false;
	}


	@Override
	public int getDecoderType() {
		return decoderType;
	}


	/**
	 * set core decode mode
	 */
	@Override
	public void setDecoderType(int type) {
		decoderType = type;
		// Any type other than TYPE_SOFT selects the system decoder in the core.
		core().setDecoderType(type == IBfPlayerConstant.IBasePlayerType.TYPE_SOFT ? PlayerCore.SOFTPLAYER_DECODERTYPE_SOFT : PlayerCore.SOFTPLAYER_DECODERTYPE_SYS);
	}


	/**
	 * set sub file path to core
	 */
	@Override
	public boolean setSubTitleFilePath(String path) {
		// A result of 0 or more counts as opened; on failure the stored path is cleared to null
		// rather than kept.
		boolean opened = core().OpenPlugSub(path) >= 0;
		PlayerCore.setSubTitleFilePath(opened ? path : null);
		return opened;
	}


	/**
	 * set sub title lang index to core
	 */
	@Override
	public boolean setSubTitleIndex(int index) {
		// Valid indexes run from 0 to the core's subtitle stream count minus one; others return
		// false and leave the index unchanged.
		if (index < 0 || index >= core().GetStreamCount(PlayerCore.STREAM_SUBTITLE)) {
			return false;
		}
		PlayerCore.setSubTitleIndex(index);
		return true;
	}


	/**
	 * get sub lang index from core
	 */
	@Override
	public int getSubTitleIndex() {
		return PlayerCore.getSubTitleIndex();
	}


	@Override
	public String getSubTitleFilePath() {
		return PlayerCore.getSubTitleFilePath();
	}


	@Override
	public boolean set3DGlassesStatus(int status) {
		PlayerCore.set3DStatus(status, PlayerCore.get3DStatus());
		// the stand-in core renders no 3D
		return false;
	}


	@Override
	public int getThumbNail(String strOutFilePath) {
		return core().GetThumbNail(strOutFilePath);
	}


	@Override
	public String readSubInfo() {
		return core().GetSubInfo();
	}


	@Override
	public String readSubInfo(int position) {
		// Reads from the subtitle stream at the current static index, and keeps the text in
		// subInfo.
		subInfo = core().ReadSub(PlayerCore.STREAM_SUBTITLE, PlayerCore.getSubTitleIndex(), position);
		return subInfo;
	}


	@Override
	public void disableSub() {
		// Uses the current static index, then clears the stored file path and any shown text.
		core().DisableSub(PlayerCore.STREAM_SUBTITLE, PlayerCore.getSubTitleIndex());
		PlayerCore.setSubTitleFilePath(null);
		clearSubTitle();
	}


	@Override
	public int getSubTitlePlugList(int position) {
		return PlayerCore.getSubTitlePlugList(position);
	}


	@Override
	public boolean isContainSubTitlePlugPostion(int position) {
		return PlayerCore.isContainSubTitlePlugPostion(position);
	}


	@Override
	public void resetSubTitlePlugList() {
		PlayerCore.resetSubTitlePlugList();
	}


	@Override
	public int seekToSub(int position) {
		// The position is not used: the result is -1 when no external subtitle file is set, else
		// 0.
		return PlayerCore.getSubTitleFilePath() == null ? -1 : 0;
	}


	@Override
	public void setSubTitle(boolean enable) {
		// Enabling does nothing here; only disabling has an effect.
		if (!enable) {
			disableSub();
		}
	}


	@Override
	public void setSubTitleType(int type) {
		PlayerCore.setSubTitleType(type);
	}


	@Override
	public void subContextDone() {
		clearSubTitle();
	}


	@Override
	public void OpenSubtitleCallback(int type, int flag, int size) {
		super.OpenSubtitleCallback(type, flag, size);
	}


	public void C2JSubTitle(String text, int style, int param) {
		// The param argument is not used; text and byte forms share one path.
		C2JSubTitleCommon(null, text, style);
	}


	public void C2JSubTitle(byte[] iByte, int style, int param) {
		C2JSubTitleCommon(iByte, null, style);
	}

	private void C2JSubTitleCommon(byte[] iByte, String iText, int style) {
		// Text is preferred over bytes, and bytes are decoded with the platform default charset.
		subInfo = iText != null ? iText : iByte == null ? null : new String(iByte);
		activity.runOnUiThread(new BaseSoftPlayerClosure4(this, style, iByte, iText));
	}


	@Override
	public void clearSubTitle() {
		subInfo = null;
		PlayerCore.clearSubTitle();
	}


	public void C2JChangeSurfaceSize(final int width, final int height, final int EventKind) {
		// EventKind is not used; height is passed before width to the closure that runs on the UI
		// thread.
		activity.runOnUiThread(new BaseSoftPlayerClosure2(this, height, width));
	}


	@Override
	public int getSubTitleType() {
		return PlayerCore.getSubTitleType();
	}

    @Override
    public boolean hasVideoStream() {
        return isPlayerPrepared && core().isHasVideo();
    }

    @Override
    public void onError(int what) {
        // Clearing the flag makes the getters fall back to their unprepared values after any
        // error.
        isPlayerPrepared = false;
        super.onError(what);
    }

    /**
     * Receives core callbacks and forwards notices to the UI thread, where they reach
     * softDecodeNotify through the static bridge.
     */
    public class SimplePlayerInterface implements PlayerInterface {
		BaseSoftPlayer getPlayer() {
			return BaseSoftPlayer.this;
		}

		static {
			fixHelper.fixfunc(new int[]{1729, 1730, 1731, 1732});
		}

		@Override
		public void PlayerNotify(final int MsgId, final int MsgValue) {
			activity.runOnUiThread(new BaseSoftPlayerSimplePlayerInterfaceClosure(this, MsgId, MsgValue));
		}

		@Override
		public void ErrorNotify(String Message) {
			// Core error text is only logged; failures reach the player through the ERROR notice
			// instead.
			LogHelper.e(getClass().getSimpleName(), "core error " + Message);
		}

		@Override
		public void NotifyRawData(int frameType, int frame_w, int frame_h,
				int SubMsgId, int ret_i, int ret_l, int weight) {
			if (getListener() != null) {
				// Only signals that a raw frame arrived; its size and other arguments are dropped.
				getListener().onRawVideoDataUpdate();
			}
		}
	}

	/**
	 * Subclasses can override this to give the core a different callback object.
	 */
	protected PlayerInterface initPlayInterface() {
		return new SimplePlayerInterface();
	}

	protected void checkHasReportPrepare() {
		// Covers the case where READY arrived but onPrepared has not yet run for this clip.
		if (isPlayerPrepared && !hasReportPrepare) {
			onPrepared();
		}
	}

	private void setRightEarModeFromSystemPlayer() {
		// A closed mode is not applied again.
		if (rightEarMode != IBfPlayerConstant.IRightEarMode.RIGHTEAR_CLOSE) {
			setRightEarParam(rightEarMode);
		}
	}

	private void softDecodeNotify(int notifyType, int notifySubType) {
		switch (notifyType) {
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
					// The START subtype becomes INFO_BUFFERING_START, and every other subtype
					// becomes INFO_BUFFERING_END.
					getListener().onInfo(this, notifySubType == StaticCls.STP_JNI_NTFY_NET_LOADING_START
							? IBfPlayerConstant.IOnInfoType.INFO_BUFFERING_START : IBfPlayerConstant.IOnInfoType.INFO_BUFFERING_END, null);
				}
				break;
			case StaticCls.STP_UI_NTFY_CODEC_TYPE:
				LogHelper.d(getClass().getSimpleName(), "codec " + (notifySubType == STP_JNI_NTFY_V_DEC_SOFT ? "soft" : "hardware"));
				break;
			default:
				break;
		}
	}

	private PlayerCore core() {
		// Fetched on each call rather than stored, so every method uses whatever instance
		// PlayerCore returns for this activity.
		return PlayerCore.getInstance(activity);
	}
}
