/*
 * Carries one controller sample across Binder as a Parcelable: orientation, recentered
 * orientation, key state, touch, accelerometer, gyroscope, controller id and timestamp. Instances
 * can be reused through a static pool: obtain takes one from the pool or allocates a new one, and
 * recycle zeroes it and returns it, keeping at most 1000. writeToParcel and readFromParcel must
 * list the fields in the same order and types, because a Parcel stores no field names. The
 * IMjControllerListener Stub builds incoming events through CREATOR.
 */
package com.cyveto.zenralia.input.controller;

import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

import java.util.ArrayDeque;

public class MjControllerEvent
  implements Parcelable
{
  static
  {
    fixHelper.fixfunc(new int[] { 2748, 2749, 2750, 2751, 2752, 2753, 2754, 2755, 2756, 2757, 2758, 2759, 2760, 2761,
        2762, 2763, 2764, 2765, 2766, 2767, 2768, 2769, 2770, 2771, 2772, 2773, 2774, 2775, 2776, 2777, 2778,
        2779, 2780, 2781, 2782, 2783, 2784, 2785, 2786, 2787, 2788, 2789, 2790, 2791, 2792, 2793, 2794, 2795 });
  }
  
  /**
   * Connection status codes: -1 marks a timeout, and the others run from 2000 to 2003.
   */
  public static final int BLUETOOTH_CONNECTED = 2001;
  public static final int BLUETOOTH_CONNECTED_TIMEOUT = -1;
  public static final int BLUETOOTH_DISCONNECTED = 2000;
  public static final int BLUETOOTH_SCANNING = 2003;
  /**
   * MjControllerEventCreator builds each event that the IMjControllerListener Stub reads from a
   * Parcel.
   */
  public static Parcelable.Creator<MjControllerEvent> CREATOR = new MjControllerEventCreator();
  public static final int HBLUETOOTH_WAITTING_FOR_CONNECT = 2002;
  /**
   * Every pool access takes poolLock, since obtain and recycle can run on different threads.
   */
  private static Object poolLock = new Object();
  private static ArrayDeque<MjControllerEvent> pool = new ArrayDeque<>();
  private float accelX;
  private float accelY;
  private float accelZ;
  private int controllerId;
  private float gyroX;
  private float gyroY;
  private float gyroZ;
  private int keyState;
  private float orientationW;
  private float orientationX;
  private float orientationY;
  private float orientationZ;
  private float recenteredOrienW;
  private float recenteredOrienX;
  private float recenteredOrienY;
  private float recenteredOrienZ;
  private long timestamp;
  private int touched;
  private float touchpadX;
  private float touchpadY;
  
  public MjControllerEvent() {}
  
  /**
   * Fills the fields from the parcel in readFromParcel's order.
   */
  protected MjControllerEvent(Parcel parcel)
  {
    readFromParcel(parcel);
  }
  
  /**
   * Resets all twenty fields to zero, so a pooled event carries no values from its last use.
   */
  private void clear()
  {
    this.timestamp = 0L;
    this.keyState = 0;
    this.touched = 0;
    this.touchpadX = 0.0F;
    this.touchpadY = 0.0F;
    this.orientationX = 0.0F;
    this.orientationY = 0.0F;
    this.orientationZ = 0.0F;
    this.orientationW = 0.0F;
    this.accelX = 0.0F;
    this.accelY = 0.0F;
    this.accelZ = 0.0F;
    this.gyroX = 0.0F;
    this.gyroY = 0.0F;
    this.gyroZ = 0.0F;
    this.controllerId = 0;
    this.recenteredOrienX = 0.0F;
    this.recenteredOrienY = 0.0F;
    this.recenteredOrienZ = 0.0F;
    this.recenteredOrienW = 0.0F;
  }
  
  /**
   * A pooled instance comes back with every field zeroed by recycle, the same state as a new one;
   * the deque hands out the oldest recycled instance first.
   */
  public static MjControllerEvent obtain()
  {
    synchronized (poolLock)
    {
      if (pool.isEmpty()) {
        return new MjControllerEvent();
      }
      return pool.remove();
    }
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  /**
   * Plain accessors with no conversion; each returns what the sender or a setter stored.
   */
  public float getAccelX()
  {
    return this.accelX;
  }
  
  public float getAccelY()
  {
    return this.accelY;
  }
  
  public float getAccelZ()
  {
    return this.accelZ;
  }
  
  public int getControllerId()
  {
    return this.controllerId;
  }
  
  public float getGyroX()
  {
    return this.gyroX;
  }
  
  public float getGyroY()
  {
    return this.gyroY;
  }
  
  public float getGyroZ()
  {
    return this.gyroZ;
  }
  
  public int getKeyState()
  {
    return this.keyState;
  }
  
  public float getOrientationW()
  {
    return this.orientationW;
  }
  
  public float getOrientationX()
  {
    return this.orientationX;
  }
  
  public float getOrientationY()
  {
    return this.orientationY;
  }
  
  public float getOrientationZ()
  {
    return this.orientationZ;
  }
  
  public float getRecenteredOrienW()
  {
    return this.recenteredOrienW;
  }
  
  public float getRecenteredOrienX()
  {
    return this.recenteredOrienX;
  }
  
  public float getRecenteredOrienY()
  {
    return this.recenteredOrienY;
  }
  
  public float getRecenteredOrienZ()
  {
    return this.recenteredOrienZ;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  public int getTouched()
  {
    return this.touched;
  }
  
  public float getTouchpadX()
  {
    return this.touchpadX;
  }
  
  public float getTouchpadY()
  {
    return this.touchpadY;
  }
  
  /**
   * Order: orientation X, Y, Z, W; key state; touched; touchpad X, Y; accel X, Y, Z; gyro X, Y, Z;
   * controller id; recentered X, Y, Z, W; timestamp as a long. Reading in any other order shifts
   * every later value.
   */
  public void readFromParcel(Parcel parcel)
  {
    this.orientationX = parcel.readFloat();
    this.orientationY = parcel.readFloat();
    this.orientationZ = parcel.readFloat();
    this.orientationW = parcel.readFloat();
    this.keyState = parcel.readInt();
    this.touched = parcel.readInt();
    this.touchpadX = parcel.readFloat();
    this.touchpadY = parcel.readFloat();
    this.accelX = parcel.readFloat();
    this.accelY = parcel.readFloat();
    this.accelZ = parcel.readFloat();
    this.gyroX = parcel.readFloat();
    this.gyroY = parcel.readFloat();
    this.gyroZ = parcel.readFloat();
    this.controllerId = parcel.readInt();
    this.recenteredOrienX = parcel.readFloat();
    this.recenteredOrienY = parcel.readFloat();
    this.recenteredOrienZ = parcel.readFloat();
    this.recenteredOrienW = parcel.readFloat();
    this.timestamp = parcel.readLong();
  }
  
  /**
   * Clearing happens before the lock is taken. After recycle the caller must drop its reference,
   * because obtain may already have handed the object to someone else. Once 1000 events are
   * pooled, further ones are left to the garbage collector.
   */
  public final void recycle()
  {
    clear();
    synchronized (poolLock)
    {
      if (pool.size() < 1000) {
        pool.add(this);
      }
      return;
    }
  }
  
  /**
   * Setters store values as given, with no range checks.
   */
  public void setAccelX(float accelX)
  {
    this.accelX = accelX;
  }
  
  public void setAccelY(float accelY)
  {
    this.accelY = accelY;
  }
  
  public void setAccelZ(float accelZ)
  {
    this.accelZ = accelZ;
  }
  
  public void setControllerId(int controllerId)
  {
    this.controllerId = controllerId;
  }
  
  public void setGyroX(float gyroX)
  {
    this.gyroX = gyroX;
  }
  
  public void setGyroY(float gyroY)
  {
    this.gyroY = gyroY;
  }
  
  public void setGyroZ(float gyroZ)
  {
    this.gyroZ = gyroZ;
  }
  
  public void setKeyState(int keyState)
  {
    this.keyState = keyState;
  }
  
  public void setOrientationW(float orientationW)
  {
    this.orientationW = orientationW;
  }
  
  public void setOrientationX(float orientationX)
  {
    this.orientationX = orientationX;
  }
  
  public void setOrientationY(float orientationY)
  {
    this.orientationY = orientationY;
  }
  
  public void setOrientationZ(float orientationZ)
  {
    this.orientationZ = orientationZ;
  }
  
  public void setRecenteredOrienW(float recenteredOrienW)
  {
    this.recenteredOrienW = recenteredOrienW;
  }
  
  public void setRecenteredOrienX(float recenteredOrienX)
  {
    this.recenteredOrienX = recenteredOrienX;
  }
  
  public void setRecenteredOrienY(float recenteredOrienY)
  {
    this.recenteredOrienY = recenteredOrienY;
  }
  
  public void setRecenteredOrienZ(float recenteredOrienZ)
  {
    this.recenteredOrienZ = recenteredOrienZ;
  }
  
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  
  public void setTouched(int touched)
  {
    this.touched = touched;
  }
  
  public void setTouchpadX(float touchpadX)
  {
    this.touchpadX = touchpadX;
  }
  
  public void setTouchpadY(float touchpadY)
  {
    this.touchpadY = touchpadY;
  }
  
  @Override
  public String toString()
  {
    // Lists all twenty fields, for logging.
    return "MjControllerEvent{orientationX=" + this.orientationX + ", orientationY=" + this.orientationY + ", orientationZ=" + this.orientationZ + ", orientationW=" + this.orientationW + ", keyState=" + this.keyState + ", touched=" + this.touched + ", touchpadX=" + this.touchpadX + ", touchpadY=" + this.touchpadY + ", accelX=" + this.accelX + ", accelY=" + this.accelY + ", accelZ=" + this.accelZ + ", gyroX=" + this.gyroX + ", gyroY=" + this.gyroY + ", gyroZ=" + this.gyroZ + ", controllerId=" + this.controllerId + ", recenteredOrienX=" + this.recenteredOrienX + ", recenteredOrienY=" + this.recenteredOrienY + ", recenteredOrienZ=" + this.recenteredOrienZ + ", recenteredOrienW=" + this.recenteredOrienW + ", timestamp=" + this.timestamp + '}';
  }
  
  /**
   * Writes in exactly readFromParcel's order. Flags are ignored, and describeContents returns 0
   * because no file descriptors are written.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    parcel.writeFloat(this.orientationX);
    parcel.writeFloat(this.orientationY);
    parcel.writeFloat(this.orientationZ);
    parcel.writeFloat(this.orientationW);
    parcel.writeInt(this.keyState);
    parcel.writeInt(this.touched);
    parcel.writeFloat(this.touchpadX);
    parcel.writeFloat(this.touchpadY);
    parcel.writeFloat(this.accelX);
    parcel.writeFloat(this.accelY);
    parcel.writeFloat(this.accelZ);
    parcel.writeFloat(this.gyroX);
    parcel.writeFloat(this.gyroY);
    parcel.writeFloat(this.gyroZ);
    parcel.writeInt(this.controllerId);
    parcel.writeFloat(this.recenteredOrienX);
    parcel.writeFloat(this.recenteredOrienY);
    parcel.writeFloat(this.recenteredOrienZ);
    parcel.writeFloat(this.recenteredOrienW);
    parcel.writeLong(this.timestamp);
  }
}
