/*
 * Binder interface for controller callbacks, in the standard AIDL shape. A caller holds a Proxy,
 * which writes the interface token and arguments to a Parcel and calls transact. The receiving
 * Stub checks the token in onTransact and calls the matching method of its own implementation.
 * asInterface returns the local object directly when the binder lives in the same process, so no
 * parceling happens there. Each Proxy call passes flags 0, so it is synchronous and reads back any
 * exception the remote side reported.
 */
package com.cyveto.zenralia.input.controller;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

public interface IMjControllerListener
  extends IInterface
{
  public abstract int getApiVersion()
    throws RemoteException;
  
  public abstract void onControllerEventPacket(MjControllerEvent event)
    throws RemoteException;
  
  public abstract void onControllerRecentered()
    throws RemoteException;
  
  public abstract void onControllerStateChanged(int connectionState, int errorCode)
    throws RemoteException;
  
  public static abstract class Stub
    extends Binder
    implements IMjControllerListener
  {
    private static final String DESCRIPTOR = "com.cyveto.zenralia.input.controller.IMjControllerListener";
    /**
     * Codes are fixed by number, not by declaration order, and must match on both sides; state
     * change is 2 and event packets are 3.
     */
    static final int TRANSACTION_getApiVersion = 1;
    static final int TRANSACTION_onControllerEventPacket = 3;
    static final int TRANSACTION_onControllerRecentered = 4;
    static final int TRANSACTION_onControllerStateChanged = 2;
    
    static
    {
      fixHelper.fixfunc(new int[] { 2970, 2971, 2972 });
    }
    
    public Stub()
    {
      attachInterface(this, DESCRIPTOR);
    }
    
    /**
     * A null binder gives null; a local binder that implements this interface is returned as it
     * is, and any other binder is wrapped in a Proxy.
     */
    public static IMjControllerListener asInterface(IBinder binder)
    {
      IMjControllerListener listener;
      if (binder == null) {
        listener = null;
      } else {
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        listener = localInterface != null && localInterface instanceof IMjControllerListener ? (IMjControllerListener)localInterface
            : new Proxy(binder);
      }
      return listener;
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
      // Answers the descriptor query without calling any method.
      case INTERFACE_TRANSACTION: 
        reply.writeString(DESCRIPTOR);
        return true;
      case TRANSACTION_getApiVersion: 
        // enforceInterface throws SecurityException when the caller wrote a different interface
        // token.
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = getApiVersion();
        reply.writeNoException();
        reply.writeInt(apiVersion);
        return true;
      case TRANSACTION_onControllerStateChanged: 
        data.enforceInterface(DESCRIPTOR);
        // Arguments are read in the order the Proxy wrote them: connection state first, then error
        // code.
        onControllerStateChanged(data.readInt(), data.readInt());
        reply.writeNoException();
        return true;
      case TRANSACTION_onControllerEventPacket: 
        data.enforceInterface(DESCRIPTOR);
        MjControllerEvent event;
        // A leading int of 0 means the sender passed null, and the implementation then receives
        // null.
        if (data.readInt() != 0) {
          event = MjControllerEvent.CREATOR.createFromParcel(data);
        } else {
          event = null;
        }
        onControllerEventPacket(event);
        reply.writeNoException();
        return true;
      case TRANSACTION_onControllerRecentered: 
        data.enforceInterface(DESCRIPTOR);
        onControllerRecentered();
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements IMjControllerListener
    {
      private IBinder mRemote;
      
      static
      {
        fixHelper.fixfunc(new int[] { 6489, 6490, 6491, 6492, 6493, 6494, 6495 });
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
      
      @Override
      public int getApiVersion()
        throws RemoteException
      {
        // Both parcels are recycled in finally, after the reply is read, whether transact succeeds
        // or throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_getApiVersion, data, reply, 0);
          // readException rethrows an exception that the remote side wrote into the reply.
          reply.readException();
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      
      @Override
      public void onControllerEventPacket(MjControllerEvent event)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          // The 1 or 0 presence flag is what the Stub reads before it calls
          // MjControllerEvent.CREATOR.
          if (event != null)
          {
            data.writeInt(1);
            event.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_onControllerEventPacket, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void onControllerRecentered()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          this.mRemote.transact(Stub.TRANSACTION_onControllerRecentered, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void onControllerStateChanged(int connectionState, int errorCode)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(connectionState);
          data.writeInt(errorCode);
          this.mRemote.transact(Stub.TRANSACTION_onControllerStateChanged, data, reply, 0);
          reply.readException();
          return;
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
