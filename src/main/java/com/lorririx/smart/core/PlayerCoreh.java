/*
 * Loads plug-in subtitle files through a PlayCorehUtil reader. The reader is created on the first
 * OpenPlugSub and dropped by SubContextDone. The result of each open goes to
 * OpenSubtitlehCallback, which passes it on to the listener set through setSubtitlehCallback.
 */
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
	/** the subtitle engine: SRT files read in Java */
	private PlayCorehUtil mReader;

	static {
		fixHelper.fixfunc(new int[]{492, 493, 494, 495, 496});
	}

	/**
	 * Each call builds a new object, so each caller holds its own reader and listener.
	 */
	public static PlayerCoreh getInstance(Context context) {

		return new PlayerCoreh(context);
	}

	private boolean loadPlayLibrary() {
		// the engine is PlayCorehUtil, in Java: nothing to load
		loadPlayLibrarySuccess = true;
		return loadPlayLibrarySuccess;
	}
	
	public void setSubtitlehCallback(SubtitleListener sub) {
		mSubtitleListener = sub;
	}

	private int SubContextInit(SubtitleListener subTitle) {
		mSubtitleListener = subTitle;
		mReader = PlayCorehUtil.getInstance(mContext);
		return 0;
	}

	public int SubContextDone() {
		if (mReader != null) {
			mReader.SubContextDone();
			mReader = null;
		}
		return 0;
	}

	public int SeekToSub(int nPos) {
		// cues are read by position: nothing to move
		return mReader == null ? -1 : 0;
	}

	public PlayerCoreh(Context context) {
		mContext = context;
		loadPlayLibrary();
	}

	public int OpenPlugSub(String subUrl) {
		if (mReader == null) {
			// The reader picks up whatever listener was set before this first open.
			SubContextInit(mSubtitleListener);
		}
		// A negative count means the open failed. For example, -1 reports (1, 0, 0) and returns
		// -1, while 12 cues report (1, 1, 12) and return 0.
		int cues = mReader.OpenPlugSub(subUrl);
		OpenSubtitlehCallback(SUB_TYPE_PLUG, cues >= 0 ? 1 : 0, Math.max(cues, 0));
		return cues < 0 ? -1 : 0;
	}

	/**
	 * disable subtitle so make subtitle not visible.
	 * 
	 * @param subId
	 */
	public int DisableSub(int type,  int subId) {
		if (mReader != null) {
			mReader.DisableSub();
		}
		return 0;
	}

	public String readSub(int position) {
		return mReader == null ? null : mReader.readSub(position);
	}
	
	/**
	 * Only the plug-in type is served; readIndex is used as the play position.
	 */
	public String ReadSub(int streamType, int readIndex, int streamIndex) {
		return streamType == SUB_TYPE_PLUG ? readSub(readIndex) : null;
	}

	public int GetSubInfo() {
		return mReader != null && mReader.getSubPath() != null ? 1 : 0;
	}
	
	@Override
	public  void OpenSubtitlehCallback(int type, int flag, int size) {
		// The self check stops endless recursion if this object is set as its own listener.
		if (mSubtitleListener != null && mSubtitleListener != this) {
			mSubtitleListener.OpenSubtitlehCallback(type, flag, size);
		}
	}
}
