/*
 * Declares the operations a player implementation exposes to callers. Playback starts from a path,
 * a FileListItem or a WebItem at a given position and is then driven through start, pause, seekTo,
 * stop and release. Queries report position, duration, video size and stream info. Further groups
 * cover screen and 3D modes, subtitles, ad skipping, switching base player, site or definition,
 * and P2P statistics. Callers register a CyvetoPlayerListener and a CyvetoPlayerAdListener, each
 * through its own setter and getter. Interface methods are implicitly public and abstract, so the
 * modifiers written here add nothing.
 */
package com.lorririx.smart.play.call;

import com.lorririx.smart.domain.FileListItem;
import com.lorririx.smart.domain.WebItem;
import com.lorririx.smart.play.domain.P2PExperienceItem;
import com.lorririx.smart.play.domain.P2PProcessItem;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public abstract interface ICyvetoPlayer
{
  /**
   * The three overloads differ only in how the media is given: a raw path, a FileListItem or a
   * WebItem. Each pairs it with a start position and returns a boolean.
   */
  public abstract boolean play(String path, int position);

  public abstract boolean play(FileListItem fileListItem, int position);

  public abstract boolean play(WebItem webItem, int position);

  public abstract void start();

  public abstract boolean isPlaying();

  public abstract boolean isReady();

  public abstract boolean isAlive();

  public abstract void pause();

  public abstract void stop();

  public abstract void release();

  public abstract void setWindowHeight(int height);

  public abstract void setWindowWidth(int width);

  public abstract int getCurrentPosition();

  public abstract int getDuration();

  /**
   * Only this parameter carries a unit in its name; the position and duration ints elsewhere state
   * none.
   */
  public abstract void seekTo(int msec);

  public abstract int getVideoHeight();

  public abstract int getVideoWidth();

  /**
   * The caller chooses the segment by index here, while getCurrentSegmentInfo picks it from the
   * player's own state.
   */
  public abstract SegmentInfo getSegmentInfo(int index);

  public abstract SegmentInfo getCurrentSegmentInfo();

  public abstract MediaVideoInfo[] getMediaVideoInfo();

  public abstract MediaAudioInfo[] getMediaAudioInfo();

  public abstract boolean setScreenMode(int mode);

  public abstract int getScreenMode();

  public abstract void setCyvetoPlayerListener(CyvetoPlayerListener listener);

  public abstract CyvetoPlayerListener getCyvetoPlayerListener();

  public abstract void setCyvetoPlayerAdListener(CyvetoPlayerAdListener listener);

  public abstract CyvetoPlayerAdListener getCyvetoPlayerAdListener();

  /**
   * Typed as Object, so a caller needs an instanceof check before casting it to a more specific
   * type.
   */
  public abstract Object getLastPlayObject();

  public abstract int getBasePlayerType();

  public abstract int getBfPlayerType();

  public abstract boolean switchBasePlayer(int basePlayerType);

  public abstract boolean switchSite(String site);

  public abstract boolean switchDefinition(int definition);

  public abstract void setInit3DNormal();

  public abstract int get3DMode();

  public abstract boolean set3DMode(int layoutMode, int displayMode);

  public abstract boolean set3DModeAndSwitchPlayer(int layoutMode, int displayMode);

  public abstract boolean set3DGlassesStatus(int status);

  public abstract boolean setLeftEyeMode(int mode);

  public abstract boolean setRightEarMode(int mode);

  public abstract int getLeftEyeMode();

  public abstract int getRightEarMode();

  /**
   * setSubTitle and disableSub return nothing, while setSubTitleIndex and setSubTitleFilePath
   * return a boolean result.
   */
  public abstract void setSubTitle(boolean sub);

  public abstract void disableSub();

  public abstract void setSubTitleType(int subtitleType);

  public abstract boolean setSubTitleIndex(int subIndex);

  public abstract int getSubTitleIndex();

  public abstract String getSubTitleFilePath();

  public abstract int getSubTitleType();

  public abstract boolean setSubTitleFilePath(String subFilePath);

  public abstract int seekToSub(int position);

  public abstract boolean isContainSubTitlePlugPostion(int timeSeconds);

  public abstract int getSubTitlePlugList(int position);

  public abstract String readSubInfo();

  public abstract boolean hasSubTitle();

  public abstract void setReturnRawData(boolean returnRawData);

  public abstract void setUserAgent(String userAgent);

  public abstract String getUserAgent();

  /**
   * Both skip methods return void, so their effect can only be observed through other calls, such
   * as the ad index and position getters below.
   */
  public abstract void skipAllAds();

  public abstract void skipCurrentAd();

  public abstract int getCurrentAdSegIndex();

  public abstract int getCurrentAdPosition();

  public abstract P2PProcessItem getP2PPlayProcessCountInfo();

  public abstract P2PExperienceItem getP2PPlayExperienceCountInfo();

  public abstract int getYunPlayDownloadSpeed();

  public abstract boolean reStartP2PMedia();

  public abstract int getThumbNail(String path);
}
