package com.zenralia.sdk.pay.i18n;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 支付界面文字: the pay dialog's texts in Chinese or English, by the device language.
 */
public class MjI18N {

    private static MjI18N instance;
    private final Map<String, String> zh = new HashMap<String, String>();
    private final Map<String, String> en = new HashMap<String, String>();

    private MjI18N() {
        zh.put("confirm", "确认");
        zh.put("cancel", "取消");
        zh.put("pay_title", "确认支付 %s 魔币?");
        en.put("confirm", "Confirm");
        en.put("cancel", "Cancel");
        en.put("pay_title", "Pay %s coins?");
    }

    public static MjI18N getInstance() {
        if (instance == null) instance = new MjI18N();
        return instance;
    }

    public String getI18NString(String key) {
        Map<String, String> table = "zh".equals(Locale.getDefault().getLanguage()) ? zh : en;
        String s = table.get(key);
        return s != null ? s : key;
    }
}
