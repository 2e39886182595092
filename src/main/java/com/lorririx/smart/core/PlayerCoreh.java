package com.lorririx.smart.core;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.play.baseplayer.SubtitleListener;

public class PlayerCoreh implements SubtitleListener {

	private static final String TAG = "PlayerCoreh";

	private  Context mContext;
	private  String mLibPath;
	private static boolean loadPlayLibrarySuccess = false;
	public static final int  SUB_TYPE_EMBED =  0;
	public static final int  SUB_TYPE_PLUG =  1;
	
	private SubtitleListener mSubtitleListener;

	static {
		fixHelper.fixfunc(new int[]{492, 493, 494, 495, 496});
	}

	public static PlayerCoreh getInstance(Context context) {

		return new PlayerCoreh(context);
	}

	private native boolean loadPlayLibrary();
	
	public native void setSubtitlehCallback(SubtitleListener sub) ;

	private native int SubContextInit(SubtitleListener subTitle);

	public native int SubContextDone();

	public native int SeekToSub(int nPos);

	public PlayerCoreh(Context context) {
	}

	public native int OpenPlugSub(String subUrl);

	/**
	 * disable subtitle so make subtitle not visible.
	 * 
	 * @param subId
	 */
	public native int DisableSub(int type,  int subId);

	public native String readSub(int nReplace);
	
	public native String ReadSub(int streamType, int readIndex, int streamIndex) ;

	public native int GetSubInfo();
	
	@Override
	public  native void OpenSubtitlehCallback(int type, int flag, int size);
}
