/*
 * Defines the binder contract of a service that creates, lists, relabels and removes per-user
 * clones of packages and keeps a list of package-change listeners. Callers use the Proxy, which
 * builds each request with obtain() and sends it through call(), which owns the recycling of the
 * request parcel. The serving side extends Stub, whose onTransact filters codes by range, checks
 * the token once, and reads arguments in the order the Proxy writes them. Callbacks and
 * MultipleApp values cross as binders and parcelables, and a null callback travels as a null
 * binder.
 */
package android.app.multiple;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the "multiple_app" service, in the shape of IApplicationAccessManager.
 * Callbacks travel as binders, and Stub.onTransact reads in the order that Proxy writes.
 */
public interface IMultipleAppManager extends IInterface {
    boolean addMultipleApp(String packageName, IMultipleAppAddedCallback callback)
            throws RemoteException;

    boolean removeMultipleAppAsUser(String packageName, int userId,
            IMultipleAppRemovedCallback callback) throws RemoteException;

    MultipleApp[] getMultipleApps(String packageName) throws RemoteException;

    List<MultipleApp> getInstalledMultipleApps(String packageName) throws RemoteException;

    boolean setApplicationLabelAsUser(String packageName, String newLabel, int userId)
            throws RemoteException;

    String getApplicationLabelAsUser(String packageName, int userId) throws RemoteException;

    void addAllPackageChangedCallback(IAllPackageChangedCallback callback) throws RemoteException;

    void removeAllPackageChangedCallback(IAllPackageChangedCallback callback)
            throws RemoteException;

    public static abstract class Stub extends Binder implements IMultipleAppManager {
        private static final String DESCRIPTOR = "android.app.multiple.IMultipleAppManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMultipleAppManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMultipleAppManager) {
                return (IMultipleAppManager) iin;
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
            // Descriptor queries carry no token, so they are answered before the range check and
            // before enforceInterface.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Relies on the eight transaction codes being consecutive, from addMultipleApp at
            // offset 0 to removeAllPackageChangedCallback at offset 7. Anything outside that range
            // goes to Binder.onTransact.
            if (code < TRANSACTION_addMultipleApp || code > TRANSACTION_removeAllPackageChangedCallback) {
                return super.onTransact(code, data, reply, flags);
            }
            // Checked once for every in-range code, so no case below repeats the check.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_addMultipleApp: {
                    String packageName = data.readString();
                    // A null binder written by the Proxy comes back as a null callback, because
                    // asInterface returns null for null.
                    boolean result = addMultipleApp(packageName,
                            IMultipleAppAddedCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // Booleans cross as an int, 1 or 0. On the Proxy side, readBoolean treats any
                    // non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_removeMultipleAppAsUser: {
                    String packageName = data.readString();
                    int userId = data.readInt();
                    boolean result = removeMultipleAppAsUser(packageName, userId,
                            IMultipleAppRemovedCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMultipleApps: {
                    MultipleApp[] apps = getMultipleApps(data.readString());
                    reply.writeNoException();
                    // A null array is written with a length of -1, and createTypedArray on the
                    // Proxy side returns null for it.
                    reply.writeTypedArray(apps, 0);
                    return true;
                }
                case TRANSACTION_getInstalledMultipleApps: {
                    List<MultipleApp> apps = getInstalledMultipleApps(data.readString());
                    reply.writeNoException();
                    // writeTypedList pairs with createTypedArrayList in the Proxy. Both rely on
                    // MultipleApp's own field order.
                    reply.writeTypedList(apps);
                    return true;
                }
                case TRANSACTION_setApplicationLabelAsUser: {
                    String packageName = data.readString();
                    String newLabel = data.readString();
                    int userId = data.readInt();
                    boolean result = setApplicationLabelAsUser(packageName, newLabel, userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getApplicationLabelAsUser: {
                    String packageName = data.readString();
                    int userId = data.readInt();
                    String label = getApplicationLabelAsUser(packageName, userId);
                    reply.writeNoException();
                    reply.writeString(label);
                    return true;
                }
                case TRANSACTION_addAllPackageChangedCallback: {
                    addAllPackageChangedCallback(
                            IAllPackageChangedCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                // Only TRANSACTION_removeAllPackageChangedCallback reaches this branch, because
                // the range check rejects other codes and every other in-range code has its own
                // case. Adding a code needs a new case and a wider range.
                default: {
                    removeAllPackageChangedCallback(
                            IAllPackageChangedCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
            }
        }

        private static class Proxy implements IMultipleAppManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /** Sends data and hands back the reply, read past its exception header. */
            private Parcel call(int code, Parcel data) throws RemoteException {
                // data is always recycled in finally, so callers must not touch it afterwards. On
                // success the caller owns the returned reply and must recycle it; on failure the
                // reply is recycled here before the exception is rethrown.
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RuntimeException | RemoteException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            /**
             * Writes the token first, so each proxy method must call this before writing any of
             * its arguments.
             */
            private static Parcel obtain() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Consumes and recycles the reply, so this suits only replies whose whole payload is
             * one int. For example, 1 gives true and 0 gives false.
             */
            private static boolean readBoolean(Parcel reply) {
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            @Override
            public boolean addMultipleApp(String packageName, IMultipleAppAddedCallback callback)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                // Sends a null callback as a null binder, which the Stub turns back into null.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                return readBoolean(call(TRANSACTION_addMultipleApp, data));
            }

            @Override
            public boolean removeMultipleAppAsUser(String packageName, int userId,
                    IMultipleAppRemovedCallback callback) throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                data.writeInt(userId);
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                return readBoolean(call(TRANSACTION_removeMultipleAppAsUser, data));
            }

            @Override
            public MultipleApp[] getMultipleApps(String packageName) throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getMultipleApps, data);
                // Reads the array through MultipleApp.CREATOR. A length of -1 yields null instead
                // of an array.
                MultipleApp[] apps = reply.createTypedArray(MultipleApp.CREATOR);
                reply.recycle();
                return apps;
            }

            @Override
            public List<MultipleApp> getInstalledMultipleApps(String packageName)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                Parcel reply = call(TRANSACTION_getInstalledMultipleApps, data);
                // A list written as null comes back as null, not as an empty list.
                List<MultipleApp> apps = reply.createTypedArrayList(MultipleApp.CREATOR);
                reply.recycle();
                return apps;
            }

            @Override
            public boolean setApplicationLabelAsUser(String packageName, String newLabel,
                    int userId) throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                data.writeString(newLabel);
                data.writeInt(userId);
                return readBoolean(call(TRANSACTION_setApplicationLabelAsUser, data));
            }

            @Override
            public String getApplicationLabelAsUser(String packageName, int userId)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeString(packageName);
                data.writeInt(userId);
                Parcel reply = call(TRANSACTION_getApplicationLabelAsUser, data);
                String label = reply.readString();
                reply.recycle();
                return label;
            }

            @Override
            public void addAllPackageChangedCallback(IAllPackageChangedCallback callback)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // The reply holds only the exception header, so it is recycled as soon as call()
                // returns it.
                call(TRANSACTION_addAllPackageChangedCallback, data).recycle();
            }

            @Override
            public void removeAllPackageChangedCallback(IAllPackageChangedCallback callback)
                    throws RemoteException {
                Parcel data = obtain();
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                call(TRANSACTION_removeAllPackageChangedCallback, data).recycle();
            }
        }

        /**
         * These offsets must stay consecutive, because onTransact uses the first and last as its
         * range bounds.
         */
        static final int TRANSACTION_addMultipleApp = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_removeMultipleAppAsUser = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getMultipleApps = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getInstalledMultipleApps = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_setApplicationLabelAsUser = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_getApplicationLabelAsUser = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_addAllPackageChangedCallback = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_removeAllPackageChangedCallback = (IBinder.FIRST_CALL_TRANSACTION + 7);
    }
}
