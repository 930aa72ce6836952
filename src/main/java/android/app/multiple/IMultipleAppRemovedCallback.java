/*
 * Defines a one-method binder callback through which a service reports that a cloned app was
 * removed, giving the package name and user id. The receiving side extends Stub, and asInterface
 * returns that object when it is local or a Proxy otherwise. The Proxy writes the token, package
 * and user id, and onTransact checks the token and reads them back in the same order before
 * calling the method.
 */
package android.app.multiple;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback binder of the "multiple_app" service, in the shape of IApplicationAccessManager: the
 * service calls it with a package and the user id it concerns.
 */
public interface IMultipleAppRemovedCallback extends IInterface {
    void handleMultipleAppRemoved(String pkg, int userId) throws RemoteException;

    public static abstract class Stub extends Binder implements IMultipleAppRemovedCallback {
        /**
         * The token must match exactly between the Proxy that writes it and the Stub that checks
         * it.
         */
        private static final String DESCRIPTOR = "android.app.multiple.IMultipleAppRemovedCallback";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMultipleAppRemovedCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMultipleAppRemovedCallback) {
                return (IMultipleAppRemovedCallback) iin;
            }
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
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_handleMultipleAppRemoved: {
                    // A mismatched token throws SecurityException before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    int userId = data.readInt();
                    handleMultipleAppRemoved(pkg, userId);
                    // The method returns nothing, so the reply holds only the no-exception header
                    // that the Proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMultipleAppRemovedCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void handleMultipleAppRemoved(String pkg, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(userId);
                    // Flag 0 makes this a blocking call. The service thread waits until
                    // handleMultipleAppRemoved returns on the receiving side.
                    mRemote.transact(TRANSACTION_handleMultipleAppRemoved, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * This interface has one code, at offset 0 from FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_handleMultipleAppRemoved = (IBinder.FIRST_CALL_TRANSACTION + 0);
    }
}
