/*
 * Wraps a single StpCore player object, stored in stp, behind the call set that the player screens
 * use, and keeps 3D, left-eye and subtitle choices in static fields that every caller shares.
 * getInstance hands out one shared object. Prepare, regListener, OpenPlugSub and SubContextInit
 * create stp on first need, and PlayerDone releases it and sets it to null. Most query and control
 * methods return 0, -1 or null while stp is null instead of throwing. Each 3D or left-eye setter
 * rebuilds one "lefteye=..;3d=..;layout=..;display=.." string from the static fields and sends it
 * through stp.setFilter, so the last value set for each field wins no matter which setter sent it.
 */
package com.lorririx.smart.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.play.soft.PlayerInterface;
import com.lorririx.smart.utils.MediaAudioInfo;
import com.lorririx.smart.utils.MediaVideoInfo;
import com.lorririx.stp.StpCore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PlayerCore {

    private static final String TAG = "PlayerCore";
    /**
     * The shared object returned by getInstance; it is created on the first call and is not
     * cleared anywhere in this class.
     */
    public static PlayerCore instance;
    private boolean mbSurfaceNeedCreate;
    private Surface mDisplaySurface;
    private CodecEngine mCodecEngine;

    public static final int SOFTPLAYER_DECODERTYPE_SOFT = 0;
    public static final int SOFTPLAYER_DECODERTYPE_SYS = 1;
    public static final int SOFTPLAYER_DECODERTYPE_UNKOWN = -1;
    public static final int STREAM_AUDIO = 2;
    public static final int STREAM_VIDEO = 1;
    public static final int STREAM_SUBTITLE = 3;

    private static boolean loadPlayLibrarySuccess = false;
    /**
     * Left-eye and 3D values come in pairs: the "new" value is the one requested, and the "using"
     * value is the one sent to the player. The filter string reads mUsingLeftEyeMode but
     * mNew3DStatus.
     */
    private static int mUsingLeftEyeMode = 0;
    private static int mNewLeftEyeMode = 0;
    private static int mUsing3DStatus = 0;
    private static int mNew3DStatus = 0;
    private static int mX3DDisplayMode = 0;
    private static int mX3DLayoutMode = 0;
    public boolean mbHasVideo;
    public boolean mbHasAudio;
    private MediaVideoInfo mCoreVideoInfo;
    private String libPath;
    private Context context;

    private static boolean IS_RETURN_RAW_DATA;
    private static String buildParams;

    private int mSurfaceWidth;
    private int mSurfaceHeight;
    public static boolean IsX86= false ;
    private int mDecoderType;

    private static Map<String, Boolean> conSubTitleMap;
    private static List<Integer> subTitlePlugList;
    private static int subTitleType;
    private static int subTitleIndex;
    private static String subTitleFilePath;
    private int mPhysicalScreenSize;
	private boolean isPlayAd;

    public static String libSoPath = "";
    private StpCore stp;

    static {
        fixHelper.fixfunc(new int[]{924, 925, 926, 927, 928, 929, 930, 931, 932, 933, 934, 935, 936, 937, 938, 939, 940,
                941, 942, 943, 944, 945});
    }

    /**
     * Every call reruns loadPlayLibrary, not only the first one, so a setLibPath made after the
     * object exists still reaches libPath on the next getInstance.
     */
    public static PlayerCore getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerCore(context);
        }

        instance.loadPlayLibrary();
        return instance;
    }

    /**
     * The second argument overwrites the applied mode directly; SetLeftEyeMode passes the current
     * applied value here, so only the requested mode changes before convertLeftEyeMode copies it
     * across.
     */
    public static void setLeftEyeMode(int leftEyeMode, int oldEyeMode) {
        mNewLeftEyeMode = leftEyeMode;
        mUsingLeftEyeMode = oldEyeMode;
    }

    public static void resetLeftEyeMode() {
        setLeftEyeMode(0, 0);
    }

    public static int getLeftEyeMode() {
        return mNewLeftEyeMode;
    }

    /**
     * Returns the slot of a plug-in subtitle position and appends the position if it is new, so
     * the list never holds duplicates. For example, 500 on an empty list gives 0, then 700 gives
     * 1, and 500 again gives 0.
     */
    public static int getSubTitlePlugList(int position) {
        if (subTitlePlugList == null) {
            subTitlePlugList = new ArrayList<Integer>();
            subTitlePlugList.add(position);
            return 0;
        } else if (subTitlePlugList.contains(position)) {
            return subTitlePlugList.indexOf(position);
        } else {
            subTitlePlugList.add(position);
        }
        return subTitlePlugList.size() - 1;
    }

    /**
     * Setting the list to null means the next getSubTitlePlugList call starts a new list, and
     * numbering restarts at 0.
     */
    public static void resetSubTitlePlugList() {
        if (subTitlePlugList != null) {
            subTitlePlugList = null;
        }
    }

    public static boolean isContainSubTitlePlugPostion(int position) {
        if (subTitlePlugList == null)
            return false;
        return subTitlePlugList.contains(position);
    }

    /**
     * Entries are keyed by the text "start:end", so start 100 and end 200 look up "100:200". A
     * missing map or a missing key gives false.
     */
    public static boolean hasSubTitle(int startPoint, int endPoint) {
        boolean hasSubTitle = false;

        if (conSubTitleMap != null && conSubTitleMap.containsKey(startPoint + ":" + endPoint)) {
            hasSubTitle = conSubTitleMap.get(startPoint + ":" + endPoint);
        }
        return hasSubTitle;
    }

    public static void setSubTitle(int startPoint, int endPoint, boolean hasSubTitle) {
        if (conSubTitleMap == null) {
            conSubTitleMap = new HashMap<String, Boolean>();
        }
        conSubTitleMap.put(startPoint + ":" + endPoint, hasSubTitle);
    }

    /**
     * Only empties the map; it is not dropped, so later setSubTitle calls reuse it.
     */
    public static void clearSubTitle() {
        if (conSubTitleMap != null && !conSubTitleMap.isEmpty()) {
            conSubTitleMap.clear();
        }
    }

    public static int getSubTitleType() {
        return subTitleType;
    }

    public static void setSubTitleType(int type) {
        subTitleType = type;
    }

    public static int getSubTitleIndex() {
        LogHelper.d("zzz", "PlayCore" + "----" + "getSubTitleIndex:" + subTitleIndex);
        return subTitleIndex;
    }

    public static void setSubTitleIndex(int index) {
        subTitleIndex = index;
    }

    public static String getSubTitleFilePath() {
        return subTitleFilePath;
    }

    public static void setSubTitleFilePath(String filePath) {
        subTitleFilePath = filePath;
    }

    public static void set3DStatus(int new3DStatus, int using3DStatus) {
        mNew3DStatus = new3DStatus;
        mUsing3DStatus = using3DStatus;
    }

    /**
     * Clears the status pair and the display mode but leaves mX3DLayoutMode as it was.
     */
    public static void reset3DStatus() {
        set3DStatus(0, 0);
        mX3DDisplayMode = 0;

    }

    public static int get3DStatus() {
        return mNew3DStatus;
    }

    public static void set3DDisplayMode(int diplayMode) {
        mX3DDisplayMode = diplayMode;
    }

    public static int get3DDisplayMode() {
        return mX3DDisplayMode;
    }

    public static void set3DLayoutMode(int layoutMode) {
        mX3DLayoutMode = layoutMode;

    }

    public static int get3DLayoutMode() {
        return mX3DLayoutMode;
    }

    public static boolean isX86() {
        return IsX86;
    }

    public static void setIsX86(boolean IsX86) {
        PlayerCore.IsX86 = IsX86;
    }

    public static void setReturnRawData(boolean bReturnRawData) {
        IS_RETURN_RAW_DATA = bReturnRawData;
    }

    public static String getLibPath() {
        return libSoPath;
    }

    public static void setLibPath(String path) {
        libSoPath = path;
    }

    /**
     * The static mode changes even when stp is null, and the method returns false only because no
     * player exists to take the filter.
     */
    public boolean SetLeftEyeMode(int mode) {
        setLeftEyeMode(mode, mUsingLeftEyeMode);
        convertLeftEyeMode();
        return stp != null && stp.setFilter(getLeftEyeAnd3DParams());
    }

    /**
     * Locale.US keeps the digits ASCII. For example, left eye 1, 3D 2, layout 0 and display 0 give
     * "lefteye=1;3d=2;layout=0;display=0".
     */
    private String getLeftEyeAnd3DParams() {
        return String.format(Locale.US, "lefteye=%d;3d=%d;layout=%d;display=%d", mUsingLeftEyeMode, mNew3DStatus, mX3DLayoutMode,
                mX3DDisplayMode);
    }

    /**
     * The applied 3D value mUsing3DStatus is passed back unchanged; the filter string reads only
     * mNew3DStatus, so the new status takes effect at once.
     */
    public boolean Set3DStatus(int newStatus) {
        set3DStatus(newStatus, mUsing3DStatus);
        return stp != null && stp.setFilter(getLeftEyeAnd3DParams());
    }

    public boolean Set3DLayoutMode(int newStatus) {
        set3DLayoutMode(newStatus);
        return stp != null && stp.setFilter(getLeftEyeAnd3DParams());
    }

    public boolean Set3DDisplayMode(int newStatus) {
        set3DDisplayMode(newStatus);
        return stp != null && stp.setFilter(getLeftEyeAnd3DParams());
    }

    public boolean Set3DMode(int newMode) {
        return Set3DLayoutMode(newMode);
    }

    public boolean Set3DGlassesStatus(int newStatus) {
        return Set3DStatus(newStatus);
    }

    /**
     * Marks the library as loaded every time and copies the static libSoPath into this object's
     * libPath. No load step exists here that could fail.
     */
    private boolean loadPlayLibrary() {
        // the decoder library is the StpCore stand-in, linked with the code
        libPath = libSoPath;
        loadPlayLibrarySuccess = true;
        return loadPlayLibrarySuccess;
    }

    /**
     * Checks each comma-separated MIME type for a platform decoder that takes 1280x720 video and
     * writes "mime=1;" or "mime=0;". For example, "video/avc, video/hevc" on a device without an
     * HEVC decoder gives "video/avc=1;video/hevc=0;". Null or blank input tests only AVC.
     */
    public String OmxAutoTest(String omxtest) {
        StringBuilder result = new StringBuilder();
        MediaCodecList codecs = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        for (String mime : getAutotestOmxParams(omxtest).split(",")) {
            String decoder = codecs.findDecoderForFormat(MediaFormat.createVideoFormat(mime.trim(), 1280, 720));
            result.append(mime.trim()).append('=').append(decoder == null ? 0 : 1).append(';');
        }
        return result.toString();
    }

    public int GetPlayerStatus() {
        return stp == null ? 0 : stp.getStatus();
    }

    public String GetMediaDetailInfo() {
        return stp == null ? null : stp.describe();
    }

    public MediaAudioInfo[] GetMediaAudioInfo() {
        return stp == null ? null : stp.getAudioInfo();
    }

    public MediaVideoInfo[] GetMediaVideoInfo() {
        return stp == null ? null : stp.getVideoInfo();
    }

    /**
     * Clearing mCoreVideoInfo makes getCoreVideoInfo read the new media's info again. mDecoderType
     * is 0, the soft decoder, until setDecoderType is called. audioMode is not used.
     */
    public int Prepare(String sUrl, String audioMode) {
        if (stp == null) {
            PlayerInit(libPath);
        }
        mbHasVideo = false;
        mCoreVideoInfo = null;
        return stp.prepare(sUrl, mDecoderType);
    }

    public int Play() {
        return stp == null ? -1 : stp.play();
    }

    /**
     * After this, stp is null, so the next Prepare, regListener or OpenPlugSub builds a new
     * StpCore. This class sets a listener or surface on the new object only through regListener or
     * a surface attach.
     */
    public int PlayerDone() {
        if (stp != null) {
            stp.release();
            stp = null;
        }
        mCoreVideoInfo = null;
        return 0;
    }

    public int Stop() {
        return stp == null ? -1 : stp.stop();
    }

    /**
     * SeekTo the position we want to seek.
     *
     * @param nPos -- Position seek to.
     * @return
     */
    public int SeekTo(int nPos) throws IllegalStateException {
        return stp == null ? -1 : stp.seekTo(nPos);
    }

    public int OpenURL(String sUrl, String audioMode) {
        return Prepare(sUrl, audioMode);
    }

    /**
     * Stores the context and returns one parameter string, such as
     * "sdk=30;cores=8;cpu=arm_v7_neon;lib=...;data=...;model=...". The data field is the parent of
     * the app's files directory.
     */
    public String getContextInitParams(Context context, int buildSDK_INT, int cpuCoreNums, String cpuType) {
        this.context = context;
        return String.format(Locale.US, "sdk=%d;cores=%d;cpu=%s;lib=%s;data=%s;%s", buildSDK_INT, cpuCoreNums, cpuType, libSoPath,
                context.getFilesDir().getParent(), getBuildParams());
    }

    /**
     * True only after getInstance has run loadPlayLibrary; PlayerInit always returns 0.
     */
    public boolean playerInit() {
        return loadPlayLibrarySuccess && PlayerInit(libPath) == 0;
    }

    private int PlayerInit(String path) {
        if (stp == null) {
            stp = new StpCore();
        }
        return 0;
    }

    public boolean loadLibrarySuccess() {
        return loadPlayLibrarySuccess;
    }

    /**
     * Math.round rounds halves up, so a 5.5 diagonal is stored as 6 and 5.4 as 5.
     */
    public void setPhysicalScreenSize(double diagonalSize) {
        mPhysicalScreenSize = (int) Math.round(diagonalSize);
    }

    public void setCoreVideoInfo(MediaVideoInfo info) {
        mCoreVideoInfo = info;
    }

    /**
     * A value set with setCoreVideoInfo wins. Otherwise the first video entry from stp is cached
     * until Prepare or PlayerDone clears it.
     */
    public MediaVideoInfo getCoreVideoInfo() {
        if (mCoreVideoInfo == null && stp != null && stp.getVideoInfo().length > 0) {
            mCoreVideoInfo = stp.getVideoInfo()[0];
        }
        return mCoreVideoInfo;
    }

    public void setDecoderType(int type) {
        mDecoderType = type;
    }

    private void convertLeftEyeMode() {
        mUsingLeftEyeMode = mNewLeftEyeMode;
    }

    /**
     * format indexes the mimes array: 0 is AVC, 1 is H.263, 2 is MPEG-4 and 3 is HEVC. Only the
     * system decoder type with an index from 0 to 3 is checked; for example, 3 asks for an HEVC
     * decoder at 1280x720.
     */
    private boolean isUseCodecEngine(int format) {
        String[] mimes = {MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_VIDEO_H263, MediaFormat.MIMETYPE_VIDEO_MPEG4,
                MediaFormat.MIMETYPE_VIDEO_HEVC};
        if (mDecoderType != SOFTPLAYER_DECODERTYPE_SYS || format < 0 || format >= mimes.length) {
            return false;
        }
        return new MediaCodecList(MediaCodecList.REGULAR_CODECS)
                .findDecoderForFormat(MediaFormat.createVideoFormat(mimes[format], 1280, 720)) != null;
    }

    @SuppressLint("NewApi")
    private String getBuildParams() {
        return String.format(Locale.US, "model=%s;board=%s;hardware=%s;release=%s", Build.MODEL, Build.BOARD, Build.HARDWARE,
                Build.VERSION.RELEASE);
    }

    /**
     * set the playing state: play ad state or not.
     *
     * @param flag
     */
    public void setPlayAd(boolean flag) {
        isPlayAd = flag;
    }

    /**
     * Non-blank input is returned untrimmed; OmxAutoTest trims each item after splitting.
     */
    private String getAutotestOmxParams(String autotest_params) {
        return autotest_params == null || autotest_params.trim().isEmpty() ? MediaFormat.MIMETYPE_VIDEO_AVC : autotest_params;
    }

    /**
     * @param context Application context.
     */
    private PlayerCore(Context context) {
    }

    public int GetCurrentPosition() {
        return stp == null ? 0 : stp.getPosition();
    }

    /**
     * GetDuration.
     *
     * @return nDurationTime -- stream length
     */
    public int GetDuration() {
        return stp == null ? 0 : stp.getDuration();
    }

    /**
     * Pause the playing.
     *
     * @return
     */
    public int Pause() {
        return stp == null ? -1 : stp.pause();
    }

    /**
     * RegisterListener for _PlayerInterface.
     *
     * @param listener _PlayerInterface's addr to use.
     */
    public int regListener(PlayerInterface listener, Surface surface) {
        // Creates the player on demand, so a listener can be registered before Prepare. The
        // surface is stored so that RegPlayerListener can pass it again later.
        if (stp == null) {
            PlayerInit(libPath);
        }
        stp.setListener(listener);
        mDisplaySurface = surface;
        stp.setSurface(surface);
        return 0;
    }

    public int RegPlayerListener(PlayerInterface listener) {
        return regListener(listener, mDisplaySurface);
    }

    /**
     * Passes path unchanged as the filter string. Returns 0 when stp accepts it and -1 otherwise,
     * including when there is no player.
     */
    public int SetRightEar(String path) {
        return stp != null && stp.setFilter(path) ? 0 : -1;
    }

    public boolean HasStream(int type) {
        return GetStreamCount(type) > 0;
    }

    /**
     * Stream Num for Audio/Video/Subtitle;
     *
     * @return
     */
    public int GetAllStreamCount() {
        // Sums the three counts; for example, 1 video, 2 audio and 3 subtitle streams give 6.
        return GetStreamCount(STREAM_VIDEO) + GetStreamCount(STREAM_AUDIO) + GetStreamCount(STREAM_SUBTITLE);
    }

    public int GetStreamCount(int nStreamType) {
        return stp == null ? 0 : stp.getStreamCount(nStreamType);
    }

    /**
     * Set CodecSurface at the Surface Changed.
     *
     * @param surface
     */
    public void SetCodecSurface(Surface surface, boolean isCreate) {
        // isCreate is kept so a later AttachSurface passes the same flag. The size used is the one
        // last recorded by AttachSurface, or 0 x 0 before any such call.
        mbSurfaceNeedCreate = isCreate;
        if (surface == null) {
            JNIDetachSurface();
        } else {
            JNIAttachSurface(surface, surface, mSurfaceWidth, mSurfaceHeight, isCreate ? 1 : 0);
        }
    }

    /**
     * AttachSurface by using callback in Surface.
     *
     * @param surface
     * @param width
     * @param height
     * @return
     */
    public boolean AttachSurface(Object surface, Surface codecSurface, int width,
                                        int height) {
        // Records the size for later SetCodecSurface calls, and always returns true.
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        JNIAttachSurface(surface, codecSurface, width, height, mbSurfaceNeedCreate ? 1 : 0);
        return true;
    }

    private void JNIAttachSurface(Object surface, Surface codecSurface,
                                         int width, int height, int flag) {
        // The surface kept and handed to stp is codecSurface. It is stored even while stp is null,
        // so a later regListener or RegPlayerListener can apply it.
        mDisplaySurface = codecSurface;
        if (stp != null) {
            stp.setSurface(codecSurface);
        }
    }

    public int SetAudioPlayOffset(int nAudioOffset, int nSubTitleOffset) {
        // MediaPlayer keeps audio and subtitles in step by itself; no offset applies
        return -1;
    }

    public int SetAudioStream(int nAudioIndex) {
        return stp == null ? -1 : stp.selectAudio(nAudioIndex);
    }

    public void DetachSurface() {
        JNIDetachSurface();
    }

    /**
     * Clears the stored surface as well, so RegPlayerListener after a detach passes null.
     */
    public void JNIDetachSurface() {
        mDisplaySurface = null;
        if (stp != null) {
            stp.setSurface(null);
        }
    }

    /**
     * Refreshes both flags from the stream counts; the result is true if either kind exists.
     */
    public boolean GetMediaInfo() {
        mbHasVideo = HasStream(STREAM_VIDEO);
        mbHasAudio = HasStream(STREAM_AUDIO);
        return mbHasVideo || mbHasAudio;
    }

    /**
     * Gives the subtitle stream count as decimal text, such as "2", or null when there is no
     * player.
     */
    public String GetSubInfo() {
        return stp == null ? null : String.valueOf(stp.getStreamCount(STREAM_SUBTITLE));
    }

    public int GetVideoWidth() {
        return stp == null ? 0 : stp.getVideoWidth();
    }

    public int GetVideoHeight() {
        return stp == null ? 0 : stp.getVideoHeight();
    }

    /**
     * Builds the player if needed, so an external subtitle can be opened before Prepare.
     */
    public int OpenPlugSub(String sSubUrl) {
        if (stp == null) {
            PlayerInit(libPath);
        }
        return stp.openPlugSub(sSubUrl);
    }

    /**
     * Both arguments are ignored, and the result is always 0 whether or not a player exists.
     */
    public int DisableSub(int nStreamType, int nStreamIndex) {
        if (stp != null) {
            stp.disableSub();
        }
        return 0;
    }

    /**
     * Check if player has video as stream or not.
     *
     * @return true - has. false - No
     */
    public boolean isHasVideo() {
        mbHasVideo = HasStream(STREAM_VIDEO);
        return mbHasVideo;
    }

    /**
     * Only nPosition reaches the player; the stream type and index are ignored.
     */
    public String ReadSub(int nStremType, int nStreamIndex, int nPosition) {
        return stp == null ? null : stp.readSub(nPosition);
    }

    public boolean IsPlaying() {
        return stp != null && stp.isPlaying();
    }

    public int GetThumbNail(String screenshotPath) {
        return stp == null ? -1 : stp.thumbNail(screenshotPath);
    }

    public int hlsSetBandwidthMethod(int method, int needPlay) {
        // MediaPlayer picks the HLS variant by itself
        return -1;
    }

    public int[] hlsGetBandwidths() {
        // MediaPlayer does not list the HLS variants
        return new int[0];
    }

    public int ClosePlugSub() {
        if (stp != null) {
            stp.disableSub();
        }
        return 0;
    }

    public int SeekToSub(int nPos) {
        // plug-in cues are read by position: nothing to move
        return stp == null ? -1 : 0;
    }

    /**
     * The surface argument is ignored; this only makes sure stp exists and returns 0.
     */
    public int SubContextInit(Object surface) {
        return PlayerInit(libPath);
    }

    /**
     * Turns subtitles off but keeps the player, unlike PlayerDone.
     */
    public int SubContextDone() {
        return ClosePlugSub();
    }

}
