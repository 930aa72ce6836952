/*
 * Binder contract for the app-lock service. The interface lists the operations, Stub is the
 * server-side base that decodes incoming transactions and calls those operations, and Stub.Proxy
 * is the client side that encodes each call into a Parcel and sends it to the remote binder. For
 * each transaction code, the Proxy and onTransact must write and read the same fields in the same
 * order: the interface token, then the arguments, then in the reply an exception header followed
 * by any result. Booleans travel as ints 1 or 0, and nullable parcelables (UserHandle, Intent) are
 * preceded by a 1 or 0 presence flag.
 */
package android.app;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IApplicationAccessManager extends IInterface {

    public boolean getAppLockMode() throws RemoteException;
    public void enableAppLockMode(boolean enabled) throws RemoteException;
    public boolean verifyAppLockPassword(String password) throws RemoteException;
    public boolean setAppLockPassword(String password) throws RemoteException;
    public boolean hasValidPassword() throws RemoteException;
    public void enableApplicationLockStatus(String packageName, boolean enabled, int userId)
            throws RemoteException;

    /**
     * Raw Map here, while the Proxy returns Map<Integer, List<String>>. The Stub sends whatever
     * map the implementation returns through Parcel.writeMap.
     */
    public Map getAllUserLockedApplications() throws RemoteException;
    /**
     * The user may be null. It crosses the binder as a presence flag of 0.
     */
    public boolean isProtectedByAppLock(String packageName, UserHandle user)
            throws RemoteException;

    /**
     * applicationUserHandle is sent as a plain int, not as a parcelled UserHandle.
     */
    void unlockApplication(String packageName, int applicationUserHandle) throws RemoteException;

    boolean isApplicationAccessAvailable(String packageName, int userId) throws RemoteException;

    void cleanUnLockHistory() throws RemoteException;

    void clearAllAppLockData() throws RemoteException;

    /**
     * The intent may be null. The user id is written after the intent.
     */
    void launchUnlockedActivity(Intent intent, int user) throws RemoteException;

    /**
     * Server-side base: an implementation extends it and provides the interface methods, and the
     * Binder runtime calls onTransact for each incoming call.
     */
    public static abstract class Stub extends Binder implements IApplicationAccessManager{
        /**
         * Interface token that every Proxy call writes and every onTransact case checks. Both
         * sides must use the identical string, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "android.app.IApplicationAccessManager";
        public Stub() {
            // attachInterface makes queryLocalInterface on this binder return the object itself,
            // which is what lets asInterface skip parcelling within one process.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Returns null for a null binder. It returns the object itself when the binder is a local
         * Stub registered under DESCRIPTOR, and otherwise a new Proxy that sends every call
         * through transact.
         */
        public static IApplicationAccessManager asInterface(IBinder obj){
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IApplicationAccessManager) {
                return (IApplicationAccessManager) iin;
            }
            return new Proxy(obj);
        }
        @Override
        public IBinder asBinder() {
            // The Stub is its own binder. The Proxy instead returns the remote binder it wraps.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Each case must read arguments in exactly the order the matching Proxy method wrote
            // them. It must also call writeNoException before writing any result, because the
            // Proxy calls readException before reading the result.
            switch (code) {
                // The framework's descriptor query carries no interface token, so this case skips
                // enforceInterface and only returns DESCRIPTOR.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAppLockMode: {
                    // enforceInterface throws if the token at the head of data is not DESCRIPTOR,
                    // so the implementation is never reached.
                    data.enforceInterface(DESCRIPTOR);
                    boolean appLockMode = getAppLockMode();
                    reply.writeNoException();
                    // The result is encoded as an int, 1 for true and 0 for false, and the Proxy
                    // reads any non-zero value as true.
                    reply.writeInt(appLockMode ? 1 : 0);
                    return true;
                }
                case TRANSACTION_enableAppLockMode: {
                    data.enforceInterface(DESCRIPTOR);
                    // Any non-zero int counts as true. The Proxy writes 1 or 0.
                    boolean enabled = data.readInt() != 0;
                    enableAppLockMode(enabled);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_verifyAppLockPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString may return null if the Proxy was given a null password. The value
                    // is passed on unchanged.
                    String passwd = data.readString();
                    boolean appLockStatus = verifyAppLockPassword(passwd);
                    reply.writeNoException();
                    reply.writeInt(appLockStatus ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAppLockPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    String passwd = data.readString();
                    boolean passwordSet = setAppLockPassword(passwd);
                    reply.writeNoException();
                    reply.writeInt(passwordSet ? 1 : 0);
                    return true;
                }
                case TRANSACTION_hasValidPassword: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean passwordSet = hasValidPassword();
                    reply.writeNoException();
                    reply.writeInt(passwordSet ? 1 : 0);
                    return true;
                }
                case TRANSACTION_enableApplicationLockStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    boolean enabled = data.readInt() != 0;
                    // The read order is packageName, then the enabled flag, then userId, matching
                    // enableApplicationLockStatus in the Proxy.
                    int userId = data.readInt();
                    enableApplicationLockStatus(packageName, enabled, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getAllUserLockedApplications: {
                    data.enforceInterface(DESCRIPTOR);
                    Map lockedApps = getAllUserLockedApplications();
                    reply.writeNoException();
                    // writeMap writes each entry with type tags. The Proxy rebuilds the map with
                    // readHashMap.
                    reply.writeMap(lockedApps);
                    return true;
                }
                case TRANSACTION_isProtectedByAppLock: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    UserHandle user = null;
                    // Presence flag: 0 means the Proxy was given a null user, so no UserHandle
                    // follows.
                    if (data.readInt() != 0) {
                        // Reads the fields that user.writeToParcel wrote on the client side.
                        user = UserHandle.CREATOR.createFromParcel(data);
                    }
                    boolean isProtected = isProtectedByAppLock(packageName, user);
                    reply.writeNoException();
                    reply.writeInt(isProtected ? 1 : 0);
                    return true;
                }
                case TRANSACTION_unlockApplication: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // The user handle arrives as a plain int written by unlockApplication in the
                    // Proxy.
                    int applicationUserHandle = data.readInt();
                    unlockApplication(packageName, applicationUserHandle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isApplicationAccessAvailable: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    int userId = data.readInt();
                    boolean result = isApplicationAccessAvailable(packageName, userId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_cleanUnLockHistory: {
                    data.enforceInterface(DESCRIPTOR);
                    // A no-argument command: the reply holds only the exception header.
                    cleanUnLockHistory();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_clearAllAppLockData: {
                    data.enforceInterface(DESCRIPTOR);
                    clearAllAppLockData();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_launchUnlockedActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    Intent intent = null;
                    // The intent must be fully consumed before userId is read, because userId
                    // follows it in the parcel.
                    if (0 != data.readInt()) {
                        intent = Intent.CREATOR.createFromParcel(data);
                    }
                    int userId = data.readInt();
                    launchUnlockedActivity(intent, userId);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes not listed here go to Binder's own handling of the framework's
                    // reserved codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side used when the binder lives in another process. Each method obtains two
         * pooled Parcels, writes the token and arguments, makes a blocking transact, rethrows any
         * remote exception and then reads the result.
         */
        private static class Proxy implements IApplicationAccessManager {

            /**
             * Remote binder that every transact call targets. asBinder also returns it.
             */
            private IBinder mRemote;
            Proxy(IBinder remote) {
                mRemote = remote;
            }
            @Override
            public IBinder asBinder() {
                return mRemote;
            }
            /**
             * Returns the same token that each call writes first.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public boolean getAppLockMode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A flags value of 0 makes this a two-way call that blocks until reply is
                    // filled.
                    mRemote.transact(TRANSACTION_getAppLockMode, data, reply, 0);
                    // readException rethrows an exception the server wrote instead of
                    // writeNoException. It must come before the result is read, because the header
                    // precedes the result.
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    // The finally block returns both parcels to the pool even when transact or
                    // readException throws. Neither may be used after recycling.
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void enableAppLockMode(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Encoded as 1 or 0. The Stub treats any non-zero value as true.
                    data.writeInt(enabled ? 1 : 0);
                    mRemote.transact(TRANSACTION_enableAppLockMode, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean verifyAppLockPassword(String password) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Written right after the token. The Stub's readString picks it up in the same
                    // position.
                    data.writeString(password);
                    mRemote.transact(TRANSACTION_verifyAppLockPassword, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean setAppLockPassword(String password) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(password);
                    mRemote.transact(TRANSACTION_setAppLockPassword, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean hasValidPassword() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_hasValidPassword, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public void enableApplicationLockStatus(String packageName, boolean enabled, int userId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // The field order is packageName, the enabled int, then userId. The Stub reads
                    // them in that order.
                    data.writeInt(enabled ? 1 : 0);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_enableApplicationLockStatus, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public Map<Integer, List<String>> getAllUserLockedApplications()
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAllUserLockedApplications, data, reply, 0);
                    reply.readException();
                    // The Proxy's class loader resolves any parcelled types inside the map. The
                    // result is assigned to the generic type without a type check.
                    HashMap<Integer, List<String>> lockedApps =
                            reply.readHashMap(getClass().getClassLoader());
                    return lockedApps;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            @Override
            public boolean isProtectedByAppLock(String packageName, UserHandle user)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Writes a presence flag of 1 followed by the UserHandle, or just 0 for null,
                    // which the Stub reads back as null.
                    if (user != null) {
                        data.writeInt(1);
                        user.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(TRANSACTION_isProtectedByAppLock, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            public void unlockApplication(String packageName, int applicationUserHandle)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Sent as a plain int after the package name.
                    data.writeInt(applicationUserHandle);
                    mRemote.transact(TRANSACTION_unlockApplication, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isApplicationAccessAvailable(String packageName, int userId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_isApplicationAccessAvailable, data, reply, 0);
                    reply.readException();
                    return 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cleanUnLockHistory() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A no-argument call: only the token is sent and only the exception header
                    // comes back.
                    mRemote.transact(TRANSACTION_cleanUnLockHistory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearAllAppLockData() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_clearAllAppLockData, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void launchUnlockedActivity(Intent intent, int user) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-flag scheme as the UserHandle: 1 followed by the Intent's
                    // fields, or 0 with nothing after it.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written after the intent so that the Stub reads the intent first and the
                    // user id second.
                    data.writeInt(user);
                    mRemote.transact(TRANSACTION_launchUnlockedActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        /**
         * Codes are offsets from IBinder.FIRST_CALL_TRANSACTION (1) in declaration order. For
         * example, TRANSACTION_hasValidPassword is 1 + 4 = 5. Both processes must agree on every
         * value, so inserting or reordering a code changes which method a peer built with the old
         * values will run.
         */
        static final int TRANSACTION_getAppLockMode = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_enableAppLockMode = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_verifyAppLockPassword = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_setAppLockPassword = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_hasValidPassword = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_enableApplicationLockStatus = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getAllUserLockedApplications = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_isProtectedByAppLock = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_unlockApplication = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_isApplicationAccessAvailable = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_cleanUnLockHistory = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_clearAllAppLockData = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_launchUnlockedActivity = (IBinder.FIRST_CALL_TRANSACTION + 12);
    }
}
