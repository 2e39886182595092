package com.cyveto.zenralia.sdk.download.entity;

import com.ali.fixHelper;

public class NativeCallbackInfo {
    private String url;
    private String FilePath;
    private long Offset;
    private long TotalLen;
    private double Progress;
    private long JobID;
    private int Status;
    private int CacheType;

    static {
        fixHelper.fixfunc(new int[]{3415, 3416, 3417, 3418, 3419, 3420, 3421, 3422, 3423, 3424, 3425, 3426, 3427, 3428,
                3429, 3430, 3431});
    }

	public native String getUrl();
    public native void setUrl(String url);
    public native String getFilePath();
    public native void setFilePath(String filePath);
    public native long getOffset();
    public native void setOffset(long offset);
    public native long getTotalLen();
    public native void setTotalLen(long totalLen);
    public native double getProgress();
    public native void setProgress(double progress);
    public native long getJobID();
    public native void setJobID(long jobID);
    public native int getStatus();
    public native void setStatus(int status);
    public native int getCacheType();
    public native void setCacheType(int cacheType);
    public NativeCallbackInfo() {
    }
}
