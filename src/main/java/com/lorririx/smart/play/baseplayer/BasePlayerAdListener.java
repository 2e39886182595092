/*
 * Callbacks through which a player reports ad playback events (prepared, completed, downloaded,
 * save failure, errors, info) to whoever registered through setBasePlayerAdListener.
 */
package com.lorririx.smart.play.baseplayer;

public interface BasePlayerAdListener {
    void onAdCompletion(BasePlayer basePlayer);

    void onAdDownloadComplete(BasePlayer basePlayer);

    void onAdError(BasePlayer basePlayer, int errorCode);

    void onAdInfo(BasePlayer basePlayer, int what, Object extra);

    void onAdPrepared(BasePlayer basePlayer);

    void onAdSaveFail(BasePlayer basePlayer, int reason);
}
