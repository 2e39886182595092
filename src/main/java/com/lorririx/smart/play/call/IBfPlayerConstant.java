/*
 * Collects the integer codes the player layers share: player and decoder type selectors,
 * controller message ids, internal error codes, OnInfo callback types, screen scaling modes, 3D
 * display, layout and status values, and the left-eye and right-ear mode values. It holds no state
 * or methods; other classes compare these ints directly, as PlayerWithoutSurfaceFactory switches
 * on the IBasePlayerType values. Because they are plain ints rather than enums, the compiler does
 * not stop a value from one group being passed where another is expected. Several groups reuse the
 * same numbers: 1 means TYPE_ONLINE_MERGER, TYPE_SYS and VIDEO_PLAYLIST_ITEM_CLICK.
 */
package com.lorririx.smart.play.call;

/**
 * 标识相关变量定义
 * 
 *
 */
public interface IBfPlayerConstant {
    /*
     * 播放器类型定义
     */
    public interface IBfPlayerType {
        /**
         * Player types fall in bands of ten: 1-2 are the merger types, 10-12 multi-segment, 20-23
         * simple and 30-31 the remote and cloud types, so the band of a value such as 11 is 11 /
         * 10 = 1.
         */
        public static final int TYPE_ONLINE_MERGER = 1;
        public static final int TYPE_DOWNLOAD_MERGER = 2;
        public static final int TYPE_ONLINE_MULTISEG = 10;
        public static final int TYPE_DOWNLOAD_MULTISEG = 11;
        public static final int TYPE_P2P_MULTISEG = 12;

        public static final int TYPE_WEB_ASSOC_SIMPLE = 20;
        public static final int TYPE_LOCAL_SIMPLE = 21;
        public static final int TYPE_LOCAL_ASSOC_SIMPLE = 22;
        public static final int TYPE_P2P_SIMPLE = 23;
        public static final int TYPE_REMOTE_STP = 30;
        public static final int TYPE_CLOUD_VIDEO = 31;
    }

    /**
     * 抽象解码器类型
     */
    public interface IBasePlayerType {
        /**
         * PlayerWithoutSurfaceFactory has no case for TYPE_NONE, so asking it for 0 still yields a
         * BaseSysPlayer through its default branch.
         */
        public static final int TYPE_NONE = 0; // 无效类型
        public static final int TYPE_SYS = 1; // 系统播放器
        public static final int TYPE_SOFT = 2; // 软解
        public static final int TYPE_SYSPLUS = 3; // KK及以上系统播放器
    }

    public static final int TYPE_SYSPLAYER_RELOADING = 1;

    /**
     * Modes elsewhere in this interface are non-negative except in IRightEarMode, where -1 is also
     * RIGHTEAR_ERROR, so comparing a right-ear mode with UNKOWN_MODE cannot tell the two apart.
     */
    public static final int UNKOWN_MODE = -1;

    /*
     * Video控制板回传的Message及message指令
     */
    public interface Video_Msg {
        /**
         * The dismiss and seek message ids sit in the 7000s, while the two click codes are 1 and
         * 2, numbers other groups here also use, so a receiver must know which kind of code it was
         * handed.
         */
        public static final int VIDEOPLAYER_CONTROLLER_DISMISS = 7012;

        public static final int MSG_SHOW_SEEK = 7040;
        public static final int MSG_DISMISS_SEEK = 7041;

        public static final int VIDEO_PLAYLIST_ITEM_CLICK = 1;
        public static final int VIDEO_KEY_MENU_CLICK = 2;
    };

    /*
     * 内部错误码定义
     */
    public static interface IErrCode {
        // 系统播放器错误码
        static final int ERR_SYS_ERRORNOTIFY = 10100;
        /**
         * Error codes are banded by hundreds: 100xx base player, 101xx system player, 102xx soft
         * decoder, 103xx playback flow and 104xx p2p, so the source of a code is code / 100, e.g.
         * 10203 / 100 = 102, a soft decoder error.
         */
        static final int ERR_SYS_VIDEO_SIZE_ZERO = 10101;
        static final int ERR_SYS_TIMEOUT_WAIT_ONVIDEOSIZECHANGED = 10102;
        static final int ERR_SYS_CURRENTPOS_ABOVE_DURATION = 10103;

        // 软解错误码
        static final int ERR_PLAYERCORE_ERRORNOTIFY = 10200;
        /**
         * Soft decoder codes skip 10201 and continue at 10202.
         */
        static final int ERR_PLAYERCORE_FAILEDTO_PREPARE = 10202;
        static final int ERR_PLAYERCORE_FAILEDTO_ASYNC_LOAD = 10203;
        static final int ERR_PLAYERCORE_CHANGE_DECODER = 10204;
        static final int ERR_PLAYERCORE_FAILEDTO_DECODE_MUSIC = 10205;

        // baseplayer的错误码
        static final int ERR_BASE_FAILED_PLAYPATH = 10000;
        static final int ERR_BASE_FAILED_REDIRECT_URL = 10001;

        // baofeng播放流程错误码
        static final int ERR_BF_FAILEDTO_GETSITEWEBITEMS = 10300;
        /**
         * Within the 103xx flow band, 10300-10303 cover getting site items, the web item step and
         * the sub-item checks, and 10311-10314 cover the later steps through the play call.
         */
        static final int ERR_BF_FAILEDTO_CRACK_WEBITEM = 10301;
        static final int ERR_BF_SUBITEM_IS_NULL = 10302;
        static final int ERR_BF_SUBITEM_PATH_IS_EMPTY = 10303;
        static final int ERR_BF_FAILEDTO_PLAYONCRACKSUCCESS = 10311;
        static final int ERR_BF_FAILEDTO_INIT_SEGMENT = 10312;
        static final int ERR_BF_FAILEDTO_PLAY_SEGMENT = 10313;
        static final int ERR_BF_FAILEDTO_CALLPLAY = 10314;

        // p2p加速错误码
        static final int ERR_BF_FAILEDTO_P2P_STARTPLAY = 10400;
    }

    /**
     * OnInfo回调的类型
     *
     */
    public interface IOnInfoType {
        /**
         * 3d层信息更新
         */
        public static final int INFO_3DLAYOUT_UPDATE = 1001;
        /**
         * 左眼模式信息更新
         */
        public static final int INFO_LEFTEYEMODE_UPDATE = 1000;
        /**
         * BFPlayer调用某个Player前
         */
        public static final int INFO_BFPLAYER_TRY = 901;
        /**
         * BasePlayer调用某个Player前
         */
        public static final int INFO_BASEPLAYER_TRY = 902;
        /**
         * BasePlayer调用某个Player出错
         */
        public static final int INFO_BASEPLAYER_ERROR = 903;
        /**
         * 启用网站解析，获取站点集合前
         */
        public static final int INFO_GET_WEBITEMLIST = 601;
        /**
         * 启用网站解析，获取加载下载信息前
         */
        public static final int INFO_LOAD_WEBITEM = 602;
        /**
         * 获取到信息后，调用播放前
         */
        public static final int INFO_LOAD_REAL_VIDEO_START = 603;
        /**
         * 开始卡顿
         */
        public static final int INFO_BUFFERING_START = 701;
        /**
         * 卡顿结束
         */
        public static final int INFO_BUFFERING_END = 702;
        /**
         * 开始重调用START
         */
        public static final int INFO_RELOADING_START = 703;
        /**
         * 重调用结束
         */
        public static final int INFO_RELOADING_END = 704;
        /**
         * 切换清晰度
         */
        public static final int INFO_SWITCH_DEFINITION = 801;
        /**
         * 切换站点
         */
        public static final int INFO_SWITCH_SITE = 802;
        /**
         * baseplayer的切换类型通知
         */
        public static final int INFO_SWITCH_BASE_PLAYER = 803;
        /**
         * 需要播放新的分片
         */
        public static final int INFO_LOADING_NEWSEG_START = 711;
        /**
         * 当前分片播放完毕，将要开始播放下一分片
         */
        public static final int INFO_LOADING_NEWSEG_END = 712;
        /**
         * 当前播放段快播完了，下一段准备开始
         */
        public static final int INFO_CURRENTSEG_WILL_END = 713;
        /**
         * 当前播放段完成
         */
        public static final int INFO_CURRENTSEG_COMPLETE = 714;

        /**
         * 音轨切换通知UI文本
         */
        public static final int INFO_AUDIO_INFO_TEXT = 1026;

        /**
         * 使用P2P海量加速尝试开始
         */
        public static final int INFO_P2P_PLAY_TRY = 2001;
        /**
         * 使用P2P海量加速失败，在getCompleteUrl中
         */
        public static final int INFO_P2P_PLAY_FAILED = 2002;
        /**
         * 使用P2P海量加速成功
         */
        public static final int INFO_P2P_PLAY_SUCCESS = 2003;

        /**
         * OnInfo types are grouped by hundreds like the error codes: 6xx web item loading, 7xx
         * buffering, reloading and segment changes, 8xx switches, 9xx player attempts, 10xx 3D,
         * mode, subtitle, audio and stream notices, and 20xx p2p; these four take 1013-1016 in the
         * 10xx block.
         */
        public static final int INFO_NO_VIDEO_STREAM = 1013;
        public static final int INFO_NO_AUDIO_STREAM = 1014;
        public static final int INFO_CANT_SEEK_ALLTIME = 1015;
        public static final int INFO_CANT_SEEK_THISTIME = 1016;

        /**
         * baseplayer的状态变化通知
         */
        public static final int INFO_PLAY_STATUS_CHANGE = 1021;

        /**
         * Right-ear counterpart of INFO_LEFTEYEMODE_UPDATE, yet numbered 1022 rather than next to
         * that constant's 1000.
         */
        public static final int INFO_RIGHTEARMODE_UPDATE = 1022;
        /**
         * 外挂的字幕通知
         */
        public static final int INFO_SUBTITLE = 1023;

        /**
         * Sits between INFO_SUBTITLE (1023) and INFO_SUBTITLE_OPEN (1025), and
         * INFO_AUDIO_INFO_TEXT takes 1026, so the next free value in this run is 1027.
         */
        public static final int INFO_SUBTITLE_TEXT = 1024;
        /**
         * 内嵌字幕通知UI
         */
        public static final int INFO_SUBTITLE_OPEN = 1025;
    };

    /**
     * 视频画面显示宽高比
     *
     */
    public interface IScreenMode {
        /**
         * 默认表示该视频的原始尺寸,不缩放,显示图像全部、不变形,画面边框可能出现黑边
         */
        public static final int MODE_DEFAULT = 0;
        /**
         * 基于父层控件适应屏幕
         */
        public static final int MODE_FIT = 1;
        /**
         * 对应 FULL_SCREEN 指该视频强制对齐fitXy的形式，铺满全屏（画面会遭遇拉伸）
         */
        public static final int MODE_FULL = 2;
        /**
         * 裁剪模式
         */
        public static final int MODE_CLIP = 3;

        /**
         * 宽:高=4:3，不裁剪，多余的区域以黑边填补，即保持窗口4:3，调整视频缩放比例，保持原有宽高比
         */
        public static final int MODE_4RATIO3 = 5;

        /**
         * Declared last but valued 4, while MODE_4RATIO3 is 5, so the scaling modes cover 0-5 with
         * no gaps even though the declaration order suggests otherwise.
         */
        public static final int MODE_ORIGINAL = 4;
    };

    /**
     * 显示模式
     *
     */
    public interface IThreeDimDisplayMode {
        /**
         * Only 0 is a no-3D value; display styles start at 5 and run to 10, so 1-4 are not display
         * modes in this group.
         */
        public static final int STP_3D_COLOR_NONE = 0;
        public static final int STP_3D_DISPLAY_REDCYAN = 5;
        public static final int STP_3D_DISPLAY_GREENMAGENTA = 6;
        public static final int STP_3D_DISPLAY_MANGENTAGREEN = 7;
        public static final int STP_3D_DISPLAY_BROWNBLUE = 8;
        public static final int STP_3D_DISPLAY_GLASSES = 9;
        public static final int STP_3D_DISPLAY_RESERVED = 10;
    };

    /**
     * 布局模式
     *
     */
    public interface IThreeDimLayoutMode {
        /**
         * Layout codes are not contiguous: the four half and full side-by-side and top-bottom
         * layouts take 1-4, 2D is 7 and NONE is 4096, so checks must use the constants, not a
         * numeric range.
         */
        public static final int STP_3D_LAYOUT_AUTO = 0;
        public static final int STP_3D_LAYOUT_LR_HALF = 1;
        public static final int STP_3D_LAYOUT_LR_FULL = 2;
        public static final int STP_3D_LAYOUT_TB_HALF = 3;
        public static final int STP_3D_LAYOUT_TB_FULL = 4;
        public static final int STP_3D_LAYOUT_2D = 7;
        public static final int STP_3D_LAYOUT_NONE = 4096;
    };

    /**
     * 3D状态
     *
     */
    public interface IThreeDimStatus {
        public static final int STP_3D_STATUS_DISABLE = 0;
        public static final int STP_3D_STATUS_NORMAL = 1;
        public static final int STP_3D_STATUS_CYVETO_GLASS = 2;

    }

    /**
     * 左眼模式
     *
     */
    public interface ILeftEyeMode {
        // 左眼模式，
        public static final int LEFTEYE_NONE = 0; // 不开启抗晃模式
        public static final int LEFTEYE_COMP = 1; // 非动画模式，
        public static final int LEFTEYE_ALL_ANIMATIONS = 2; // 动画模式
        public static final int LEFTEYE_ALL_ANIMATIONS_SCAN = 3; // 动画模式（扫描线）
        public static final int LEFTEYE_ALL = 4; // 左右眼同时显示
        public static final int LEFTEYE_LEFT = 5; // 左眼40，右眼0，（左眼的像素值取4，右眼的像素值取0）
    };

    /**
     * 听觉模式
     *
     */
    public interface IRightEarMode {
        
        // 听觉模式定义
        public static final int RIGHTEAR_TOSOFT = -2; // RightEar_ToSoft = -2,
        /**
         * The negative codes are states, not sound effects: 0 is off and 1-7 choose an effect, so
         * mode > 0 separates an active effect from off, error (-1) and to-soft (-2).
         */
        public static final int RIGHTEAR_ERROR = -1; // RightEar_Error = -1,
        public static final int RIGHTEAR_CLOSE = 0; // RightEar_Close = 0,
        public static final int RIGHTEAR_STEREO = 1; // RightEar_Stereo = 1, //
                                                     // //立体声
        public static final int RIGHTEAR_SUBWAY = 2; // RightEar_Subway = 2, //
                                                     // //地铁声
        public static final int RIGHTEAR_BEDROOM = 3; // RightEar_BedRoom = 3, //
        // 卧室声
        public static final int RIGHTEAR_ONWAY = 4; // RightEar_OnWay = 4,
        public static final int RIGHTEAR_NATURE = 5; // RightEar_Nature = 5,
        public static final int RIGHTEAR_OPENING = 6; // RightEar_Opening = 6,
        public static final int RIGHTEAR_CLOSING = 7; // RightEar_Closing = 7,
        
    };
}
