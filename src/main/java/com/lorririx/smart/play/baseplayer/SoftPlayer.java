/*
 * Drives media playback by turning calls such as start, pause and seekTo into native calls, and
 * takes back events as a numeric id with an int value that match the STP_JNI_NTFY_* codes. Events
 * arrive through the MyPlayerInterface callbacks. The static access$ helpers let the package's
 * Runnable and SurfaceHolder.Callback classes reach private state: playerCore, surface size, the
 * unmute runnable and the seek flag. Both constructors set the shared instance fields, but only
 * the one-argument constructor creates the surface callbacks. SoftPlayer and each nested type call
 * fixHelper.fixfunc in a static initializer, which runs before any of their members are used.
 */
package com.lorririx.smart.play.baseplayer;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ali.fixHelper;
import com.lorririx.smart.core.PlayerCore;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.play.view.StormSurface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class SoftPlayer extends BasePlayer{
	/**
	 * Bundles one player with a notification id and its value so the pair can travel as a single
	 * object; for example, mMsgId 5 with mMsgValue 0 is a completion event.
	 */
	private static class Result{
		SoftPlayer mPlayer;
		int mMsgId;
		int mMsgValue;
		
		static {
			fixHelper.fixfunc(new int[]{1322, 1});
		}
		
		Result(SoftPlayer player, int msgId, int msgValue){
			mPlayer = player;
			mMsgId = msgId;
			mMsgValue = msgValue;
		}
	}
	
    /**
     * These are the notification ids carried as msgId. The run skips 12, and ids 16 to 18, 32, 273
     * and 512 are declared further down, so a handler must not assume the ids form one contiguous
     * range.
     */
    public static final int STP_JNI_NTFY_NONE = 0;   /* none */
    public static final int STP_JNI_NTFY_INIT = 1;   /* init success */
    public static final int STP_JNI_NTFY_READY = 2;
    public static final int STP_JNI_NTFY_PLAY_SUCCESS = 3;
    public static final int STP_JNI_NTFY_SEEK = 4;   /* seek complete*/
    public static final int STP_JNI_NTFY_COMPLETE = 5;
    public static final int STP_JNI_NTFY_WARNING = 6;
    public static final int STP_JNI_NTFY_ERROR = 7;
    public static final int STP_JNI_NTFY_AD_SAVE_SUCCESS = 8;
    public static final int STP_JNI_NTFY_LAST_AD_LOAD = 9;
    public static final int STP_JNI_NTFY_LAST_AD_COMPLETE = 10;
    public static final int STP_JNI_NTFY_AD_SAVE_FAIL = 11;
    public static final int STX_JNI_NTFY_PREPARE_BEFORE =13;
	public static final int STP_JNI_NTFY_RIGHTEAR=14;
    public static final int STP_JNI_NTFY_CODEC_TYPE     = 32;
    
    /**
     * These are value codes, not ids, and they reuse 0 and 1. The same number therefore means
     * different things depending on the msgId it comes with, and it can't be read on its own.
     */
    public static final int STP_JNI_NTFY_NET_LOAD_FAILED = 0;
    public static final int STP_JNI_NTFY_NET_LOAD_SUCCESS = 1;
    
    public static final int STP_JNI_NTFY_NET_LOADING_END = 0;
    public static final int STP_JNI_NTFY_NET_LOADING_START = 1;
    
    //video decoder type
    public static final int STP_JNI_NTFY_V_DEC_SOFT = 0;       //software 
    public static final int STP_JNI_NTFY_V_DEC_HW = 1;         //hardware
    /**
     * The one-argument constructor stores -1 in decoderType, so a player reports this value until
     * a decoder type is set.
     */
    public static final int STP_JNI_NTFY_V_DEC_UNKOWN = -1; 

    /**
     * Seek values are signed and run from -1 to 2. Only -1 is negative, so a test for value < 0
     * picks out failure alone.
     */
    public static final int STP_JNI_NTFY_SEEK_SEEK_FAILED = -1;     //seek失败
    public static final int STP_JNI_NTFY_SEEK_ALWAYS_NOT_SUPPORT = 0;  //永远不支持快进
    public static final int STP_JNI_NTFY_SEEK_TEMP_NOT_SUPPORT = 1;  //暂时不支持快进
    public static final int STP_JNI_NTFY_SEEK_CURRENT_SEGMENT_END = 2;  //当前分段播放结束   
    
    public static final int STP_JNI_NTFY_NET_LOAD = 16;  //播放文件加载状态
    public static final int STP_JNI_NTFY_NET_BUF_PERCENT = 17; //最新的数据缓冲率
    public static final int STP_JNI_NTFY_NET_BUFFERING = 18; //单片缓冲开始结束标志
    
    /**
     * Warning values run from 0 to 2; 0 means no warning, and 1 and 2 separate video decode errors
     * from audio ones.
     */
    public static final int STP_JNI_NTFY_WARN_NONE = 0;
    public static final int STP_JNI_NTFY_WARN_V_DEC_ERR = 1;
    public static final int STP_JNI_NTFY_WARN_A_DEC_ERR = 2;
    
    /**
     * 512 is 0x200 and 273 is 0x111, both outside the 0 to 32 block above, so they can't collide
     * with those ids.
     */
    public static final int STP_JNI_NTFY_PREPARE_INFO = 512;
    public static final int STP_JNI_NTFY_MULSEG_INFO  = 273;
    
    /**
     * Each of these is a single bit: 1<<16, 1<<24 and 1<<20. They never overlap, so any mix of
     * them can be combined with OR and tested with AND.
     */
    public static final int NOTIFY_ANOTHER_SEG  = 65536;
    public static final int NOTIFY_CURRENT_SEG_COMPLETE = 16777216;
    public static final int NOTIFY_ANOTHER_SEG_END = 1048576;

    /**
     * Unlike the other fields this one is package-visible; the two-argument constructor sets it to
     * null explicitly.
     */
    AudioManager audioManager;
    /**
     * Starts false. Code outside this class writes it only through access$102.
     */
    private boolean isSeekCompleteMsgMissing;
    private Context mContext;
    private PlayerCore playerCore;
    private PlayerCorePreferences playerPreferences;    
    private boolean seekWhenPaused;
    private boolean needMute;
    private boolean isPlayVideo;
    private boolean isPlayAd;
    private boolean coreContextInited;
    private double physicalSize;
    private int m3u8Mode;
    private int m3u8Time;
    /**
     * Assigned from outside through access$402; the field itself is private.
     */
    private Runnable unMuteRunnable;
    private int rightEarMode;
    private int decoderType;
    /**
     * Both start at 0 in the one-argument constructor. Helper classes read and write them only
     * through access$700/$702 and access$800/$802.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * The one-argument constructor fills callback and softCallback. setSurfaceView takes a
     * callback of the same SurfaceHolder.Callback type.
     */
    private SurfaceHolder.Callback callback;
    private SurfaceHolder.Callback softCallback;
    private SurfaceHolder.Callback sysPlusCallback;
    private boolean completed;
    private String subInfo;

    // method bodies are supplied natively through fixHelper
    static {
        // Runs once when the class is initialized, so it finishes before any constructor or native
        // method here runs. The int array is passed exactly as written.
        fixHelper.fixfunc(new int[]{9204, 9205, 9206, 9207, 9208, 9209, 9210, 9211, 9212, 9213, 9214, 9215, 9216, 9217,
                9218, 9219, 9220, 9221, 9222, 9223, 9224, 9225, 9226, 9227, 9228, 9229, 9230, 9231, 9232, 9233, 9234,
                9235, 9236, 9237, 9238, 9239, 9240, 9241, 9242, 9243, 9244, 9245, 9246, 9247, 9248, 9249, 9250, 9251,
                9252, 9253, 9254, 9255, 9256, 9257, 9258, 9259, 9260, 9261, 9262, 9263, 9264, 9265, 9266, 9267, 9268,
                9269, 9270, 9271, 9272, 9273, 9274, 9275, 9276, 9277, 9278, 9279, 9280, 9281, 9282, 9283, 9284, 9285,
                9286, 9287, 9288, 9289, 9290, 9291, 9292, 9293, 9294, 9295, 9296, 9297, 9298, 9299, 9300, 9301, 9302});
    }

    /**
     * These static bridges take the player as an explicit argument, so package classes such as the
     * closures can call private members they can't otherwise reach.
     */
    static void access$1000(SoftPlayer player) {
        player.checkHasReportPrepare();
    }

    /**
     * Setter bridges store the value and then return it, so the write can be used inside a larger
     * expression.
     */
    static boolean access$102(SoftPlayer player, boolean isSeekCompleteMsgMissing) {
        player.isSeekCompleteMsgMissing = isSeekCompleteMsgMissing;
        return isSeekCompleteMsgMissing;
    }

    static Surface access$1100(SoftPlayer player) {
        return player.getSurface();
    }

    static PlayerCore access$200(SoftPlayer player) {
        return player.playerCore;
    }

    static void access$300(SoftPlayer player) {
        player.unMuteSync();
    }

    static Runnable access$402(SoftPlayer player, Runnable unMuteRunnable) {
        player.unMuteRunnable = unMuteRunnable;
        return unMuteRunnable;
    }

    /**
     * Forwards all seven frame parameters unchanged, in the same order as
     * MyPlayerInterface.NotifyRawData declares them.
     */
    static void access$500(SoftPlayer player, int channel, int width, int height, int format, int lineSize, int size, int hdrFlag) {
        player.onVideoRawDataUpdate(channel, width, height, format, lineSize, size, hdrFlag);
    }

    /**
     * Passes on the same id and value pair that Result holds and that PlayerNotify receives.
     */
    static void access$600(SoftPlayer player, int msgId, int msgValue) {
        player.softDecodeNotify(msgId, msgValue);
    }

    static int access$700(SoftPlayer player) {
        return player.surfaceWidth;
    }

    static int access$702(SoftPlayer player, int surfaceWidth) {
        player.surfaceWidth = surfaceWidth;
        return surfaceWidth;
    }

    static int access$800(SoftPlayer player) {
        return player.surfaceHeight;
    }

    static int access$802(SoftPlayer player, int surfaceHeight) {
        player.surfaceHeight = surfaceHeight;
        return surfaceHeight;
    }

    static boolean access$900(SoftPlayer player) {
        return player.isSurfaceSizeEqualVideoSize();
    }
	
	/**
	 * As a static nested class it holds no implicit SoftPlayer reference. Its private constructor
	 * calls Handler(), which binds to the Looper of the constructing thread, so building it on a
	 * thread without a Looper throws.
	 */
	private static class InternalHandler extends Handler {
		static {
			fixHelper.fixfunc(new int[]{5040, 5041, 5042});
		}

		private InternalHandler() {
		}

		@Override
		public native void handleMessage(Message msg);
	}

    /**
     * This is a non-static inner class, so each instance keeps a reference to the SoftPlayer that
     * created it. The player receives error strings, id/value notifications and raw frame
     * descriptors through it.
     */
    class MyPlayerInterface implements PlayerInterface
    {
        static {
            fixHelper.fixfunc(new int[]{2003, 2004, 2005, 2006});
        }

        @Override
        public native void ErrorNotify(String msgValue);

        @Override
        public native void PlayerNotify(int msgId, int msgValue);

        @Override
        public native void NotifyRawData(int channel, int width, int height, int format, int lineSize, int size, int hdrFlag);

        MyPlayerInterface()
        {
        }
    }
	
    /**
     * Fields not assigned here keep their Java defaults. So decoderType starts at 0 instead of -1,
     * and callback and softCallback stay null.
     */
    public SoftPlayer(Context context,StormSurface stormSurface){
        mContext = context;
        this.needMute = false;
        this.playerPreferences = new PlayerCorePreferences(mContext.getSharedPreferences(PlayerCorePreferences.PLAYER_CORE_PREFERENCES_NAME, Context.MODE_PRIVATE));
        this.isPlayVideo = false;
        this.isPlayAd = false;    
        this.audioManager = null;
        // Each construction writes true under the is_play_ad key. The isPlayAd field set to false
        // above is a separate, in-memory value.
        this.playerPreferences.SaveBoolean("is_play_ad", true);
        this.completed = false;
    }
	 public SoftPlayer(Context context)
	    {
	        mContext = context;
	        rightEarMode = 0;
	        decoderType = -1;
	        surfaceWidth = 0;
	        surfaceHeight = 0;
	        needMute = false;
	        // Mode 0 is Context.MODE_PRIVATE.
	        playerPreferences = new PlayerCorePreferences(mContext.getSharedPreferences("player_core_preferences", 0));
	        isSeekCompleteMsgMissing = false;
	        isPlayVideo = false;
	        isPlayAd = false;
	        // Each of these callback objects is bound to this player through the reference passed
	        // in.
	        callback = new SoftPlayerClosure4(this);
	        softCallback = new SoftPlayerClosure5(this);
	        playerPreferences.SaveBoolean("is_play_ad", true);
	        completed = false;
	    }
	 
	@Override
	public native void setReturnRawData(boolean setTo);
	@Override
	public native void OpenSubtitleCallback(int iSubType, int iSubId, int iSubKind);
	@Override
	protected native void onCompletion();
	@Override
	public native boolean setNextPlaySegment(String strAdLocalPath);
	@Override
	public native boolean setLeftEyeMode(int leftMode);
	@Override
	public native int getLeftEyeMode();
	@Override
	public native boolean setRightEarMode(int mode);
	@Override
	public native void setIsPlayAd(boolean adStat);
	@Override
	public native void setIsPlayVideo(boolean videoStat);
	/**
	 * This method is private; code outside the class reaches it through access$500.
	 */
	private native void onVideoRawDataUpdate(int channel, int width, int height,int format, int lineSize, int size, int hdr_flag);
	@Override
	public native boolean set3DGlassesStatus(int status);
	@Override
	public native boolean set3DStatus(int mode_3d);
	@Override
	public native int get3DStatus();
	@Override
	public native int get3DDisplayMode();
	@Override
	public native boolean set3DDisplayMode(int display_mode);
	@Override
	public native int get3DLayoutMode();
	@Override
	public native boolean set3DLayoutMode(int layout_mode);
	@Override
	public native void setPhysicalSize(double size);
	@Override
	public native boolean isPlayerPrepared();
	
	@Override
	public native void setDecoderType(int type);
	@Override
	public native void disableSub();
	@Override
	public native int getSubTitlePlugList(int momType);
	@Override
	public native int getVideoWidth();
	@Override
	public native int getVideoHeight();
	@Override
	public native int getCurrentPosition();
	@Override
	public native int getDuration();
	@Override
	public native int getRightEarMode();
	@Override
	public native void setSubTitle(boolean z);
	@Override
	public native boolean hasSubTitle();
	@Override
	public native void clearSubTitle();
	@Override
	public native boolean setSubTitleIndex(int index);
	@Override
	public native int getSubTitleIndex();
	
	@Override
	public native int getDecoderType();
	@Override
	protected native boolean startToPlay();
	@Override
	public native boolean release();
	@Override
	public native boolean isSupported(String path);
	@Override
	public native boolean isPlayVideo();

	@Override
	public native boolean isPlayAd();

	@Override
	protected native void initFlags();

	@Override
	protected native boolean attatchSurface();
	@Override
	public native void seekTo(int msec);
	@Override
	public native int seekToSub(int time);

	@Override
	public native void start();

	@Override
	public native void stop();

	@Override
	public native void pause();

	@Override
	public native boolean hasVideoStream();
	
	@Override
	public native boolean isPlaying();
	
	@Override
	public native void setSubTitleType(int s);

	@Override
	public native int getSubTitleType();

	@Override
	public native boolean setSubTitleFilePath(String path);

	@Override
	public native String getSubTitleFilePath();

	@Override
	public native void subContextDone();

	@Override
	public final native void removeSurfaceHolderCallback();

    /**
     * Because it is final, subclasses can call it but can't override it.
     */
    protected final native void setSurfaceView(SurfaceView surfaceView, SurfaceHolder.Callback surfaceCallback);

    /**
     * There are two overloads, one for text with two ints and one for raw bytes. C2JSubTitleCommon
     * takes bytes, text and a style together, the same three values that SoftPlayerClosure6 holds.
     */
    public native void C2JSubTitle(String msg, int vision, int angle);
    public native void C2JSubTitle(byte abyte0[], int i, int j);
    private native void C2JSubTitleCommon(byte[] subtitleBytes, String text, int style);
    public native void C2JChangeSurfaceSize(int width, int height, int surfaceType);
    @Override
    public native void setInit3DNormal();
    public native void switchSurfaceView(int mode);
    @Override
    public native void resetSubTitlePlugList();
    @Override
    public native boolean isContainSubTitlePlugPostion(int position);
    @Override
    public native int getM3u8Mode();
    @Override
    public native int getM3u8Time();
    @Override
    public native void setM3u8Mode(int mode);
    @Override
    public native void setM3u8Time(int time);
    private native boolean checkMode(int mode);
    @Override
    public native int getThumbNail(String s);
    
    private native void unMuteAsync();
    private native void setRightEarModeFromSystemPlayer();
    private native String getRightEarParamModle(int iChan, int iNum, int iIn, int iOut, int iFreq);
    
    /**
     * Reached from outside the class through access$600.
     */
    private native void softDecodeNotify(int msgId, int msgValue);
    @Override
    public native String readSubInfo(int forward);
    private native int getSDCardCanWrite();
    protected native void onPlayerSeekComplete();
    protected native void onPlayerPrepared();
    
    private native int coreContextDone();
    private native boolean coreContextInit();
    
    @Override
    protected native void detatchSurface();
    
    private native String formatPlayAttributes();
    private native String formatPlayPath();
    /**
     * Reached from outside the class through access$1100.
     */
    private native Surface getSurface();
    @Override
    public native MediaVideoInfo[] getMediaVideoInfo();
    @Override
    public native MediaAudioInfo[] getMediaAudioInfo();
    
    /**
     * Reached from outside the class through access$900.
     */
    private native boolean isSurfaceSizeEqualVideoSize();
    private native void setRightEarParam(int rightEarParam);
    
    @Override
    public native int getBasePlayerType();
    private native int isRemotePlay();
    

    /**
     * Reached from outside the class through access$1000.
     */
    private native void checkHasReportPrepare();
    private native void mute();
    private native void mute(boolean flag);
   
    private native int getBasePlayerType(int type);
    /**
     * Reached from outside the class through access$300.
     */
    private native void unMuteSync();
    private native boolean playerCoreInited();
    private native boolean initSoftPlayer();
    private native boolean initAudioManager();
    private native void checkVideoStream();

}
