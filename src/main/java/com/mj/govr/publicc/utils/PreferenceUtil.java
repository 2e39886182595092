package com.mj.govr.publicc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ali.fixHelper;

public class PreferenceUtil {

    static {
        fixHelper.fixfunc(new int[]{3180, 3181, 3182, 3183, 3184, 3185, 3186, 3187, 3188, 3189, 3190, 3191, 3192, 3193,
                3194, 3195, 3196, 3197, 3198, 3199, 3200, 3201, 3202, 3203, 3204, 3205, 3206, 3207, 3208, 3209, 3210,
                3211, 3212, 3213, 3214, 3215, 3216, 3217, 3218, 3219, 3220, 3221, 3222, 3223, 3224, 3225, 3226, 3227,
                3228, 3229, 3230, 3231, 3232, 3233, 3234, 3235, 3236, 3237, 3238, 3239, 3240});
    }

    public native void setAppUseTimeReport(float time);
    public native float getAppUseTimeReport();

    public native void setAppErrorActivityName(String name);
    public native String getAppErrorActivityName();

    public native void setAppStartTimesByVersion(int times);
    public native int getAppStartTimesByVersion();

    public native boolean getIsFirstShowScorePoint();
    public native void setIsFirstShowScorePoint(boolean isFirst);

    public static final String	KEY_LANGUAGE		= "key_language";
    public static final String  KEY_LANGUAGE_ID     = "key_language_id";




    public native int getIsFirstShowSearchTips() ;

    public native void setIsFirstShowSearchTips(int times);

    public native boolean getIsFirstStartApp();

    public native void setIsFirstStartApp(boolean isFirst);

    public native boolean getIsFirstShowUEQPoint();

    public native void setIsFirstShowUEQPoint(boolean isFirst);

    public native boolean getIsFirstShowSettingPoint();

    public native void setIsFirstShowSettingPoint(boolean isFirst);

    public native String getTwitterAccessTokenSecret();

    public native void setTwitterAccessTokenSecret(String secret);

    public native String getTwitterAccessToken();

    public native void setTwitterAccessToken(String token);

    public native boolean getIsFirstMask();

    public native void setIsFirstMask(boolean isFirst);

    public native boolean getIsFirstMaskVR();

    public native void setIsFirstMaskVR(boolean isFirst);

    public native boolean getIsFirstShowUpdatePoint() ;

    public native void setIsFirstShowUpdatePoint(boolean isFirst);

    public native boolean getIsFirstShowSettingByUpadatePoint();

    public native void setIsFirstShowSettingByUpadatePoint(boolean isFirst);

    public native String getHomePicUrl();
    public native void setHomePicUrl(String link) ;



    public native String getLinkUrl();

    public native void setLinkUrl(String link) ;


    public native int getIsShowLink() ;

    public native void setIsShowLink(int link);


    public native boolean getIsFirstShowUrl();
    public native void setFirstShowUrl(boolean isFirst);

    public native String getSearchUrl();
    public native void setSearchUrl(String url) ;

    public native int getIsShowSearch();
    public native void setIsShowSearch(int search);

    public native int getIsShowMore();
    public native void setIsShowMore(int more);

    public native int getMoreNav();
    public native void setMoreNav(int nav);


    public native String getMoreNavUrl() ;

    public native void setMoreNavUrl(String url) ;

    public native String getMoreUrl() ;

    public native void setMoreUrl(String url);

    public native boolean getIsScoreShow();

    public native void setScoreShow();

    public native boolean getLocalModeisDir();
    public native void setLocalModeisDir(boolean localModeisDir) ;

    public native int getIsShowDownload();
    public native void setIsShowDownload(int download);

    public native int getIsShowLocal();
    public native void setIsShowLocal(int local);


    public native void setLocation(String location);
    public native String getLocation();

    public native String getUUID();
    public native void setUUid(String uuid);
    private static PreferenceUtil mInstance;
    public static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;
    public static PreferenceUtil instance(Context context) {
        if (mInstance == null){
            mInstance = new PreferenceUtil();
            mSharedPreferences = context.getSharedPreferences("govr",Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
        }
        return mInstance;
    }

    public static void removeKey(String key) {
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    public static void removeAll(){
        mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

    public static void setString(String key, String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }
    public static String getString(String key, String dftValue) {
        return mSharedPreferences.getString(key, dftValue);
    }

    public static void setInt(String key, int value) {
        mEditor = mSharedPreferences.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public static int getInt(String key, int dftValue) {
        return mSharedPreferences.getInt(key, dftValue);
    }

    public static void setLong(String key, long value) {
        mEditor = mSharedPreferences.edit();
        mEditor.putLong(key,value);
        mEditor.commit();
    }

    public static long getLong(String key, long dftValue) {
        return mSharedPreferences.getLong(key, dftValue);
    }

    public static void setBoolean(String key, boolean value) {
        mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
		mEditor.commit();
    }

    public static Boolean getBoolean(String key, boolean dftValue) {
        return mSharedPreferences.getBoolean(key, dftValue);
    }

}
