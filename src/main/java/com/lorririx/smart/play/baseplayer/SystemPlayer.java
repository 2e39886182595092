/*
 * Adapts Android's MediaPlayer to the BasePlayer contract. It registers as the listener for all
 * seven MediaPlayer callbacks and declares playback, subtitle, 3D and surface operations as native
 * methods. Shared state lives in fields: the current player, a second player and path for the next
 * segment, the reported video size, and flags for errors and for reloading when the surface goes
 * away. Two Runnable fields hold the waits for seek completion and for a video size change, with
 * fixed timeout values of 1000 and 2000. Static accessors give classes in the same package access
 * to private members.
 */
package com.lorririx.smart.play.baseplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ali.fixHelper;
import com.lorririx.smart.play.view.StormSurface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class SystemPlayer extends BasePlayer implements 
																MediaPlayer.OnBufferingUpdateListener,
																MediaPlayer.OnCompletionListener,
																MediaPlayer.OnErrorListener,
																MediaPlayer.OnInfoListener,
																MediaPlayer.OnPreparedListener,
																MediaPlayer.OnSeekCompleteListener,
																MediaPlayer.OnVideoSizeChangedListener
{
  
  /**
   * The active MediaPlayer. It is returned as-is by access$100 and starts out null.
   */
  private MediaPlayer mMediaPlayer;
  /**
   * Tells whether mVideoWidth and mVideoHeight hold a reported size. It starts false, so the two
   * dimensions begin at 0 and carry no meaning.
   */
  private boolean mIsVideoSizeKnown = false;
  private int   mVideoWidth;
  private int   mVideoHeight;
  
  /**
   * Package-visible constant that bounds the wait for a seek to finish. The video-size wait on the
   * next line has twice this value.
   */
  static final int waitOnSeekCompleteTimeout = 1000;
  static final int waitOnVideoSizeChangedTimeout = 2000;
  /**
   * Read through access$400 and written through access$402, so classes in the package can change
   * it without a setter.
   */
  private boolean mReloadWhenSurfaceDestory = false;
  private boolean mIsOnError = false;
  /**
   * Second MediaPlayer for the following segment, paired with pathNext. stopMediaPlayerNext stops
   * it separately from the main player.
   */
  private MediaPlayer mMediaPlayerNext;
  private String pathNext;

  // The native method bodies are registered by the hot-fix helper.
  static
  {
    fixHelper.fixfunc(new int[] { 8759, 8760, 8761, 8762, 8763, 8764, 8765, 8766, 8767, 8768, 8769, 8770, 8771, 8772,
        8773, 8774, 8775, 8776, 8777, 8778, 8779, 8780, 8781, 8782, 8783, 8784, 8785, 8786, 8787, 8788, 8789,
        8790, 8791, 8792, 8793, 8794, 8795, 8796, 8797, 8798, 8799, 8800, 8801, 8802, 8803, 8804, 8805, 8806,
        8807, 8808, 8809, 8810, 8811, 8812, 8813, 8814, 8815, 8816, 8817, 8818, 8819, 8820, 8821, 8822, 8823,
        8824, 8825, 8826, 8827, 8828, 8829, 8830, 8831, 8832, 8833, 8834, 8835, 8836, 8837, 8838, 8839, 8840 });
  }

  /**
   * Package-visible static entry point to the private video-size timeout handler. Classes in this
   * package can trigger it with only a SystemPlayer reference.
   */
  static void access$000(SystemPlayer player)
  {
    player.onWaitOnVideoSizeChangeTimeOut();
  }

  /**
   * Returns the private field directly with no null check, so callers must handle null before a
   * player has been assigned.
   */
  static MediaPlayer access$100(SystemPlayer player)
  {
    return player.mMediaPlayer;
  }

  /**
   * Releases whichever MediaPlayer is passed, which need not be mMediaPlayer. This lets callers
   * release the next-segment player too.
   */
  static void access$200(SystemPlayer player, MediaPlayer mp)
  {
    player.releaseMediaPlayer(mp);
  }

  /**
   * Forwards a current/next player pair to the private setNextMediaPlayer. SystemPlayerClosure3
   * holds exactly this pair of arguments.
   */
  static void access$300(SystemPlayer player, MediaPlayer mp, MediaPlayer mpNext)
  {
    player.setNextMediaPlayer(mp, mpNext);
  }

  static boolean access$400(SystemPlayer player)
  {
    return player.mReloadWhenSurfaceDestory;
  }

  /**
   * Assigns the reload flag and returns the assigned value. This lets the call stand in for an
   * assignment expression, e.g. passing true sets the field and yields true.
   */
  static boolean access$402(SystemPlayer player, boolean reloadWhenSurfaceDestory)
  {
    player.mReloadWhenSurfaceDestory = reloadWhenSurfaceDestory;
    return reloadWhenSurfaceDestory;
  }

  static boolean access$500(SystemPlayer player)
  {
    return player.isAndroidVersionLessThan14();
  }

  /**
   * Lets package classes run BasePlayer's initFlags instead of this class's native override.
   */
  static void access$601(SystemPlayer player)
  {
    player.super$initFlags();
  }
  
  /**
   * Passes the context and surface straight to BasePlayer. No MediaPlayer or listener is set up
   * here.
   */
  public SystemPlayer(Context context, StormSurface stormSurface)
  {
    super(context, stormSurface);
  }
  
  private SurfaceHolder.Callback sysCallback;
  protected final native void setSurfaceView(SurfaceView surfaceView);
  
  @Override
  protected final native void initFlags();

  /**
   * Needed because initFlags is overridden in this class: only code inside SystemPlayer can reach
   * the BasePlayer version through super.
   */
  private void super$initFlags()
  {
    super.initFlags();
  }
  
  private native boolean isAndroidVersionLessThan14();

  private native void initMediaPlayer();

  private native void setListener(MediaPlayer mp);

  @SuppressLint("NewApi")
  private native void setDataSource(MediaPlayer mp, String path) throws Exception;

  private native void initWaitOnSeekComplete();

  private native void initwaitOnVideoSizeChanged();
  
  Runnable waitSysOnSeekComplete;

  private native void waitSysOnSeekComplete();


  private boolean mBufferEndInfoMissing;
  private boolean mCheckCurrentPositionAboveDuration;
  Runnable waitSysOnVideoSizeChanged;

  private native void waitSysOnVideoSizeChanged();
  
  private native void onWaitOnVideoSizeChangeTimeOut();
  
  private native void releaseMediaPlayer(MediaPlayer mp);

  private native void stopMediaPlayer();
  private native void stopMediaPlayerNext();

  @SuppressLint("NewApi")
  private native void setNextMediaPlayer(MediaPlayer mp, MediaPlayer mpNext);
  
  @Override
  public native int getVideoWidth();

  @Override
  public native int getVideoHeight();

  @Override
  public native boolean isContainSubTitlePlugPostion(int timeSeconds);

  @Override
  public native void setPhysicalSize(double physicalSize);

  @Override
  public native boolean setSubTitleIndex(int subIndex);

  @Override
  public native void setSubTitle(boolean sub);

  @Override
  public native void setSubTitleType(int subtitleType);

  @Override
  public native boolean setSubTitleFilePath(String subFilePath);

  @Override
  public native void disableSub();

  @Override
  public native void OpenSubtitleCallback(int type, int index, int key);

  @Override
  public native void clearSubTitle();

  @Override
  public native int seekToSub(int subIndex);

  @Override
  public native void subContextDone();

  @Override
  public native int getSubTitlePlugList(int type);

  @Override
  public native String readSubInfo(int examplePostion);

  @Override
  public native int getSubTitleType();

  @Override
  public native String getSubTitleFilePath();

  @Override
  public native void resetSubTitlePlugList();

  @Override
  public native int getSubTitleIndex();

  @Override
  public native boolean hasSubTitle();

  @Override
  public native void stop();

  @Override
  public native void pause();

  @Override
  public native int getCurrentPosition();

  @Override
  public native int getDuration();

  @Override
  public native int getDecoderType();

  @Override
  public native boolean isPlaying();

  public native void stopSync();

  public native void stopAsync();

  @Override
  public native void seekTo(int msec);

  protected native void onPlayerSeekComplete();

  protected native void onPlayerPrepared();

  @Override
  public native void start();

  @Override
  public native MediaVideoInfo[] getMediaVideoInfo();

  @Override
  public native boolean isReady();

  @Override
  public native boolean isPlayerPrepared();

  @Override
  public native MediaAudioInfo[] getMediaAudioInfo();
  
  /**
   * The MediaPlayer callbacks named in the implements clause start here. Each receives the
   * MediaPlayer that raised the event, so events from mMediaPlayer and mMediaPlayerNext arrive
   * with different mp arguments.
   */
  @Override
  public native void onVideoSizeChanged(MediaPlayer mp, int width, int height);

  @Override
  public native void onSeekComplete(MediaPlayer mp);

  @Override
  public native void onPrepared(MediaPlayer mp);

  @Override
  public native boolean onInfo(MediaPlayer mp, int what, int extra);

  @Override
  public native boolean onError(MediaPlayer mp, int what, int extra);

  @Override
  public native void onCompletion(MediaPlayer mp);

  @Override
  public native void onBufferingUpdate(MediaPlayer mp, int percent);
  
  @Override
  public native boolean isSupported(String path);

  @Override
  public native int get3DStatus();

  @Override
  public native boolean set3DStatus(int type);

  @Override
  public native boolean setLeftEyeMode(int mode);

  @Override
  public native int getLeftEyeMode();

  @Override
  public native boolean setRightEarMode(int mode);

  @Override
  public native int getRightEarMode();

  @Override
  public native boolean set3DLayoutMode(int mode);

  @Override
  public native int get3DLayoutMode();

  @Override
  public native void setInit3DNormal();

  @Override
  public native boolean set3DDisplayMode(int mode);

  @Override
  public native int get3DDisplayMode();

  @Override
  public native boolean set3DGlassesStatus(int status);
  @Override
  public native boolean setNextPlaySegment(String path) ;
  
  @Override
  public native void setDecoderType(int decoderType);
  @Override
  public native boolean release();
	@Override
	public native boolean startToPlay();
	@Override
	public native boolean hasVideoStream();
	@Override
	public native int getBasePlayerType();
	@Override
	protected native void detatchSurface();
	@Override
	public final native void removeSurfaceHolderCallback();
	@Override
	@TargetApi(14)
	protected native boolean attatchSurface();
	@Override
	public native int getThumbNail(String path);
}
