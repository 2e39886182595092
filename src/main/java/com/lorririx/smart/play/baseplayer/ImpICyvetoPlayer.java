package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;
import com.lorririx.smart.domain.FileListItem;
import com.lorririx.smart.domain.WebItem;
import com.lorririx.smart.play.call.CyvetoPlayerAdListener;
import com.lorririx.smart.play.call.CyvetoPlayerListener;
import com.lorririx.smart.play.call.ICyvetoPlayer;
import com.lorririx.smart.play.call.SegmentInfo;
import com.lorririx.smart.play.domain.P2PExperienceItem;
import com.lorririx.smart.play.domain.P2PProcessItem;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class ImpICyvetoPlayer
        implements ICyvetoPlayer {
    private static String httpUserAgent = "Mozilla/5.0 (Linux; U; Android 4.0.2; en-us; Galaxy Nexus Build/ICL53F) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";

    static {
        fixHelper.fixfunc(new int[]{5992, 5993, 5994, 5995, 5996, 5997, 5998, 5999, 6000, 6001, 6002, 6003, 6004, 6005,
                6006, 6007, 6008, 6009, 6010, 6011, 6012, 6013, 6014, 6015, 6016, 6017, 6018, 6019, 6020, 6021, 6022,
                6023, 6024, 6025, 6026, 6027, 6028, 6029, 6030, 6031, 6032, 6033, 6034, 6035, 6036, 6037, 6038, 6039,
                6040, 6041, 6042, 6043, 6044, 6045, 6046, 6047, 6048, 6049, 6050, 6051, 6052, 6053, 6054, 6055, 6056,
                6057, 6058, 6059});
    }

    public native void setCyvetoPlayerListener(CyvetoPlayerListener listener);

    public native void setCyvetoPlayerAdListener(CyvetoPlayerAdListener adListener);

    public native CyvetoPlayerListener getCyvetoPlayerListener();

    public native CyvetoPlayerAdListener getCyvetoPlayerAdListener();

    public native void setUserAgent(String userAgent);

    public native String getUserAgent();

    public native void setWindowWidth(int width);

    public native void setWindowHeight(int height);

    public native void skipAllAds();

    public native void skipCurrentAd();

    public native int getCurrentPosition();

    public native int getDuration();

    public native boolean isPlaying();

    public native void start();

    public native boolean play(String path, int position);

    public native boolean play(WebItem webItem, int position);

    public native boolean play(FileListItem fileListItem, int position);

    public native void stop();

    public native void pause();

    public native void release();

    public native void seekTo(int msec);

    public native boolean switchDefinition(int definition);

    public native boolean isReady();

    public native int get3DMode();

    public native SegmentInfo getSegmentInfo(int index);

    public native boolean set3DMode(int mode, int layout);

    public native boolean set3DModeAndSwitchPlayer(int mode, int layout);

    public native SegmentInfo getCurrentSegmentInfo();

    public native boolean switchBasePlayer(int playerType);

    public native boolean isAlive();

    public native int getCurrentAdSegIndex();

    public native int getCurrentAdPosition();

    public native int getScreenMode();

    public native boolean setScreenMode(int mode);

    public native int getBfPlayerType();

    public native int getBasePlayerType();

    public native Object getLastPlayObject();

    public native boolean reStartP2PMedia();

    public native void setReturnRawData(boolean returnRawData);

    public native int getVideoWidth();

    public native int getVideoHeight();

    public native void setSubTitleType(int type);

    public native int getSubTitleType();

    public native void setSubTitle(boolean enable);

    public native void disableSub();

    public native boolean setSubTitleFilePath(String path);

    public native boolean setSubTitleIndex(int index);

    public native String getSubTitleFilePath();

    public native int getSubTitleIndex();

    public native boolean hasSubTitle();

    public native int getThumbNail(String outFilePath);

    public native String readSubInfo();

    public native int getSubTitlePlugList(int position);

    public native int getYunPlayDownloadSpeed();

    public native int getLeftEyeMode();

    public native boolean setLeftEyeMode(int mode);

    public native int getRightEarMode();

    public native boolean setRightEarMode(int mode);

    public native P2PExperienceItem getP2PPlayExperienceCountInfo();

    public native P2PProcessItem getP2PPlayProcessCountInfo();

    public native MediaVideoInfo[] getMediaVideoInfo();

    public native MediaAudioInfo[] getMediaAudioInfo();

    public native boolean set3DGlassesStatus(int status);

    public native void setInit3DNormal();

    public native int seekToSub(int position);

    public native boolean isContainSubTitlePlugPostion(int position);

    public native boolean switchSite(String site);
}
