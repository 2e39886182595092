/*
 * Carries one download job's reported values as a mutable bean, with each getter returning exactly
 * what its setter last stored. Nothing is validated, so callers decide the ranges of values such
 * as progress or status. A new instance from the no-argument constructor reads null for both
 * strings and zero for every number.
 */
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
        // Runs once when the class is first initialized, before any instance exists, passing a
        // fixed int array to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{3415, 3416, 3417, 3418, 3419, 3420, 3421, 3422, 3423, 3424, 3425, 3426, 3427, 3428,
                3429, 3430, 3431});
    }

	public String getUrl() {
	    return url;
	}
    public void setUrl(String url) {
        this.url = url;
    }
    public String getFilePath() {
        return FilePath;
    }
    public void setFilePath(String filePath) {
        this.FilePath = filePath;
    }
    public long getOffset() {
        return Offset;
    }
    public void setOffset(long offset) {
        this.Offset = offset;
    }
    public long getTotalLen() {
        return TotalLen;
    }
    public void setTotalLen(long totalLen) {
        this.TotalLen = totalLen;
    }
    public double getProgress() {
        return Progress;
    }
    public void setProgress(double progress) {
        this.Progress = progress;
    }
    public long getJobID() {
        return JobID;
    }
    public void setJobID(long jobID) {
        this.JobID = jobID;
    }
    public int getStatus() {
        return Status;
    }
    public void setStatus(int status) {
        this.Status = status;
    }
    public int getCacheType() {
        return CacheType;
    }
    public void setCacheType(int cacheType) {
        this.CacheType = cacheType;
    }
    public NativeCallbackInfo() {
    }
}
