package com.mj.govr.publicc.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.mj.govr.R;

import java.util.Locale;

/** The app's display language: the choice is kept under PreferenceUtil.KEY_LANGUAGE(_ID) and applied to the resources. */
public class LanguageUtil {
    public static final String[] LANGUAGES = {"en", "zh-CN", "zh-TW"};
    public static final int[] NAMES = {R.string.language_en, R.string.language_zh_cn, R.string.language_zh_tw};
    private final Context context;

    public LanguageUtil(Context context) {
        this.context = context;
        PreferenceUtil.instance(context);
    }

    /** The stored choice, else the language of the device (English when it is none offered). */
    public int getLanguageId() {
        int id = PreferenceUtil.getInt(PreferenceUtil.KEY_LANGUAGE_ID, -1);
        if (id >= 0 && id < LANGUAGES.length) return id;
        Locale sys = Resources.getSystem().getConfiguration().locale;
        if (!"zh".equals(sys.getLanguage())) return 0;
        return "TW".equals(sys.getCountry()) || "HK".equals(sys.getCountry()) ? 2 : 1;
    }

    public String getLanguageName(int id) {
        return context.getString(NAMES[id]);
    }

    public void setLanguage(int id) {
        PreferenceUtil.setString(PreferenceUtil.KEY_LANGUAGE, LANGUAGES[id]);
        PreferenceUtil.setInt(PreferenceUtil.KEY_LANGUAGE_ID, id);
        applyLanguage();
    }

    /** Switches this context's and the application's resources to the chosen language. */
    public void applyLanguage() {
        Locale locale = Locale.forLanguageTag(LANGUAGES[getLanguageId()]);
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources res, Locale locale) {
        Configuration conf = new Configuration(res.getConfiguration());
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
