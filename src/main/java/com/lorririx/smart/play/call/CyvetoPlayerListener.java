/*
 * Callback contract through which the player reports to its host: video stream details, prepared,
 * seek-complete, completion, error and info events, stop, and raw video data updates. It also asks
 * the host questions: whether a switch to another play item and type is accepted, whether codec
 * libraries are installed, whether playback may start, the complete form of a URL, and the site.
 */
package com.lorririx.smart.play.call;

public abstract interface CyvetoPlayerListener
{
  public abstract void onVideoInfo(int id, int width, int height,int rotationDegree,
			int codec,int framesPerSecond, int bitsPerPixel);
  
  public abstract void onPrepared(ICyvetoPlayer player);

  public abstract void onSeekToComplete(ICyvetoPlayer player);

  public abstract void onCompletion(ICyvetoPlayer player);

  public abstract void onError(ICyvetoPlayer player, int error);

  public abstract void onInfo(ICyvetoPlayer player, int what, Object extra);

  public abstract boolean onSwitchPlayer(ICyvetoPlayer player, Object playItem, int type);

  public abstract void onPlayerStop();

  public abstract boolean isCodecLibraryInstalled();

  public abstract boolean canStart();

  public abstract String getCompleteUrl(String url);

  public abstract String getSite();

  public abstract void onP2pLocalToOnline();

  public abstract void onRawVideoDataUpdate();
}
