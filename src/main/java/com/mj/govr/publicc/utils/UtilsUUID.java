/*
 * Supplies one app-wide identifier: a random UUID with its dashes stripped, 32 hex characters,
 * created on first request and kept in PreferenceUtil so later calls and later runs return the
 * same value.
 */
package com.mj.govr.publicc.utils;

import com.ali.fixHelper;
import com.mj.govr.publicc.BaseApplication;

import java.util.UUID;

public class UtilsUUID {
    private static UtilsUUID instance;

    static {
        fixHelper.fixfunc(new int[]{9569, 9570, 9571, 9572});
    }

    public static UtilsUUID getInstance(){
        if(instance==null){
            instance = new UtilsUUID();
        }
        return instance;
    }
    private UtilsUUID(){

    }
    private String createUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private String readStoredUuid() {
        return PreferenceUtil.instance(BaseApplication.INSTANCE).getUUID();
    }

    /**
     * Synchronized so two threads cannot both read an empty store and save different ids; after
     * the preference store is cleared, the next call creates a new id.
     */
    public synchronized String getUUID() {
        String uuid = readStoredUuid();
        if (uuid == null || uuid.length() == 0) {
            uuid = createUuid();
            PreferenceUtil.instance(BaseApplication.INSTANCE).setUUid(uuid);
        }
        return uuid;
    }

}
