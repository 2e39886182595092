/*
 * Binder interface through which a client initializes the controller service and registers or
 * removes a listener, in the standard AIDL shape. Proxy parcels each call and transacts
 * synchronously; Stub unpacks it in onTransact, calls its own implementation and writes the result
 * back. Booleans travel as ints, with nonzero meaning true, and the listener travels as a strong
 * binder that the Stub side turns back into an IMjControllerListener.
 */
package com.cyveto.zenralia.input.controller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

public interface IMjControllerService
  extends IInterface
{
  public abstract int initialize(int value)
    throws RemoteException;
  
  public abstract boolean registerListener(int id, String name, IMjControllerListener listener)
    throws RemoteException;
  
  public abstract boolean unregisterListener(String name)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IMjControllerService
  {
    private static final String DESCRIPTOR = "com.cyveto.zenralia.input.controller.IMjControllerService";
    /**
     * Codes 1 to 3 must match between Proxy and Stub.
     */
    static final int TRANSACTION_initialize = 1;
    static final int TRANSACTION_registerListener = 2;
    static final int TRANSACTION_unregisterListener = 3;
    
    static
    {
      fixHelper.fixfunc(new int[] { 4736, 4737, 4738 });
    }
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * Returns the local object for an in-process binder, so its calls skip Parcel marshalling; a
     * null binder gives null.
     */
    public static IMjControllerService asInterface(IBinder binder)
    {
      IMjControllerService service;
      if (binder == null) {
        service = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        service = localInterface != null && localInterface instanceof IMjControllerService ? (IMjControllerService)localInterface
            : new Proxy(binder);
      }
      return service;
    }
    
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      switch (code)
      {
      default: 
        return super.onTransact(code, data, reply, flags);
      case INTERFACE_TRANSACTION: 
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_initialize: 
        data.enforceInterface(DESCRIPTOR);
        int initResult = initialize(data.readInt());
        reply.writeNoException();
        reply.writeInt(initResult);
        return true;
      case TRANSACTION_registerListener: 
        data.enforceInterface(DESCRIPTOR);
        // Reads follow the Proxy's write order: id, then name, then binder.
        int id = data.readInt();
        String name = data.readString();
        // asInterface turns a null binder into a null listener, and a remote binder into a
        // listener Proxy whose callbacks go back over Binder.
        IMjControllerListener listener = IMjControllerListener.Stub.asInterface(data.readStrongBinder());
        boolean registered = registerListener(id, name, listener);
        reply.writeNoException();
        reply.writeInt(registered ? 1 : 0);
        return true;
      case TRANSACTION_unregisterListener: 
        data.enforceInterface(DESCRIPTOR);
        boolean unregistered = unregisterListener(data.readString());
        reply.writeNoException();
        reply.writeInt(unregistered ? 1 : 0);
        return true;
      }
    }
    
    private static class Proxy
      implements IMjControllerService
    {
      private IBinder mRemote;
      
      static
      {
        fixHelper.fixfunc(new int[] { 5000, 5001, 5002, 5003, 5004, 5005 });
      }
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      @Override
      public int initialize(int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(value);
          this.mRemote.transact(Stub.TRANSACTION_initialize, data, reply, 0);
          // Rethrows any remote exception before the result is read.
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public boolean registerListener(int id, String name, IMjControllerListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(id);
          data.writeString(name);
          // A null listener is sent as a null binder.
          data.writeStrongBinder(listener != null ? listener.asBinder() : null);
          this.mRemote.transact(Stub.TRANSACTION_registerListener, data, reply, 0);
          reply.readException();
          // Any nonzero int reads as true, matching the 1 or 0 that the Stub writes.
          return reply.readInt() != 0;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public boolean unregisterListener(String name)
        throws RemoteException
      {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(name);
          this.mRemote.transact(Stub.TRANSACTION_unregisterListener, data, reply, 0);
          reply.readException();
          int value = reply.readInt();
          if (value != 0) {
            result = true;
          }
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
