/*
 * Base implementation of ICyvetoPlayer that has no decoder. Playback calls do nothing, and queries
 * give 0, false, null or -1. Setters store their values in protected fields that subclasses can
 * read. release only marks the instance as no longer alive.
 */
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
    /**
     * Static, so setUserAgent changes the value for every instance.
     */
    private static String httpUserAgent = "Mozilla/5.0 (Linux; U; Android 4.0.2; en-us; Galaxy Nexus Build/ICL53F) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";
    private CyvetoPlayerListener listener;
    private CyvetoPlayerAdListener adListener;
    protected int windowWidth;
    protected int windowHeight;
    protected int screenMode;
    protected int subTitleType;
    protected int leftEyeMode;
    protected int rightEarMode;
    protected int threeDMode;
    protected boolean returnRawData;
    /**
     * Set by release and read by isAlive.
     */
    protected boolean released;

    static {
        fixHelper.fixfunc(new int[]{5992, 5993, 5994, 5995, 5996, 5997, 5998, 5999, 6000, 6001, 6002, 6003, 6004, 6005,
                6006, 6007, 6008, 6009, 6010, 6011, 6012, 6013, 6014, 6015, 6016, 6017, 6018, 6019, 6020, 6021, 6022,
                6023, 6024, 6025, 6026, 6027, 6028, 6029, 6030, 6031, 6032, 6033, 6034, 6035, 6036, 6037, 6038, 6039,
                6040, 6041, 6042, 6043, 6044, 6045, 6046, 6047, 6048, 6049, 6050, 6051, 6052, 6053, 6054, 6055, 6056,
                6057, 6058, 6059});
    }

    public void setCyvetoPlayerListener(CyvetoPlayerListener listener) {
        this.listener = listener;
    }

    public void setCyvetoPlayerAdListener(CyvetoPlayerAdListener adListener) {
        this.adListener = adListener;
    }

    public CyvetoPlayerListener getCyvetoPlayerListener() {
        return listener;
    }

    public CyvetoPlayerAdListener getCyvetoPlayerAdListener() {
        return adListener;
    }

    public void setUserAgent(String userAgent) {
        httpUserAgent = userAgent;
    }

    public String getUserAgent() {
        return httpUserAgent;
    }

    public void setWindowWidth(int width) {
        windowWidth = width;
    }

    public void setWindowHeight(int height) {
        windowHeight = height;
    }

    public void skipAllAds() {
        // a base player plays no ads
    }

    public void skipCurrentAd() {
        // a base player plays no ads
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public boolean isPlaying() {
        return false;
    }

    public void start() {
        // no decoder at this level
    }

    public boolean play(String path, int position) {
        return false;
    }

    public boolean play(WebItem webItem, int position) {
        return false;
    }

    public boolean play(FileListItem fileListItem, int position) {
        // A null item gives false; otherwise the item's path is passed to the path overload, which
        // gives false here unless a subclass overrides it.
        return fileListItem != null && play(fileListItem.getPath(null), position);
    }

    public void stop() {
        // no decoder at this level
    }

    public void pause() {
        // no decoder at this level
    }

    public void release() {
        released = true;
    }

    public void seekTo(int msec) {
        // no decoder at this level
    }

    public boolean switchDefinition(int definition) {
        return false;
    }

    public boolean isReady() {
        return false;
    }

    public int get3DMode() {
        return threeDMode;
    }

    public SegmentInfo getSegmentInfo(int index) {
        return null;
    }

    public boolean set3DMode(int layoutMode, int displayMode) {
        // The layout mode is stored but displayMode is ignored, and false is returned.
        threeDMode = layoutMode;
        return false;
    }

    public boolean set3DModeAndSwitchPlayer(int layoutMode, int displayMode) {
        return set3DMode(layoutMode, displayMode);
    }

    public SegmentInfo getCurrentSegmentInfo() {
        return null;
    }

    public boolean switchBasePlayer(int playerType) {
        return false;
    }

    public boolean isAlive() {
        return !released;
    }

    public int getCurrentAdSegIndex() {
        // -1 means no ad segment is playing.
        return -1;
    }

    public int getCurrentAdPosition() {
        return 0;
    }

    public int getScreenMode() {
        return screenMode;
    }

    public boolean setScreenMode(int mode) {
        screenMode = mode;
        // Unlike the other setters here, this one reports success.
        return true;
    }

    public int getBfPlayerType() {
        return 0;
    }

    public int getBasePlayerType() {
        return 0;
    }

    public Object getLastPlayObject() {
        return null;
    }

    public boolean reStartP2PMedia() {
        return false;
    }

    public void setReturnRawData(boolean returnRawData) {
        this.returnRawData = returnRawData;
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    public void setSubTitleType(int type) {
        subTitleType = type;
    }

    public int getSubTitleType() {
        return subTitleType;
    }

    public void setSubTitle(boolean enable) {
        // no subtitles at this level
    }

    public void disableSub() {
        // no subtitles at this level
    }

    public boolean setSubTitleFilePath(String path) {
        return false;
    }

    public boolean setSubTitleIndex(int index) {
        return false;
    }

    public String getSubTitleFilePath() {
        return null;
    }

    public int getSubTitleIndex() {
        return -1;
    }

    public boolean hasSubTitle() {
        // Built from two overridable getters; with the defaults here (null and -1) it is false.
        return getSubTitleFilePath() != null || getSubTitleIndex() >= 0;
    }

    public int getThumbNail(String outFilePath) {
        return -1;
    }

    public String readSubInfo() {
        return null;
    }

    public int getSubTitlePlugList(int position) {
        return -1;
    }

    public int getYunPlayDownloadSpeed() {
        return 0;
    }

    public int getLeftEyeMode() {
        return leftEyeMode;
    }

    public boolean setLeftEyeMode(int mode) {
        leftEyeMode = mode;
        return false;
    }

    public int getRightEarMode() {
        return rightEarMode;
    }

    public boolean setRightEarMode(int mode) {
        rightEarMode = mode;
        return false;
    }

    public P2PExperienceItem getP2PPlayExperienceCountInfo() {
        return null;
    }

    public P2PProcessItem getP2PPlayProcessCountInfo() {
        return null;
    }

    public MediaVideoInfo[] getMediaVideoInfo() {
        return null;
    }

    public MediaAudioInfo[] getMediaAudioInfo() {
        return null;
    }

    public boolean set3DGlassesStatus(int status) {
        return false;
    }

    public void setInit3DNormal() {
        // Resets the 3D mode only; the left-eye and right-ear modes keep their values.
        threeDMode = 0;
    }

    public int seekToSub(int position) {
        return -1;
    }

    public boolean isContainSubTitlePlugPostion(int position) {
        return false;
    }

    public boolean switchSite(String site) {
        return false;
    }
}
