/*
 * Callback contract for advertising playback. It reports an ad-info fetch attempt and its result
 * code and value, then prepared, completion, error and info events for the player showing the ad,
 * and it asks the host for an identifier string.
 */
package com.lorririx.smart.play.call;

public abstract interface CyvetoPlayerAdListener
{
  public abstract void onGetAdInfoTry();

  public abstract void onGetAdInfoComplete(int code, long value);

  public abstract void onAdPrepared(ICyvetoPlayer player);

  public abstract void onAdCompletion(ICyvetoPlayer player);

  public abstract void onAdError(ICyvetoPlayer player, int error);

  public abstract void onAdInfo(ICyvetoPlayer player, int what, Object extra);

  public abstract String getIMEIAndGidAndVersion();
}
