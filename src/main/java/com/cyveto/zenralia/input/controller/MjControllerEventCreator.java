/*
 * Parcelable.Creator that rebuilds MjControllerEvent objects from a Parcel through their Parcel
 * constructor and allocates typed arrays for unparceling.
 */
package com.cyveto.zenralia.input.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

final class MjControllerEventCreator
  implements Parcelable.Creator
{
  static
  {
    fixHelper.fixfunc(new int[] { 2354, 2355, 2356, 2357, 2358 });
  }
  
  @Override
  public MjControllerEvent createFromParcel(Parcel parcel)
  {
    return new MjControllerEvent(parcel);
  }
  
  @Override
  public MjControllerEvent[] newArray(int size)
  {
    // Every element starts null; the caller fills the slots.
    return new MjControllerEvent[size];
  }
}
