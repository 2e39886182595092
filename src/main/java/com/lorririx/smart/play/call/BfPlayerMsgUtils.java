/*
 * Maps the player's numeric error codes to fixed English identifier strings, giving each code a
 * readable label. The single static method reads no fields and keeps no state, so its result
 * depends only on its argument. The static initializer runs once, when the JVM first initializes
 * the class, before the first formatErrMsg call can run.
 */
package com.lorririx.smart.play.call;

import com.ali.fixHelper;

public class BfPlayerMsgUtils
{
  static
  {
    // Executed once at class initialization; the array is passed exactly as written.
    fixHelper.fixfunc(new int[] { 5525, 1 });
  }

  public BfPlayerMsgUtils()
  {
  }

  /**
   * Every branch, default included, assigns str before the return, so the result is never null.
   * For example, a code equal to IErrCode.ERR_SYS_VIDEO_SIZE_ZERO yields
   * "SysPlayerVideoSizeIsZero".
   */
  public static String formatErrMsg(int errorCode)
  {
    String str;
    // Java requires case labels to be compile-time constants that are pairwise distinct, so two
    // IErrCode constants sharing one value would stop compilation instead of one silently
    // shadowing the other.
    switch (errorCode)
    {
    case IBfPlayerConstant.IErrCode.ERR_BASE_FAILED_PLAYPATH:
      str = "BasePlayerFailedToPlayPath";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BASE_FAILED_REDIRECT_URL:
      str = "BasePlayerFailedToRedirectUrl";
      break;
    case IBfPlayerConstant.IErrCode.ERR_SYS_ERRORNOTIFY:
      str = "SysPlayerOnError";
      break;
    case IBfPlayerConstant.IErrCode.ERR_SYS_VIDEO_SIZE_ZERO:
      str = "SysPlayerVideoSizeIsZero";
      break;
    case IBfPlayerConstant.IErrCode.ERR_SYS_TIMEOUT_WAIT_ONVIDEOSIZECHANGED:
      str = "SysPlayerWaitOnVideoSizeChangedTimeout";
      break;
    case IBfPlayerConstant.IErrCode.ERR_SYS_CURRENTPOS_ABOVE_DURATION:
      str = "SysPlayerCurrentPositionAboveDuration";
      break;
    case IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_ERRORNOTIFY:
      str = "PlayerCoreErrorNotify";
      break;
    case IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_PREPARE:
      str = "PlayerCoreFailedToPrepare";
      break;
    case IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_ASYNC_LOAD:
      str = "PlayerCoreFailedToAsyncLoad";
      break;
    case IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_CHANGE_DECODER:
      str = "PlayerCoreChangeDecoder";
      break;
    case IBfPlayerConstant.IErrCode.ERR_PLAYERCORE_FAILEDTO_DECODE_MUSIC:
      str = "PlayerCoreFailedToDecodeMusic";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_GETSITEWEBITEMS:
      str = "BfPlayerFailedToGetSiteWebItems";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_CRACK_WEBITEM:
      str = "BfPlayerFailedToCrackWebItem";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_SUBITEM_IS_NULL:
      str = "BfPlayerSubitemIsNull";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_SUBITEM_PATH_IS_EMPTY:
      str = "bfPlayerSubitemPathIsEmpty";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_PLAYONCRACKSUCCESS:
      str = "BfPlayerFailedToPlayOnCrackSuccess";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_INIT_SEGMENT:
      str = "BfPlayerFailedToInitSegment";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_PLAY_SEGMENT:
      str = "BfPlayerFailedToPlaySegment";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_CALLPLAY:
      str = "BfPlayerFailedToCallPlay";
      break;
    case IBfPlayerConstant.IErrCode.ERR_BF_FAILEDTO_P2P_STARTPLAY:
      str = "BfPlayerFailedToP2PStartPlay";
      break;
    // Any code without a case here falls through to this generic label, such as zero, a negative
    // value or an IErrCode constant not listed above.
    default:
      str = "BfPlayerUnkownError";
      break;
    }
    return str;
  }
}
