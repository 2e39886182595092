package com.lorririx.smart.play.baseplayer;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.core.CodecEngine;
import com.lorririx.smart.play.call.CyvetoPlayerListener;
import com.lorririx.smart.play.prefs.PlayerCorePreferences;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;

public class BaseSYSPLusPlayer extends BaseSurfacePlayer {

    public class SimplePlayerInterface implements PlayerInterface {
        static {
            fixHelper.fixfunc(new int[]{2924, 2925, 2926, 2927});
        }

        public SimplePlayerInterface() {
        }

        @Override
        public native void PlayerNotify(int msgId, int msgValue);

        @Override
        public native void NotifyRawData(int dataOffset, int playerId, int dataType, int dataSize, int width, int height, int padding);

        @Override
        public native void ErrorNotify(String info);
    }

    public static final int NOTIFY_ANOTHER_SEG = 65536;
    public static final int NOTIFY_ANOTHER_SEG_END = 1048576;
    public static final int NOTIFY_CURRENT_SEG_COMPLETE = 16777216;
    public static final int STP_JNI_NTFY_V_DEC_SOFT = 0;
    protected AudioManager audioManager;
    protected boolean hasReportPrepare = false;
    protected boolean isAttatched = false;
    protected boolean isPlayerPrepared = false;
    protected boolean isSeekCompleteMsgMissing = false;
    private int lastPos = -1;
    protected int mAspect = 0;
    protected CodecEngine mCodecEngine;
    protected String mPath = null;
    protected double mPhysicalSize = 0.0d;
    protected PlayerCorePreferences playerPreferences;
    protected int rightEarMode = 0;
    protected boolean seekWhenPaused = false;
    private String subInfo;
    protected int windowHeight = 0;
    protected int windowWidth = 0;

    // Binds the native implementations of this class's methods
    static {
        fixHelper.fixfunc(new int[]{1358, 1359, 1360, 1361, 1362, 1363, 1364, 1365, 1366, 1367, 1368, 1369, 1370, 1371,
                1372, 1373, 1374, 1375, 1376, 1377, 1378, 1379, 1380, 1381, 1382, 1383, 1384, 1385, 1386, 1387, 1388,
                1389, 1390, 1391, 1392, 1393, 1394, 1395, 1396, 1397, 1398, 1399, 1400, 1401, 1402, 1403, 1404, 1405,
                1406, 1407, 1408, 1409, 1410, 1411, 1412, 1413, 1414, 1415, 1416, 1417, 1418, 1419, 1420, 1421, 1422,
                1423, 1424, 1425, 1426, 1427, 1428, 1429, 1430, 1431});
    }

    static void access$000(BaseSYSPLusPlayer player, int msgId, int msgValue) {
        player.softDecodeNotify(msgId, msgValue);
    }

    public native void C2JChangeSurfaceSize(int surfaceType, int width, int height);

    public native void C2JSubTitle(String text, int runtimeMode, int pos);

    public native void C2JSubTitle(byte[] data, int runtimeMode, int subType);

    @Override
    public native void OpenSubtitleCallback(int type, int edgeMode, int brightness);

    protected native void checkHasReportPrepare();

    public BaseSYSPLusPlayer(Activity context) {
        super(context);
    }

    @Override
    public native boolean isPlaying();

    @Override
    public native void resetSubTitlePlugList();

    @Override
    public native CyvetoPlayerListener getListener();

    @Override
    public native int getCurrentPosition();

    @Override
    public native int getDuration();

    @Override
    public native void setSurface(Surface surface);

    @Override
    public native void setListener(CyvetoPlayerListener listener);

    @Override
    public native int getVideoWidth();

    @Override
    public native int getVideoHeight();

    @Override
    public native boolean openVideo();

    @Override
    public native void seekTo(int msec);

    @Override
    public native int getThumbNail(String path);

    @Override
    public native boolean setSubTitleIndex(int subTitlePlugListIndex);

    @Override
    public native boolean hasSubTitle();

    @Override
    public native boolean hasVideoStream();

    @Override
    public native boolean isContainSubTitlePlugPostion(int subTitlePlugPostion);

    @Override
    public native int getSubTitleIndex();

    @Override
    public native void setSubTitle(boolean showSubTitle);

    @Override
    public native void disableSub();

    @Override
    public native int getDecoderType();

    @Override
    public native int getSubTitleType();

    @Override
    public native void setSubTitleType(int subtitletype);

    @Override
    public native int getSubTitlePlugList(int type);

    @Override
    public native int seekToSub(int times);

    @Override
    public native String readSubInfo(int type);

    @Override
    public native boolean setScreenMode(int m);

    @Override
    public native void setDecoderType(int decodetype);

    @Override
    public native String getSubTitleFilePath();

    @Override
    public native void subContextDone();

    @Override
    public native MediaVideoInfo[] getMediaVideoInfo();

    @Override
    public native boolean setSubTitleFilePath(String path);

    @Override
    public native MediaAudioInfo[] getMediaAudioInfo();

    @Override
    @TargetApi(14)
    public native void release();

    @Override
    public native void setInit3DNormal();

    @Override
    public native boolean set3DGlassesStatus(int status);

    @Override
    public native boolean setLeftEyeMode(int mode);

    @Override
    public native int getLeftEyeMode();

    @Override
    public native int getRightEarMode();

    @Override
    public native String readSubInfo();

    @Override
    public native boolean setVideoPath(String filePath);

    @Override
    public native boolean setRightEarMode(int val);

    @Override
    public native void start();

    @Override
    public native void pause();

    @Override
    public native void stop();

    @Override
    @SuppressLint("NewApi")
    protected native boolean attatchSurface();

    @Override
    protected native void detatchSurface();

    @Override
    protected native boolean canSeekTo(int msec);

    @Override
    public native boolean isPlayerPrepared();

    @Override
    protected native void onPrepared();

    @Override
    public native void clearSubTitle();

    @Override
    public native void onError(int extra);

    @Override
    protected native void init();

    private native void C2JSubTitleCommon(byte[] data, String text, int style);

    private native void softDecodeNotify(int msgID, int wParam);

    protected native PlayerInterface initPlayInterface();

    private native void getPhysicalResolution();

    protected native String getRightEarParamModle(int extra, int vCodecId, int audioId, int height, int width);

    private native boolean playerCoreInited();

    private native boolean initAudioManager();

    @SuppressLint("DefaultLocale")
    private native String formatPlayAttributes();

    private native String formatPlayPath();

    protected native String getVideoPath();

    private native int coreContextDone();

    private native void playPrepared();

    protected native void onPlayerPrepared();

    protected native void onPlayerSeekComplete();

    private native void setRightEarParam(int extra);

    private native void setRightEarModeFromSystemPlayer();
}
