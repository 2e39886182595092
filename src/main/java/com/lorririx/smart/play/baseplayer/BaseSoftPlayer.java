package com.lorririx.smart.play.baseplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.core.CodecEngine;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class BaseSoftPlayer extends BaseSurfacePlayer {

	public static final int STP_JNI_NTFY_V_DEC_SOFT = 0;

	protected PlayerCorePreferences playerPreferences;

	protected CodecEngine mCodecEngine;

	protected boolean isPlayerPrepared;
	protected boolean coreContextInited;

	private String subInfo;
	private int lastPos;

	protected boolean seekWhenPaused;

	protected boolean isAttatched;
	protected boolean hasReportPrepare;
	protected AudioManager audioManager;
	protected boolean isSeekCompleteMsgMissing;

	protected int mAspect;
	protected double mPhysicalSize;
	protected int rightEarMode;
	protected int windowHeight;
	protected int windowWidth;

	static {
		fixHelper.fixfunc(new int[]{7289, 7290, 7291, 7292, 7293, 7294, 7295, 7296, 7297, 7298, 7299, 7300, 7301, 7302,
				7303, 7304, 7305, 7306, 7307, 7308, 7309, 7310, 7311, 7312, 7313, 7314, 7315, 7316, 7317, 7318, 7319,
				7320, 7321, 7322, 7323, 7324, 7325, 7326, 7327, 7328, 7329, 7330, 7331, 7332, 7333, 7334, 7335, 7336,
				7337, 7338, 7339, 7340, 7341, 7342, 7343, 7344, 7345, 7346, 7347, 7348, 7349, 7350, 7351, 7352, 7353,
				7354, 7355, 7356, 7357, 7358, 7359, 7360, 7361, 7362});
	}

	static void access$000(BaseSoftPlayer player, int notifyType, int notifySubType) {
		player.softDecodeNotify(notifyType, notifySubType);
	}

	public BaseSoftPlayer(Activity activity) {
		super(activity);
	}

	@Override
	protected native void init();


	@Override
	@SuppressLint("NewApi")
	protected native boolean attatchSurface();


	@Override
	protected native void detatchSurface();


	@Override
	protected native void onPrepared();


	@Override
	protected native boolean canSeekTo(int msec);


	protected native void onPlayerSeekComplete();

	@Override
	public native void setSurface(Surface surface);


	@Override
	public native void seekTo(int msec);


	@Override
	public native void start();

	@Override
	public native void stop();


	@Override
	public native boolean isPlaying();


	@Override
	public native void pause();


	@Override
	public native int getCurrentPosition();


	@Override
	public native int getDuration();


	@Override
	public native boolean isPlayerPrepared();

	@Override
	@TargetApi(14)
	public native void release();

	@Override
	public native boolean openVideo();


	private native boolean playerCoreInited();

	private native int coreContextDone();

	@Override
	public native int getVideoWidth();


	@Override
	public native int getVideoHeight();


	private native void setFixedSize(int width, int height);

	private native void onPlayerPrepared();

	private native void playPrepared();

	private native void getPhysicalResolution();

	private native boolean initAudioManager();

	@TargetApi(15)
	private native void setDefaultBufferSize(int width, int height);


	protected native void setSurfaceSize(int width, int height);


	@Override
	public native boolean setScreenMode(int mode);


	@Override
	public native boolean setVideoPath(String path);


	protected native String getVideoPath();


	/**
	 * set play list to core
	 * @return list to string
	 */
	private native String formatPlayPath();


	/**
	 * set other play config to core
	 * @return config to string
	 */
	@SuppressLint("DefaultLocale")
	private native String formatPlayAttributes();

	/**
	 * get media data attribute
	 * @return  String MediaVideoInfo
	 */
	@Override
	public native MediaVideoInfo[] getMediaVideoInfo();


	/**
	 *
	 * @return String MediaAudioInfo
	 */
	@Override
	public native MediaAudioInfo[] getMediaAudioInfo();


	@Override
	public native void setInit3DNormal();


	@Override
	public native int getRightEarMode();


	/**
	 * set right ear mode to core
	 * @param mode right mode
	 */
	@Override
	public native boolean setRightEarMode(int mode);


	protected native void setRightEarParam(int mode);


	protected native String getRightEarParamModle(int mode, int param1, int param2, int param3, int param4);


	@Override
	public native int getLeftEyeMode();


	@Override
	public native boolean setLeftEyeMode(int mode);


	@Override
	public native int getDecoderType();


	/**
	 * set core decode mode
	 */
	@Override
	public native void setDecoderType(int type);


	/**
	 * set sub file path to core
	 */
	@Override
	public native boolean setSubTitleFilePath(String path);


	/**
	 * set sub title lang index to core
	 */
	@Override
	public native boolean setSubTitleIndex(int index);


	/**
	 * get sub lang index from core
	 */
	@Override
	public native int getSubTitleIndex();


	@Override
	public native String getSubTitleFilePath();


	@Override
	public native boolean set3DGlassesStatus(int info);


	@Override
	public native int getThumbNail(String strOutFilePath);


	@Override
	public native String readSubInfo();


	@Override
	public native String readSubInfo(int position);


	@Override
	public native void disableSub();


	@Override
	public native int getSubTitlePlugList(int position);


	@Override
	public native boolean isContainSubTitlePlugPostion(int position);


	@Override
	public native void resetSubTitlePlugList();


	@Override
	public native int seekToSub(int position);


	@Override
	public native void setSubTitle(boolean enable);


	@Override
	public native void setSubTitleType(int type);


	@Override
	public native void subContextDone();


	@Override
	public native void OpenSubtitleCallback(int type, int rgb, int param);


	public native void C2JSubTitle(String text, int rgb, int param);


	public native void C2JSubTitle(byte[] iByte, int rgb, int param);

	private native void C2JSubTitleCommon(byte[] iByte, String iText, int rgb);


	@Override
	public native void clearSubTitle();


	public native void C2JChangeSurfaceSize(final int width, final int height, final int EventKind);


	@Override
	public native int getSubTitleType();

    @Override
    public native boolean hasVideoStream();

    @Override
    public native void onError(int what);

    public class SimplePlayerInterface implements PlayerInterface {

		static {
			fixHelper.fixfunc(new int[]{1729, 1730, 1731, 1732});
		}

		@Override
		public native void PlayerNotify(final int MsgId, final int MsgValue) ;

		@Override
		public native void ErrorNotify(String Message);

		@Override
		public native void NotifyRawData(int frameType, int frame_w, int frame_h,
				int SubMsgId, int ret_i, int ret_l, int weight);
	}

	protected native PlayerInterface initPlayInterface();

	protected native void checkHasReportPrepare();

	private native void setRightEarModeFromSystemPlayer();

	private native void softDecodeNotify(int notifyType, int notifySubType);
}
