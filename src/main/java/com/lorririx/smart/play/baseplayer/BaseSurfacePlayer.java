package com.lorririx.smart.play.baseplayer;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.lorririx.smart.play.call.CyvetoPlayerListener;
import com.lorririx.smart.play.call.IBfPlayerConstant;

/** Root of the players that draw on a surface the caller hands in (PlayerWithoutSurfaceFactory). */
public abstract class BaseSurfacePlayer extends ImpICyvetoPlayer {
    protected Activity activity;
    protected Surface surface;
    protected SurfaceTexture mSurfaceTexture;
    protected String path;
    protected int decoderType;
    protected boolean isPrepared;

    public BaseSurfacePlayer(Activity activity) {
        this.activity = activity;
        init();
    }

    protected abstract void init();

    protected boolean attatchSurface() {
        return false;
    }

    protected void detatchSurface() {
    }

    protected void onSeekToComplete() {
        if (getListener() != null) {
            getListener().onSeekToComplete(this);
        }
    }

    protected void OpenSubtitleCallback(int type, int flag, int size) {
        if (getListener() != null) {
            getListener().onInfo(this, IBfPlayerConstant.IOnInfoType.INFO_SUBTITLE_OPEN, type);
        }
    }

    protected void onError(int what) {
        if (getListener() != null) {
            getListener().onError(this, what);
        }
    }

    protected void onPrepared() {
        isPrepared = true;
        if (getListener() != null) {
            getListener().onPrepared(this);
        }
    }

    protected void clearSubTitle() {
    }

    protected void resetSubTitlePlugList() {
    }

    protected void subContextDone() {
    }

    protected boolean canSeekTo(int msec) {
        return isPlayerPrepared() && msec >= 0 && msec <= getDuration();
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        Surface old = mSurfaceTexture == null ? null : surface;
        mSurfaceTexture = surfaceTexture;
        setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
        if (old != null) {
            old.release();
        }
    }

    public abstract boolean setVideoPath(String path);

    public abstract boolean openVideo();

    public int getDecoderType() {
        return decoderType;
    }

    public void setDecoderType(int type) {
        decoderType = type;
    }

    public boolean hasVideoStream() {
        return getVideoWidth() > 0 && getVideoHeight() > 0;
    }

    public boolean isPlayerPrepared() {
        return isPrepared;
    }

    public String readSubInfo(int position) {
        return null;
    }

    @Override
    public boolean isReady() {
        return isPlayerPrepared();
    }

    @Override
    public int getBasePlayerType() {
        return getDecoderType();
    }

    public CyvetoPlayerListener getListener() {
        return getCyvetoPlayerListener();
    }

    public void setListener(CyvetoPlayerListener listener) {
        setCyvetoPlayerListener(listener);
    }
}
