package com.lorririx.smart.core;

import android.content.Context;

import com.ali.fixHelper;

public class SystemCore {
	private static final String TAG = "SystemCore";
	private boolean loadPlayLibrarySuccess = false;
    private String libPath;
    private Context context;

	static {
		fixHelper.fixfunc(new int[]{1564, 1565, 1566});
	}

	private native boolean loadPlayLibrary();

    public native int ContextInit(String path);

	public native int ContextDone();
	
	public native boolean isLoadLibrary();

	public SystemCore(Context context) {
    }

}
