/*
 * Declares one callback per MediaPlayer listener event, so a single implementation can receive
 * seek, prepare, completion, buffering, error, size-change, timed-text and info events; onError
 * and onInfo return whether the event was handled.
 */
package com.mj.govr.player.general.interfaces;

import android.media.MediaPlayer;

/**
 * MediaPlayer 回调接口
 *
 */
public interface IBFPlayerCallback {
    void onSeekComplete(MediaPlayer mp);

    void onPrepared(MediaPlayer mp);

    void onCompletion(MediaPlayer mp);

    void onBufferingUpdate(MediaPlayer mp, int percent);

    boolean onError(MediaPlayer mp, int what, int extra);

    void onVideoSizeChanged(MediaPlayer mp, int width, int height);

    void onTimedText(MediaPlayer mp, String timedText);

    boolean onInfo(MediaPlayer mp, int what, int extra);
}
