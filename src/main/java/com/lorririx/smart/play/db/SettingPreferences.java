/*
 * Caches two boolean settings, the pad-device flag and the before-playback patch flag, read from
 * the app's default preferences; setters change only the cached fields until doSavePrefs writes
 * them back. A download path is kept apart in a named preference file, opened in multi-process
 * mode where the platform offers it, and is read or written directly on each call.
 */
package com.lorririx.smart.play.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

public class SettingPreferences 
{
    private static final String PREFRENCE_NAME = "SettingPrefrence"; // 共享文件名字

    private static SettingPreferences m_stInstance = null;  

    /** 以下为记录数据的变量, */
    private Context mContext = null;

    private SharedPreferences mPrefs = null;
    
    public static SettingPreferences getInstance(Context cx)
    {
    	// Not synchronized, and only the first call's Context is kept; later calls ignore cx.
    	if(m_stInstance == null)
    	{
    		m_stInstance = new SettingPreferences(cx);
    	}
    	return m_stInstance;
    }
    
    
    private boolean isPadDevice;
    /*
     * 是否开启播放前广告
     */
    private boolean isBeforeThePatchOpen;
    
    private SettingPreferences(Context c)
    {
        mContext = c;
        doLoadPrefs();
    }
    
    /**
     * 加载所有的个人配置，包括播放器相关的配置及偏好设置
     */
    public void doLoadPrefs()
    {
    	mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        isPadDevice = mPrefs.getBoolean("IS_PAD", false);
        // Defaults to true when the key has never been saved, while IS_PAD defaults to false.
        this.isBeforeThePatchOpen = mPrefs.getBoolean("IS_BEFORE_THE_PATCH_OPEN", true);
    }
    
    /**
     * 保存所有的个人配置，包括播放器相关的配置及偏好设置
     */
    public void doSavePrefs()
    {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putBoolean("IS_PAD", isPadDevice);
        editor.putBoolean("IS_BEFORE_THE_PATCH_OPEN", isBeforeThePatchOpen);
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public boolean isPadDevice() 
    {       
        return isPadDevice;
    }

    public void setPadDevice(boolean isPadDevice) 
    {
        this.isPadDevice = isPadDevice;
    }

    public boolean isBeforeThePatchOpen() {
        return isBeforeThePatchOpen;
    }

    public void setBeforeThePatchOpen(boolean isBeforeThePatchOpen) {
        this.isBeforeThePatchOpen = isBeforeThePatchOpen;
    }
    
    public String getCyvetoDownloadSdcardPathByOtherProcess() {
        SharedPreferences mPrefs = getSharedPreferencesForOtherProcess();
        // Returns null when no path has been stored.
        return mPrefs.getString("CYVETO_DOWNLOAD_SDCARD_PATH", null);
    }
    
    public void setCyvetoDownloadSdcardPathByOtherProcess(String path) {
        SharedPreferences mPrefs = getSharedPreferencesForOtherProcess();
        mPrefs.edit().putString("CYVETO_DOWNLOAD_SDCARD_PATH", path).commit();
    }
    
    private SharedPreferences getSharedPreferencesForOtherProcess() {
        SharedPreferences mPrefs = null;
        // MODE_MULTI_PROCESS exists from API 11; older versions open the same file with
        // MODE_PRIVATE.
        if (Build.VERSION.SDK_INT >= 11) {
            mPrefs = mContext.getSharedPreferences(PREFRENCE_NAME, Context.MODE_MULTI_PROCESS);
        } else {
            mPrefs = mContext.getSharedPreferences(PREFRENCE_NAME, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }
    
}
