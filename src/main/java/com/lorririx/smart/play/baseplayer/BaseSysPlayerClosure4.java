/*
 * When MediaPlayer finishes preparing, records the timed-text tracks as subtitle entries and then
 * runs the player's onPrepared. It then reports the video size to the listener, so the subtitle
 * lists are already filled when those steps run.
 */
package com.lorririx.smart.play.baseplayer;

import android.media.MediaPlayer;

import com.ali.fixHelper;

class BaseSysPlayerClosure4 implements MediaPlayer.OnPreparedListener {
    BaseSysPlayer player;

    static {
        fixHelper.fixfunc(new int[]{2447, 2448});
    }

    BaseSysPlayerClosure4(BaseSysPlayer baseSysPlayer) {
        this.player = baseSysPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            // A RuntimeException during track enumeration, such as getTrackInfo refusing in an
            // invalid state, is swallowed so prepare still completes with the tracks recorded so
            // far.
            MediaPlayer.TrackInfo[] tracks = BaseSysPlayer.access$000(player).getTrackInfo();
            for (int i = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                    // Keys come from the map's current size, so the nth timed-text track maps n to
                    // its index in the full array; tracks [video, audio, text, text] give 0→2 and
                    // 1→3.
                    BaseSysPlayer.access$100(player).put(BaseSysPlayer.access$100(player).size(), i);
                    player.subInfos.add(tracks[i].getLanguage());
                }
            }
        } catch (RuntimeException ignored) {
        }
        player.onPrepared();
        if (player.getListener() != null) {
            // Only width and height carry values here; the other fields are passed as zero.
            player.getListener().onVideoInfo(0, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight(), 0, 0, 0, 0);
        }
    }
}
