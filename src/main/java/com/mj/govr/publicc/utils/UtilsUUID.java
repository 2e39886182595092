package com.mj.govr.publicc.utils;

import com.ali.fixHelper;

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
    private native String createUuid();

    private native String readStoredUuid();

    public native String getUUID();

}
