/*
 * Base for Binder client proxies: holds the remote IBinder and interface descriptor, builds
 * request parcels stamped with that descriptor, and sends them through a family of transact
 * helpers. Two-way helpers obtain a reply parcel, call transact with flags 0, and call
 * readException so a failure on the remote side is rethrown locally. One-way helpers pass flag 1
 * (FLAG_ONEWAY) and no reply. Every helper recycles the data parcel it was given, so callers must
 * not touch it afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceProxy implements IInterface {
   public final byte version;
   public final IBinder remote;
   public final String descriptor;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel newParcel() {
      // Both branches do the same thing, so the version byte does not change the parcel that is
      // built.
      switch (this.version) {
         case 3:
            {
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(descriptor);
               return parcel;
            }
         default:
            {
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken(descriptor);
               return parcel;
            }
      }
   }

   /**
    * The reply is read only for its exception and is recycled with the data in the finally block,
    * so nothing is returned. A checked RemoteException escapes undeclared through sneakyThrow.
    */
   public final void transactForResult(Parcel data, int code) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final void transactOneWayCode2(Parcel data) throws RemoteException {
      try {
         // Uses the fixed transaction code 2. Being one-way, the call returns without waiting for
         // the remote side and reports no remote exception.
         this.remote.transact(2, data, (Parcel) null, 1);
      } finally {
         data.recycle();
      }

   }

   public final Parcel transactForReplyChecked(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         // After a successful call the caller owns the returned reply and must recycle it. On a
         // runtime or remote exception the reply is recycled here before rethrowing.
         reply.readException();
      } catch (RuntimeException | RemoteException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }

   public final void transactOneWay(Parcel data, int code) throws RemoteException {
      try {
         this.remote.transact(code, data, (Parcel) null, 1);
      } finally {
         data.recycle();
      }

   }

   public final Parcel newParcelWithToken() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   public final void transactUnchecked(Parcel data, int code) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public final Parcel newRequestParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   /**
    * Same flow and reply ownership as transactForReplyChecked, with RemoteException declared to
    * the caller.
    */
   public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.remote.transact(code, data, reply, 0);
         reply.readException();
      } catch (RuntimeException | RemoteException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }

   /**
    * Like transactForReply, but a RemoteException is rethrown undeclared through sneakyThrow,
    * after the reply has already been recycled.
    */
   public final Parcel transactForReplyUnchecked(Parcel data, int code) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
         } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
         } finally {
            data.recycle();
         }

         return reply;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public RemoteServiceProxy(IBinder remote, String descriptor, byte version) {
      this.version = version;
      this.remote = remote;
      this.descriptor = descriptor;
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
