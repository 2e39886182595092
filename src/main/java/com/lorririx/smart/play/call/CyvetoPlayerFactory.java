/*
 * Keeps one process-wide factory tied to a StormSurface and builds the ICyvetoPlayer used for a
 * play item. getInstance reuses the existing factory only for the same surface object. Otherwise
 * it destroys the old factory, calls CyvetoPlayer.reset() and creates a new one. The created
 * player and its type are stored in instance fields and exposed through static getters that read
 * whichever factory is current, giving 0 or null when none exists.
 */
package com.lorririx.smart.play.call;

import android.content.Context;

import com.ali.fixHelper;
import com.lorririx.smart.common.utils.LogHelper;
import com.lorririx.smart.domain.FileListItem;
import com.lorririx.smart.domain.WebItem;
import com.lorririx.smart.play.stormplayer.CyvetoPlayer;
import com.lorririx.smart.play.view.StormSurface;

public class CyvetoPlayerFactory
{
  private static CyvetoPlayerFactory factory;
  private ICyvetoPlayer bfPlayer;
  private int bfPlayerType;
  private Context context;
  private StormSurface surfaceFlipper;
  private static final String TAG = "CyvetoPlayerFactory";

  static
  {
    fixHelper.fixfunc(new int[] { 1242, 1243, 1244, 1245, 1246, 1247, 1248, 1249, 1250, 1251, 1252, 1253, 1254, 1255,
        1256, 1257, 1258, 1259, 1260, 1261, 1262, 1263, 1264, 1265, 1266, 1267, 1268, 1269, 1270 });
  }
  
  /**
   * Maps a base player type to its Chinese display label: 1 gives 硬解 (hardware decoding), 2 gives
   * 软解 (software decoding) and 3 gives 硬解+. 0 and any other value, including negatives, fall
   * through to 未知 (unknown), so the result is never null.
   */
  public static final String getBasePlayerName(int pType)
  {
    switch(pType)
  	{
  		case 0:
        
  			return "未知";
  		case 1:
        
  			return "硬解";
  		case 2:
        
  			return "软解";
  		case 3:
        
  			return "硬解+";
  	}    
    return "未知";
  }

  /**
   * Accepts exactly the three types that getBasePlayerName labels, 1 to 3. For example, 0 or 4
   * returns false.
   */
  private static boolean isValidBasePlayerType(int basePlayerType)
  {
    switch(basePlayerType)
  	{
  		case 1:
  		case 2:
  		case 3:
  			return true;
  	}
  	
  	return false;
  }
  
  /**
   * Whitelist of nine accepted player-type values that do not form a contiguous range. Anything
   * else, such as 0 or 3, returns false, so a new type must be listed here explicitly.
   */
  private static boolean isValidBFPlayerType(int bfPlayerType)
  {
    switch(bfPlayerType)
  	{
  		case 1:
  		case 2:
  		case 12:
  		case 11:
  		case 10:
  		case 20:
  		case 21:
  		case 31:
  		case 22:
  			return true;
  	}
  	
  	return false;
  }
  
  public final native ICyvetoPlayer createBfPlayer(Object playItem, int bfType, int baseType, boolean flag);

  public final native ICyvetoPlayer createBfPlayer(Object playItem, int type, boolean flag);

  public final native ICyvetoPlayer createBfPlayer(Object playItem, boolean flag);

  private final native boolean _checkSubItemMap(WebItem webItem);

  private final native ICyvetoPlayer _createBfPlayer(int bfType, int baseType);

  private final native ICyvetoPlayer _createBfPlayerForWebItem(WebItem webItem, int bfType, int baseType, boolean flag);

  private final native ICyvetoPlayer _createBfPlayerForFileListItem(FileListItem fileListItem, int type);

  private native boolean _isValidWebItem(WebItem webItem);

  private native int getBfType(WebItem webItem);

  private native int getBaseType(WebItem webItem, boolean flag);

  private native boolean _isBfPlayerAlreadyCreatedForWebItem(WebItem webItem);

  private final native boolean _checkP2P(WebItem webItem);

  private final native boolean _checkSubItemPlayPath(WebItem webItem);

  private native void initLocalSimpleBfPlayer(int baseType);

  private native void initLocalAssocSimpleBfPlayer(int baseType);

  private native void initWebAssocSimpleBfPlayer(int baseType);

  private native void initP2PMultiSegBfPlayer(int baseType);

  private native void initRemoteSTPBFPlayer(int baseType);

  private native void initOnlineMergerBfPlayer(int baseType);

  private native void initOnlineMultiSegBfPlayer(int baseType);

  private native void initCloudVideoPlayer(int baseType);

  private native void initDownloadMultiSegBfPlayer(int baseType);

  private native void initDownloadMergerBfPlayer(int baseType);

  public native ICyvetoPlayer switchBfPlayer(ICyvetoPlayer player, Object playItem);

  private native ICyvetoPlayer _switchBfPlayer(ICyvetoPlayer player, Object playItem, int bfType, int baseType);

  public native void destory();

  /**
   * Synchronized so two threads cannot both see a missing or stale factory and each build one.
   */
  public static synchronized CyvetoPlayerFactory getInstance(Context context, StormSurface surface)
  {
	System.out.println("CyvetoPlayerFactory creeate");
    // The surface is compared by reference, so an equal but distinct StormSurface, or a switch
    // between null and non-null, destroys the old factory. This happens before the context is
    // checked.
    if (factory != null) {
      if (factory.surfaceFlipper != surface) {
        factory.destory();
        factory = null;
      } else {
        return factory;
      }
    }
    // If an older factory was just replaced, factory is already null here, so a null context
    // leaves no factory at all and getInstance returns null.
    if (context == null) {
      LogHelper.e("CyvetoPlayerFactory", "context = null");
      return null;
    }
    // A null surface is still accepted: only a warning is logged and creation continues.
    if (surface == null) {
      LogHelper.w("CyvetoPlayerFactory", "stormSurface is null, play music only!!");
    }
    
    // reset runs before every new factory is built, including the first one.
    CyvetoPlayer.reset();
    factory = new CyvetoPlayerFactory(context, surface);
    LogHelper.d("CyvetoPlayerFactory", "factory create " + factory);
    return factory;
  }

  private CyvetoPlayerFactory(Context pContext, StormSurface pSurface)
  {
    this.context = pContext;
    this.surfaceFlipper = pSurface;
  }
  
  /**
   * Returns 0 when no factory exists. 0 is also the field's default on a fresh factory and is not
   * a value isValidBFPlayerType accepts.
   */
  public final static int getBfPlayerType()
  {
	  if(CyvetoPlayerFactory.factory == null) return 0;
	  return CyvetoPlayerFactory.factory.bfPlayerType;
  }
  
  /**
   * Returns null both when no factory exists and when the current factory has not yet stored a
   * player.
   */
  public final static ICyvetoPlayer getCurrentBfPlayer()
  {
	  if(CyvetoPlayerFactory.factory == null) return null;
	  return CyvetoPlayerFactory.factory.bfPlayer;
  }
  
  public native void resetLastPlayAdWebItem();
  public native long stringToLong(String content);
}
