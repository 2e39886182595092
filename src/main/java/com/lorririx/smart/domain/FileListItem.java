package com.lorririx.smart.domain;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** A local media file of a play list. */
public class FileListItem implements Parcelable {
    public static final Parcelable.Creator<FileListItem> CREATOR = new FileListItemClosure();
    private String path;

    public FileListItem(String path) {
        this.path = path;
    }

    public FileListItem(Parcel in) {
        this.path = in.readString();
    }

    public String getPath(Context context) {
        return path;
    }

    public String getSuffix() {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
