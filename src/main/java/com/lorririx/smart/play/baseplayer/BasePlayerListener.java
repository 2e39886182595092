/*
 * Mix of queries the player makes before and while playing (whether it can start, site, local or
 * remote source) and event callbacks that hand back the reporting BasePlayer.
 */
package com.lorririx.smart.play.baseplayer;

public interface BasePlayerListener {
    boolean canStart();

    String getSite();

    boolean isLocalVideoPath();

    boolean isRemotePlay();

    void onCompletion(BasePlayer basePlayer);

    void onError(BasePlayer basePlayer, int errorCode);

    void onInfo(BasePlayer basePlayer, int what, Object extra);

    void onPrepared(BasePlayer basePlayer);

    /**
     * Describes one raw video frame by its offset, the player's id, data type, size in bytes,
     * dimensions and padding.
     */
    void onRawVideoDataUpdate(int dataOffset, int playerId, int dataType, int dataSize, int width, int height, int padding);

    void onSeekToComplete(BasePlayer basePlayer);
}
