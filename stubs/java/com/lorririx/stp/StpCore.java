// Stand-in for libstp, the Storm player core's native library behind PlayerCore's JNI methods (and StpNativeCore's
// InitNativeLibs). It plays through android.media.MediaPlayer and reports to the PlayerInterface as the core did.
package com.lorririx.stp;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.view.Surface;

import com.lorririx.smart.core.PlayCorehUtil;
import com.lorririx.smart.core.PlayerCore;
import com.lorririx.smart.core.StaticCls;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class StpCore implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnInfoListener {
    private MediaPlayer player;
    private PlayerInterface listener;
    private Surface surface;
    private boolean prepared;
    private int decoderType;
    private String url;
    private final PlayCorehUtil plugSub = new PlayCorehUtil();

    /** Unpacks the compressed libraries: the stand-in has none to unpack, it needs the archive to exist. */
    public static int initNativeLibs(String compressLib, String dstPath, int cpuType) {
        if (compressLib == null || !new File(compressLib).isFile()) {
            return -1;
        }
        return new File(dstPath).mkdirs() || new File(dstPath).isDirectory() ? 0 : -1;
    }

    public void setListener(PlayerInterface listener) {
        this.listener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    /** Opens url; READY (or ERROR) follows through the listener. */
    public int prepare(String url, int decoderType) {
        this.decoderType = decoderType;
        this.url = url;
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnSeekCompleteListener(this);
        player.setOnInfoListener(this);
        try {
            player.setDataSource(url);
            player.setSurface(surface);
            player.prepareAsync();
            return 0;
        } catch (Exception e) {
            if (listener != null) {
                listener.ErrorNotify(String.valueOf(e.getMessage()));
            }
            release();
            return -1;
        }
    }

    public int play() {
        if (!prepared) {
            return -1;
        }
        player.start();
        return 0;
    }

    public int pause() {
        if (!prepared) {
            return -1;
        }
        player.pause();
        return 0;
    }

    public int stop() {
        if (!prepared) {
            return -1;
        }
        player.stop();
        prepared = false;
        return 0;
    }

    public int seekTo(int pos) {
        if (!prepared) {
            return -1;
        }
        player.seekTo(pos);
        return 0;
    }

    public int getPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    public int getStreamCount(int type) {
        int count = 0;
        try {
            for (MediaPlayer.TrackInfo track : player.getTrackInfo()) {
                int t = track.getTrackType();
                if (type == PlayerCore.STREAM_VIDEO && t == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO
                        || type == PlayerCore.STREAM_AUDIO && t == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO
                        || type == PlayerCore.STREAM_SUBTITLE && t == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                    count++;
                }
            }
        } catch (RuntimeException e) {
            return type == PlayerCore.STREAM_VIDEO && getVideoWidth() > 0 ? 1 : 0;
        }
        return count;
    }

    public MediaVideoInfo[] getVideoInfo() {
        ArrayList<MediaVideoInfo> list = new ArrayList<MediaVideoInfo>();
        for (int i = 0; i < getStreamCount(PlayerCore.STREAM_VIDEO); i++) {
            MediaVideoInfo info = new MediaVideoInfo();
            info.id = i;
            info.width = getVideoWidth();
            info.height = getVideoHeight();
            list.add(info);
        }
        return list.toArray(new MediaVideoInfo[0]);
    }

    public MediaAudioInfo[] getAudioInfo() {
        MediaAudioInfo[] infos = new MediaAudioInfo[getStreamCount(PlayerCore.STREAM_AUDIO)];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = new MediaAudioInfo();
            infos[i].id = i;
        }
        return infos;
    }

    public int openPlugSub(String path) {
        return plugSub.OpenPlugSub(path);
    }

    /** Picture and sound filters (left eye, 3D, right ear): MediaPlayer takes none, so none applies. */
    public boolean setFilter(String params) {
        return false;
    }

    /** 0 idle, 1 prepared, 2 playing */
    public int getStatus() {
        return isPlaying() ? 2 : prepared ? 1 : 0;
    }

    public String describe() {
        return "url=" + url + ";duration=" + getDuration() + ";width=" + getVideoWidth() + ";height=" + getVideoHeight()
                + ";video=" + getStreamCount(PlayerCore.STREAM_VIDEO) + ";audio=" + getStreamCount(PlayerCore.STREAM_AUDIO)
                + ";subtitle=" + getStreamCount(PlayerCore.STREAM_SUBTITLE);
    }

    /** Plays the index-th audio stream; -1 when there is no such stream. */
    public int selectAudio(int index) {
        try {
            MediaPlayer.TrackInfo[] tracks = player.getTrackInfo();
            for (int i = 0, n = 0; i < tracks.length; i++) {
                if (tracks[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO && n++ == index) {
                    player.selectTrack(i);
                    return 0;
                }
            }
        } catch (RuntimeException ignored) {
        }
        return -1;
    }

    public void disableSub() {
        plugSub.DisableSub();
    }

    /** Writes the frame at the play position as a JPEG; 0 on success. */
    public int thumbNail(String outPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url);
            Bitmap frame = retriever.getFrameAtTime(getPosition() * 1000L);
            if (frame == null) {
                return -1;
            }
            try (FileOutputStream out = new FileOutputStream(outPath)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return 0;
        } catch (Exception e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public String readSub(int position) {
        return plugSub.readSub(position);
    }

    public void release() {
        prepared = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void notify(int msg, int value) {
        if (listener != null) {
            listener.PlayerNotify(msg, value);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        notify(StaticCls.STP_UI_NTFY_CODEC_TYPE, decoderType == PlayerCore.SOFTPLAYER_DECODERTYPE_SOFT ? StaticCls.STP_JNI_NTFY_V_DEC_SOFT : StaticCls.STP_JNI_NTFY_V_DEC_HW);
        notify(StaticCls.STP_JNI_NTFY_READY, 0);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        notify(StaticCls.STP_JNI_NTFY_COMPLETE, 0);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        notify(StaticCls.STP_JNI_NTFY_ERROR, what);
        return true;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        notify(StaticCls.STP_JNI_NTFY_SEEK, 0);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            notify(StaticCls.STP_JNI_NTFY_NET_BUFFERING, what == MediaPlayer.MEDIA_INFO_BUFFERING_START
                    ? StaticCls.STP_JNI_NTFY_NET_LOADING_START : StaticCls.STP_JNI_NTFY_NET_LOADING_END);
        }
        return false;
    }
}
