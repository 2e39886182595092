/*
 * Wraps one private SharedPreferences file named "govr" behind typed getters and setters for app
 * flags, counters, URLs, tokens, a location and an identifier. Callers must first go through
 * instance(Context), which creates the singleton and fills the static preference and editor fields
 * that every other method reads; before that, the static helpers fail with a NullPointerException.
 * Each setter writes synchronously with commit(). Each getter supplies its own default for a
 * missing key, so boolean first-time flags read true and the int show toggles read 1 until
 * something is stored.
 */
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

    public void setAppUseTimeReport(float time) {
        // Builds its own editor straight from mSharedPreferences instead of using a helper; the
        // value is stored as a float and reads back as 0 until set.
        mSharedPreferences.edit().putFloat("app_use_time_report", time).commit();
    }
    public float getAppUseTimeReport() {
        return mSharedPreferences.getFloat("app_use_time_report", 0f);
    }

    public void setAppErrorActivityName(String name) {
        setString("app_error_activity_name", name);
    }
    public String getAppErrorActivityName() {
        return getString("app_error_activity_name", "");
    }

    public void setAppStartTimesByVersion(int times) {
        setInt("app_start_times_by_version", times);
    }
    public int getAppStartTimesByVersion() {
        return getInt("app_start_times_by_version", 0);
    }

    public boolean getIsFirstShowScorePoint() {
        return getBoolean("is_first_show_score_point", true);
    }
    public void setIsFirstShowScorePoint(boolean isFirst) {
        setBoolean("is_first_show_score_point", isFirst);
    }

    public static final String	KEY_LANGUAGE		= "key_language";
    public static final String  KEY_LANGUAGE_ID     = "key_language_id";




    /**
     * Unlike the boolean first-time flags, this key holds an int, starting at 0, so it can count
     * how often something was shown.
     */
    public int getIsFirstShowSearchTips() {
        return getInt("is_first_show_search_tips", 0);
    }

    public void setIsFirstShowSearchTips(int times) {
        setInt("is_first_show_search_tips", times);
    }

    public boolean getIsFirstStartApp() {
        return getBoolean("is_first_start_app", true);
    }

    public void setIsFirstStartApp(boolean isFirst) {
        setBoolean("is_first_start_app", isFirst);
    }

    public boolean getIsFirstShowUEQPoint() {
        return getBoolean("is_first_show_u_e_q_point", true);
    }

    public void setIsFirstShowUEQPoint(boolean isFirst) {
        setBoolean("is_first_show_u_e_q_point", isFirst);
    }

    public boolean getIsFirstShowSettingPoint() {
        return getBoolean("is_first_show_setting_point", true);
    }

    public void setIsFirstShowSettingPoint(boolean isFirst) {
        setBoolean("is_first_show_setting_point", isFirst);
    }

    public String getTwitterAccessTokenSecret() {
        return getString("twitter_access_token_secret", "");
    }

    public void setTwitterAccessTokenSecret(String secret) {
        setString("twitter_access_token_secret", secret);
    }

    public String getTwitterAccessToken() {
        return getString("twitter_access_token", "");
    }

    public void setTwitterAccessToken(String token) {
        setString("twitter_access_token", token);
    }

    public boolean getIsFirstMask() {
        return getBoolean("is_first_mask", true);
    }

    public void setIsFirstMask(boolean isFirst) {
        setBoolean("is_first_mask", isFirst);
    }

    public boolean getIsFirstMaskVR() {
        return getBoolean("is_first_mask_v_r", true);
    }

    public void setIsFirstMaskVR(boolean isFirst) {
        setBoolean("is_first_mask_v_r", isFirst);
    }

    public boolean getIsFirstShowUpdatePoint() {
        return getBoolean("is_first_show_update_point", true);
    }

    public void setIsFirstShowUpdatePoint(boolean isFirst) {
        setBoolean("is_first_show_update_point", isFirst);
    }

    public boolean getIsFirstShowSettingByUpadatePoint() {
        return getBoolean("is_first_show_setting_by_upadate_point", true);
    }

    public void setIsFirstShowSettingByUpadatePoint(boolean isFirst) {
        setBoolean("is_first_show_setting_by_upadate_point", isFirst);
    }

    public String getHomePicUrl() {
        return getString("home_pic_url", "");
    }
    public void setHomePicUrl(String link) {
        setString("home_pic_url", link);
    }



    public String getLinkUrl() {
        return getString("link_url", "");
    }

    public void setLinkUrl(String link) {
        setString("link_url", link);
    }


    /**
     * The show toggles are ints with a default of 1, so an unset toggle returns 1, not 0.
     */
    public int getIsShowLink() {
        return getInt("is_show_link", 1);
    }

    public void setIsShowLink(int link) {
        setInt("is_show_link", link);
    }


    public boolean getIsFirstShowUrl() {
        return getBoolean("is_first_show_url", true);
    }
    /**
     * Writes the same key that getIsFirstShowUrl reads, although the method names differ.
     */
    public void setFirstShowUrl(boolean isFirst) {
        setBoolean("is_first_show_url", isFirst);
    }

    public String getSearchUrl() {
        return getString("search_url", "");
    }
    public void setSearchUrl(String url) {
        setString("search_url", url);
    }

    public int getIsShowSearch() {
        return getInt("is_show_search", 1);
    }
    public void setIsShowSearch(int search) {
        setInt("is_show_search", search);
    }

    public int getIsShowMore() {
        return getInt("is_show_more", 1);
    }
    public void setIsShowMore(int more) {
        setInt("is_show_more", more);
    }

    public int getMoreNav() {
        return getInt("more_nav", 0);
    }
    public void setMoreNav(int nav) {
        setInt("more_nav", nav);
    }


    public String getMoreNavUrl() {
        return getString("more_nav_url", "");
    }

    public void setMoreNavUrl(String url) {
        setString("more_nav_url", url);
    }

    public String getMoreUrl() {
        return getString("more_url", "");
    }

    public void setMoreUrl(String url) {
        setString("more_url", url);
    }

    public boolean getIsScoreShow() {
        return getBoolean("is_score_show", false);
    }

    /**
     * Takes no argument and can only store true; with getIsScoreShow defaulting to false, the flag
     * only goes back to false through removeKey or removeAll.
     */
    public void setScoreShow() {
        setBoolean("is_score_show", true);
    }

    public boolean getLocalModeisDir() {
        return getBoolean("local_modeis_dir", false);
    }
    public void setLocalModeisDir(boolean localModeisDir) {
        setBoolean("local_modeis_dir", localModeisDir);
    }

    public int getIsShowDownload() {
        return getInt("is_show_download", 1);
    }
    public void setIsShowDownload(int download) {
        setInt("is_show_download", download);
    }

    public int getIsShowLocal() {
        return getInt("is_show_local", 1);
    }
    public void setIsShowLocal(int local) {
        setInt("is_show_local", local);
    }


    public void setLocation(String location) {
        setString("location", location);
    }
    public String getLocation() {
        return getString("location", "");
    }

    /**
     * getUUID and setUUid share the key "uuid"; an empty result means nothing is stored yet, which
     * UtilsUUID uses as its cue to create one.
     */
    public String getUUID() {
        return getString("uuid", "");
    }
    public void setUUid(String uuid) {
        setString("uuid", uuid);
    }
    /**
     * Static, so every call, static or instance, reads the same store once instance() has run.
     */
    private static PreferenceUtil mInstance;
    public static SharedPreferences mSharedPreferences;
    /**
     * Editor cached by instance(); setString writes through whichever editor is held here, while
     * the other helpers first replace it with a fresh edit().
     */
    private static SharedPreferences.Editor mEditor;
    /**
     * The first call's Context opens the store; later calls return the same instance and ignore
     * their Context.
     */
    public static PreferenceUtil instance(Context context) {
        if (mInstance == null){
            mInstance = new PreferenceUtil();
            mSharedPreferences = context.getSharedPreferences("govr",Context.MODE_PRIVATE);
            mEditor = mSharedPreferences.edit();
        }
        return mInstance;
    }

    /**
     * Takes a fresh editor, removes the key and commits, so the matching getter falls back to its
     * default; for example, removing "is_first_start_app" makes getIsFirstStartApp return true
     * again.
     */
    public static void removeKey(String key) {
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

    /**
     * Clears every key in "govr", which resets all flags, counters, URLs and the stored uuid to
     * their getter defaults.
     */
    public static void removeAll(){
        mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * Depends on mEditor already being set, by instance() or by an earlier setter, and commits
     * right after the put.
     */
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

    /**
     * The long helpers have no typed wrapper here, so callers pass the key themselves.
     */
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

    /**
     * Returns a boxed Boolean, which the boolean getters above unbox; the default applies only
     * when the key is missing.
     */
    public static Boolean getBoolean(String key, boolean dftValue) {
        return mSharedPreferences.getBoolean(key, dftValue);
    }

}
