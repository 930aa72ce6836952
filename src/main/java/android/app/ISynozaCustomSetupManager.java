/*
 * Defines a binder contract for reading and writing values kept per string key and user id. The
 * serving side extends Stub, and callers get a Proxy through asInterface. Each Proxy method writes
 * the interface token and then its arguments in a fixed order. Stub.onTransact checks that token,
 * reads the arguments back in the same order, calls the implementation, and writes a no-exception
 * header followed by the result. The transaction codes and the argument order are the whole
 * agreement between the two processes, so changing either on one side alone breaks every call.
 */
package android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the "custom_setup" service, in the shape of IApplicationAccessManager:
 * values kept per key and user id.
 */
public interface ISynozaCustomSetupManager extends IInterface {
    int getInt(String key, int user, int defaultValue) throws RemoteException;

    void setInt(String key, int user, int value) throws RemoteException;

    String getString(String key, int user) throws RemoteException;

    List<String> getList(String key, int user) throws RemoteException;

    public static abstract class Stub extends Binder implements ISynozaCustomSetupManager {
        /**
         * The descriptor serves as the interface token that enforceInterface checks and as the key
         * for attachInterface and queryLocalInterface. Both processes must use the identical
         * string.
         */
        private static final String DESCRIPTOR = "android.app.ISynozaCustomSetupManager";

        public Stub() {
            // Registers this object as its own local interface, so asInterface on this binder
            // inside the same process returns the object directly and skips parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ISynozaCustomSetupManager asInterface(IBinder obj) {
            // A null binder, such as one for a service that was not found, yields null rather than
            // a Proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ISynozaCustomSetupManager) {
                return (ISynozaCustomSetupManager) iin;
            }
            // The binder belongs to another process or another interface, so every call is
            // marshalled through transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers a descriptor query without enforceInterface, because such a request
                // carries no interface token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    int user = data.readInt();
                    // Reads the arguments in the order Proxy.getInt writes them: key, then user,
                    // then the default value.
                    int value = getInt(key, user, data.readInt());
                    // The no-exception header must precede the result, because the Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(value);
                    return true;
                }
                case TRANSACTION_setInt: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    int user = data.readInt();
                    setInt(key, user, data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getString: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    String value = getString(key, data.readInt());
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                }
                case TRANSACTION_getList: {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    List<String> value = getList(key, data.readInt());
                    reply.writeNoException();
                    // A null list is written with a length of -1, and createStringArrayList on the
                    // Proxy side turns that back into null.
                    reply.writeStringList(value);
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder.onTransact, which handles system codes
                    // and returns false for anything else.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ISynozaCustomSetupManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int getInt(String key, int user, int defaultValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The finally block recycles both parcels whether transact or readException
                // throws. The return value is read before they are recycled.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(user);
                    data.writeInt(defaultValue);
                    mRemote.transact(TRANSACTION_getInt, data, reply, 0);
                    // Rethrows any exception that the serving side recorded in the reply, so a
                    // failed call never reads a result.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setInt(String key, int user, int value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(user);
                    data.writeInt(value);
                    mRemote.transact(TRANSACTION_setInt, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getString(String key, int user) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(user);
                    mRemote.transact(TRANSACTION_getString, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getList(String key, int user) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    data.writeInt(user);
                    mRemote.transact(TRANSACTION_getList, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Codes start at FIRST_CALL_TRANSACTION. Each method's offset is its wire identity and
         * must match on both sides.
         */
        static final int TRANSACTION_getInt = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_setInt = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getString = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getList = (IBinder.FIRST_CALL_TRANSACTION + 3);
    }
}
