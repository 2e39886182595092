package com.lorririx.smart.play.baseplayer;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.MediaPlayer;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.core.PlayCorehUtil;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

import java.util.ArrayList;
import java.util.List;

public class BaseSysPlayer extends BaseSurfacePlayer {
	public static boolean needDefaultSurface = false;

	static {
		fixHelper.fixfunc(new int[]{8421, 8422, 8423, 8424, 8425, 8426, 8427, 8428, 8429, 8430, 8431, 8432, 8433, 8434,
				8435, 8436, 8437, 8438, 8439, 8440, 8441, 8442, 8443, 8444, 8445, 8446, 8447, 8448, 8449, 8450, 8451,
				8452, 8453, 8454, 8455, 8456, 8457, 8458, 8459, 8460, 8461, 8462, 8463, 8464, 8465, 8466, 8467, 8468,
				8469, 8470, 8471});
	}

	public static boolean isNeedDefaultSurface() {
		return needDefaultSurface;
	}

	public static void setNeedDefaultSurface(boolean needDefaultSurface) {
		BaseSysPlayer.needDefaultSurface = needDefaultSurface;
	}

	public PlayCorehUtil playCorehUtil;
	private int subIndex;
	private int lastPosition;

	private boolean isNeedInnerSub;

	private int maxChars;

	private String onePlus;
	private String innerText;

	private String specialBondVivo;

	private SparseIntArray subInnerArray;
	ArrayList<String> subInfos;

	static MediaPlayer access$000(BaseSysPlayer player) {
		return player.mediaPlayer;
	}

	static SparseIntArray access$100(BaseSysPlayer player) {
		return player.subInnerArray;
	}

	static String access$200(BaseSysPlayer player, List list) {
		return player.parseInnerSub(list);
	}

	static boolean access$300(BaseSysPlayer player) {
		return player.isNeedInnerSub;
	}

	static String access$400(BaseSysPlayer player) {
		return player.innerText;
	}

	static String access$402(BaseSysPlayer player, String innerText) {
		player.innerText = innerText;
		return innerText;
	}

	public BaseSysPlayer(Activity activity) {
		super(activity);
	}

	private MediaPlayer mediaPlayer;

	@Override
	protected native void init();

	@TargetApi(16)
	private native void initMedia();

	@Override
	protected native boolean attatchSurface();

    @Override
    public native void setSurface(Surface surface);

    @Override
	protected native void detatchSurface();

	@Override
	protected native void onSeekToComplete();

	@Override
	protected native void OpenSubtitleCallback(int iType, int data, int iContextLen);

	@Override
	protected native void onError(int what);

	@Override
	protected native void clearSubTitle();

	@Override
	protected native void resetSubTitlePlugList();

	@Override
	public native boolean isContainSubTitlePlugPostion(int position);

	@Override
	public native int getSubTitlePlugList(int subPlugIndex);

	@Override
	public native String getSubTitleFilePath();


	private native String parseInnerSub(List<String> argvs);

	private native int innerSubSize();

	@Override
	protected native void subContextDone();

	@Override
	public native boolean setSubTitleIndex(int index);

	@Override
	public native int getSubTitleIndex();

	@Override
	public native boolean setSubTitleFilePath(String path);

	@Override
	public native int getSubTitleType();

	@Override
	public native void setSubTitleType(int type);

	@Override
	public native void setSubTitle(boolean enable);

	@Override
	public native void disableSub();

	@Override
	public native String readSubInfo();

	@Override
	public native String readSubInfo(int position);

	@Override
	public native int seekToSub(int position);

	@Override
	public native MediaVideoInfo[] getMediaVideoInfo();

	@Override
	public native MediaAudioInfo[] getMediaAudioInfo();

	@Override
	public native int getVideoWidth();

	@Override
	public native int getVideoHeight();

	@Override
	public native int getCurrentPosition();

	@Override
	public native int getDuration();

	@Override
	public native void start();


	@Override
	public native boolean isPlaying();


	@Override
	public native void stop();


	@Override
	public native void pause();


	@Override
	public native void seekTo(int msec);


	@Override
	public native void release();


	@Override
	public native boolean setVideoPath(String path);


	@Override
	public native boolean openVideo();

	@Override
	public native boolean hasVideoStream();

    @Override
    public native boolean set3DGlassesStatus(int type);

    @Override
    public native boolean setLeftEyeMode(int mode);

	@Override
	public native int getLeftEyeMode();

	@Override
	public native void setInit3DNormal();

	@Override
	public native boolean setRightEarMode(int mode);

	@Override
	public native int getRightEarMode();

	@Override
	public native int getDecoderType();

	@Override
	public native void setDecoderType(int type);

	@Override
	public native int getThumbNail(String strOutFilePath);

}
