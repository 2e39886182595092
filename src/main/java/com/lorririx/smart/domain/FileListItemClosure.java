/*
 * Parcelable.Creator for FileListItem: createFromParcel builds an item through FileListItem's
 * Parcel constructor, and newArray allocates an array of the given size filled with nulls.
 */
package com.lorririx.smart.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class FileListItemClosure
  implements Parcelable.Creator<FileListItem>
{
  static
  {
    fixHelper.fixfunc(new int[]{9457, 9458, 9459, 9460, 9461});
  }

  FileListItemClosure()
  {
  }

  @Override
  public FileListItem createFromParcel(Parcel paramParcel) {
      return new FileListItem(paramParcel);
  }

  @Override
  public FileListItem[] newArray(int paramInt) {
      return new FileListItem[paramInt];
  }
}
