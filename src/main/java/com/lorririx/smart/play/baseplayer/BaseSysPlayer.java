/*
 * Plays media through android.media.MediaPlayer on top of the surface player base. init builds the
 * MediaPlayer and registers six listener closures. openVideo resets it, sets the data source,
 * attaches the surface and calls prepareAsync, so later state arrives through those listeners.
 * Embedded subtitle tracks are reached through subInnerArray and chosen by index, and their text
 * is joined by parseInnerSub. External subtitle files go through a PlayCorehUtil created on first
 * use. release frees the MediaPlayer, and openVideo builds a new one when it is gone.
 */
package com.lorririx.smart.play.baseplayer;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.media.MediaPlayer;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.core.PlayCorehUtil;
import com.lorririx.smart.core.PlayerCore;
import com.lorririx.smart.core.PlayerCoreh;
import com.lorririx.smart.play.call.IBfPlayerConstant;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BaseSysPlayer extends BaseSurfacePlayer {
	/**
	 * Static, so its value is shared by every instance.
	 */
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

	/**
	 * Created by the first setSubTitleFilePath and set back to null by subContextDone.
	 */
	public PlayCorehUtil playCorehUtil;
	/**
	 * -1 means no embedded subtitle track is selected.
	 */
	private int subIndex;
	/**
	 * Position reported while not prepared; updated on stop, seek completion and seekToSub, and
	 * reset to 0 by openVideo.
	 */
	private int lastPosition;

	private boolean isNeedInnerSub;

	/**
	 * Width used to wrap subtitle lines; a value of 0 or less turns wrapping off.
	 */
	private int maxChars;

	private String onePlus;
	private String innerText;

	private String specialBondVivo;

	/**
	 * Maps a subtitle index to a MediaPlayer track index; cleared by openVideo and read by
	 * setSubTitleIndex and disableSub.
	 */
	private SparseIntArray subInnerArray;
	/**
	 * Cleared on each openVideo and joined by readSubInfo.
	 */
	ArrayList<String> subInfos;

	/**
	 * Static bridges that expose private fields and parseInnerSub to other classes, such as the
	 * listener closures.
	 */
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

	/**
	 * Assigns the field and returns the same value.
	 */
	static String access$402(BaseSysPlayer player, String innerText) {
		player.innerText = innerText;
		return innerText;
	}

	public BaseSysPlayer(Activity activity) {
		super(activity);
	}

	private MediaPlayer mediaPlayer;

	@Override
	protected void init() {
		decoderType = IBfPlayerConstant.IBasePlayerType.TYPE_SYS;
		subIndex = -1;
		maxChars = 40;
		subInnerArray = new SparseIntArray();
		subInfos = new ArrayList<String>();
		initMedia();
	}

	@TargetApi(16)
	private void initMedia() {
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnInfoListener(new BaseSysPlayerClosure(this));
		mediaPlayer.setOnCompletionListener(new BaseSysPlayerClosure2(this));
		mediaPlayer.setOnErrorListener(new BaseSysPlayerClosure3(this));
		mediaPlayer.setOnPreparedListener(new BaseSysPlayerClosure4(this));
		mediaPlayer.setOnSeekCompleteListener(new BaseSysPlayerClosure5(this));
		mediaPlayer.setOnTimedTextListener(new BaseSysPlayerClosure6(this));
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected boolean attatchSurface() {
		if (mediaPlayer == null || surface == null) {
			return false;
		}
		mediaPlayer.setSurface(surface);
		return true;
	}

    @Override
    public void setSurface(Surface surface) {
        super.setSurface(surface);
        // A null surface detaches, and any other surface is handed to the MediaPlayer.
        if (surface == null) {
            detatchSurface();
        } else {
            attatchSurface();
        }
    }

    @Override
	protected void detatchSurface() {
		if (mediaPlayer != null) {
			mediaPlayer.setSurface(null);
		}
	}

	@Override
	protected void onSeekToComplete() {
		// The position is saved at seek completion so it is still reported once the player is no
		// longer prepared.
		lastPosition = getCurrentPosition();
		super.onSeekToComplete();
	}

	@Override
	protected void OpenSubtitleCallback(int type, int flag, int size) {
		super.OpenSubtitleCallback(type, flag, size);
	}

	@Override
	protected void onError(int what) {
		LogHelper.e("BaseSysPlayer", "onError " + what + " " + path);
		isPrepared = false;
		super.onError(what);
	}

	@Override
	protected void clearSubTitle() {
		// Only the embedded text is cleared; the selected track and external file stay as they
		// are.
		innerText = null;
	}

	@Override
	protected void resetSubTitlePlugList() {
		PlayerCore.resetSubTitlePlugList();
	}

	@Override
	public boolean isContainSubTitlePlugPostion(int position) {
		return PlayerCore.isContainSubTitlePlugPostion(position);
	}

	@Override
	public int getSubTitlePlugList(int subPlugIndex) {
		return PlayerCore.getSubTitlePlugList(subPlugIndex);
	}

	@Override
	public String getSubTitleFilePath() {
		return playCorehUtil == null ? null : playCorehUtil.getSubPath();
	}


	private String parseInnerSub(List<String> argvs) {
		StringBuilder text = new StringBuilder();
		for (String argv : argvs) {
			// Markup tags are stripped and spaces trimmed, so "<i>Hello</i> " becomes "Hello";
			// null entries become empty and are skipped.
			String line = argv == null ? "" : argv.replaceAll("<[^>]*>", "").trim();
			// With maxChars 40, a 95-character line is split into lines of 40, 40 and 15, joined
			// by newlines.
			while (maxChars > 0 && line.length() > maxChars) {
				text.append(text.length() > 0 ? "\n" : "").append(line, 0, maxChars);
				line = line.substring(maxChars);
			}
			if (line.length() > 0) {
				text.append(text.length() > 0 ? "\n" : "").append(line);
			}
		}
		return text.toString();
	}

	private int innerSubSize() {
		return subInnerArray == null ? 0 : subInnerArray.size();
	}

	@Override
	protected void subContextDone() {
		if (playCorehUtil != null) {
			playCorehUtil.SubContextDone();
			playCorehUtil = null;
		}
	}

	@Override
	public boolean setSubTitleIndex(int index) {
		// The index must be below the number of mapped tracks; if selectTrack throws, false is
		// returned and subIndex is not changed.
		if (mediaPlayer == null || index < 0 || index >= innerSubSize()) {
			return false;
		}
		try {
			mediaPlayer.selectTrack(subInnerArray.get(index));
		} catch (RuntimeException e) {
			return false;
		}
		subIndex = index;
		// Selecting a track also turns embedded text display on.
		isNeedInnerSub = true;
		return true;
	}

	@Override
	public int getSubTitleIndex() {
		return subIndex;
	}

	@Override
	public boolean setSubTitleFilePath(String path) {
		if (playCorehUtil == null) {
			playCorehUtil = PlayCorehUtil.getInstance(activity);
		}
		// A negative count is a failure; otherwise the base is told that an external subtitle with
		// count entries was opened.
		int count = playCorehUtil.OpenPlugSub(path);
		if (count < 0) {
			return false;
		}
		OpenSubtitleCallback(PlayerCoreh.SUB_TYPE_PLUG, 0, count);
		return true;
	}

	@Override
	public int getSubTitleType() {
		return subTitleType;
	}

	@Override
	public void setSubTitleType(int type) {
		subTitleType = type;
	}

	@Override
	public void setSubTitle(boolean enable) {
		// Enabling only restores embedded text if a track was chosen before.
		isNeedInnerSub = enable && subIndex >= 0;
		if (!enable) {
			clearSubTitle();
		}
	}

	@Override
	public void disableSub() {
		if (mediaPlayer != null && subIndex >= 0) {
			try {
				// Deselect errors are ignored, so the state below is still reset.
				mediaPlayer.deselectTrack(subInnerArray.get(subIndex));
			} catch (RuntimeException ignored) {
			}
		}
		subIndex = -1;
		isNeedInnerSub = false;
		if (playCorehUtil != null) {
			playCorehUtil.DisableSub();
		}
		clearSubTitle();
	}

	@Override
	public String readSubInfo() {
		// Returns null when the list is empty, else the entries joined with ';'.
		return subInfos.isEmpty() ? null : TextUtils.join(";", subInfos);
	}

	@Override
	public String readSubInfo(int position) {
		// An open external file takes priority over embedded text.
		if (playCorehUtil != null && playCorehUtil.getSubPath() != null) {
			return playCorehUtil.readSub(position);
		}
		return isNeedInnerSub ? innerText : null;
	}

	@Override
	public int seekToSub(int position) {
		lastPosition = position;
		// The position is saved; the result is -1 when no PlayCorehUtil exists, else 0.
		return playCorehUtil == null ? -1 : 0;
	}

	@Override
	public MediaVideoInfo[] getMediaVideoInfo() {
		ArrayList<MediaVideoInfo> list = new ArrayList<MediaVideoInfo>();
		try {
			// Each video track becomes one entry, with its index in getTrackInfo as the id. Every
			// entry gets the player's frame size, and any RuntimeException, including one from a
			// null mediaPlayer, gives null.
			MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
			for (int i = 0; i < tracks.length; i++) {
				if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					MediaVideoInfo info = new MediaVideoInfo();
					info.id = i;
					info.width = getVideoWidth();
					info.height = getVideoHeight();
					list.add(info);
				}
			}
		} catch (RuntimeException e) {
			return null;
		}
		return list.toArray(new MediaVideoInfo[0]);
	}

	@Override
	public MediaAudioInfo[] getMediaAudioInfo() {
		ArrayList<MediaAudioInfo> list = new ArrayList<MediaAudioInfo>();
		try {
			MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
			for (int i = 0; i < tracks.length; i++) {
				if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					MediaAudioInfo info = new MediaAudioInfo();
					info.id = i;
					// Each audio track is recorded by its getTrackInfo index and its language.
					info.language = tracks[i].getLanguage();
					list.add(info);
				}
			}
		} catch (RuntimeException e) {
			return null;
		}
		return list.toArray(new MediaAudioInfo[0]);
	}

	@Override
	public int getVideoWidth() {
		return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
	}

	@Override
	public int getCurrentPosition() {
		// Before prepare, or after stop, this gives the saved lastPosition instead of asking the
		// MediaPlayer.
		return isPrepared ? mediaPlayer.getCurrentPosition() : lastPosition;
	}

	@Override
	public int getDuration() {
		return isPrepared ? mediaPlayer.getDuration() : 0;
	}

	@Override
	public void start() {
		if (isPrepared) {
			mediaPlayer.start();
		}
	}


	@Override
	public boolean isPlaying() {
		return isPrepared && mediaPlayer.isPlaying();
	}


	@Override
	public void stop() {
		if (isPrepared) {
			// The position is read before stop, while the player can still report it.
			lastPosition = mediaPlayer.getCurrentPosition();
			mediaPlayer.stop();
			isPrepared = false;
			if (getListener() != null) {
				getListener().onPlayerStop();
			}
		}
	}


	@Override
	public void pause() {
		if (isPlaying()) {
			mediaPlayer.pause();
		}
	}


	@Override
	public void seekTo(int msec) {
		if (canSeekTo(msec)) {
			mediaPlayer.seekTo(msec);
		}
	}


	@Override
	public void release() {
		// Stops first, frees the MediaPlayer, then ends the subtitle context before the base
		// release.
		stop();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		isPrepared = false;
		subContextDone();
		super.release();
	}


	@Override
	public boolean setVideoPath(String path) {
		this.path = path;
		return openVideo();
	}


	@Override
	public boolean openVideo() {
		if (TextUtils.isEmpty(path)) {
			return false;
		}
		if (mediaPlayer == null) {
			// Rebuilds the MediaPlayer after release, so a released player can open a new clip.
			initMedia();
		}
		isPrepared = false;
		lastPosition = 0;
		subIndex = -1;
		// Track maps and subtitle info belong to the old clip and are emptied.
		subInnerArray.clear();
		subInfos.clear();
		try {
			// reset returns the MediaPlayer to its idle state, the only state in which
			// setDataSource is allowed.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(path);
			// The surface is set before prepareAsync so video can render once preparing ends.
			attatchSurface();
			mediaPlayer.prepareAsync();
			return true;
		} catch (Exception e) {
			LogHelper.e("BaseSysPlayer", "openVideo " + path + ": " + e);
			onError(IBfPlayerConstant.IErrCode.ERR_BASE_FAILED_PLAYPATH);
			return false;
		}
	}

	@Override
	public boolean hasVideoStream() {
		MediaVideoInfo[] infos = getMediaVideoInfo();
		// A null track list falls back to the base answer; otherwise any video track means true.
		return infos != null ? infos.length > 0 : super.hasVideoStream();
	}

    @Override
    public boolean set3DGlassesStatus(int status) {
        // the system decoder renders no 3D
        return false;
    }

    @Override
    public boolean setLeftEyeMode(int mode) {
        // The mode is stored but nothing applies it, so false is returned.
        leftEyeMode = mode;
        return false;
    }

	@Override
	public int getLeftEyeMode() {
		return leftEyeMode;
	}

	@Override
	public void setInit3DNormal() {
		// Clears 3D and left-eye state only, leaving the right-ear mode alone.
		threeDMode = 0;
		leftEyeMode = IBfPlayerConstant.ILeftEyeMode.LEFTEYE_NONE;
	}

	@Override
	public boolean setRightEarMode(int mode) {
		rightEarMode = mode;
		return false;
	}

	@Override
	public int getRightEarMode() {
		return rightEarMode;
	}

	@Override
	public int getDecoderType() {
		return decoderType;
	}

	@Override
	public void setDecoderType(int type) {
		// the system player decodes only through MediaPlayer
		decoderType = IBfPlayerConstant.IBasePlayerType.TYPE_SYS;
	}

	@Override
	public int getThumbNail(String strOutFilePath) {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(path);
			// Milliseconds become microseconds: 12345 ms becomes 12345000. The long constant
			// avoids int overflow past about 2147 seconds.
			Bitmap frame = retriever.getFrameAtTime(getCurrentPosition() * 1000L);
			if (frame == null) {
				return -1;
			}
			FileOutputStream out = new FileOutputStream(strOutFilePath);
			// The current frame is saved as JPEG at quality 90; any error gives -1.
			frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
			return 0;
		} catch (Exception e) {
			return -1;
		} finally {
			try {
				// The retriever is released even on failure, and errors while releasing are
				// ignored.
				retriever.release();
			} catch (Exception ignored) {
			}
		}
	}

}
