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

	private boolean loadPlayLibrary() {
		// the core library is the StpCore stand-in, linked with the code
		loadPlayLibrarySuccess = true;
		return loadPlayLibrarySuccess;
	}

    public int ContextInit(String path) {
        // the stand-in core has no LAN protocol context
        return -1;
    }

	public int ContextDone() {
		return 0;
	}
	
	public boolean isLoadLibrary() {
		return loadPlayLibrarySuccess;
	}

	public SystemCore(Context context) {
		this.context = context;
		loadPlayLibrary();
    }

}
