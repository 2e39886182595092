package com.lorririx.smart.play.call;

import com.ali.fixHelper;

public class BfPlayerMsgUtils
{
  static
  {
    fixHelper.fixfunc(new int[] { 5525, 1 });
  }

  public BfPlayerMsgUtils()
  {
  }

  public static String formatErrMsg(int errorCode)
  {
    String str;
    switch (errorCode)
    {
    case 10000:
      str = "BasePlayerFailedToPlayPath";
      break;
    case 10001:
      str = "BasePlayerFailedToRedirectUrl";
      break;
    case 10100:
      str = "SysPlayerOnError";
      break;
    case 10101:
      str = "SysPlayerVideoSizeIsZero";
      break;
    case 10102:
      str = "SysPlayerWaitOnVideoSizeChangedTimeout";
      break;
    case 10103:
      str = "SysPlayerCurrentPositionAboveDuration";
      break;
    case 10200:
      str = "PlayerCoreErrorNotify";
      break;
    case 10202:
      str = "PlayerCoreFailedToPrepare";
      break;
    case 10203:
      str = "PlayerCoreFailedToAsyncLoad";
      break;
    case 10204:
      str = "PlayerCoreChangeDecoder";
      break;
    case 10205:
      str = "PlayerCoreFailedToDecodeMusic";
      break;
    case 10300:
      str = "BfPlayerFailedToGetSiteWebItems";
      break;
    case 10301:
      str = "BfPlayerFailedToCrackWebItem";
      break;
    case 10302:
      str = "BfPlayerSubitemIsNull";
      break;
    case 10303:
      str = "bfPlayerSubitemPathIsEmpty";
      break;
    case 10311:
      str = "BfPlayerFailedToPlayOnCrackSuccess";
      break;
    case 10312:
      str = "BfPlayerFailedToInitSegment";
      break;
    case 10313:
      str = "BfPlayerFailedToPlaySegment";
      break;
    case 10314:
      str = "BfPlayerFailedToCallPlay";
      break;
    case 10400:
      str = "BfPlayerFailedToP2PStartPlay";
      break;
    default:
      str = "BfPlayerUnkownError";
      break;
    }
    return str;
  }
}
