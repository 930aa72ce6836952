/*
 * Client-side wrapper that forwards multiple-app requests to the IMultipleAppManager binder held
 * in mService: adding or removing a cloned package per user, listing clones, reading and setting
 * per-user labels, and registering package-change callbacks. Each forwarding method first checks
 * mService for null. Without a service it returns false or null, or does nothing. Otherwise it
 * delegates the call and turns any RemoteException into an unchecked exception through
 * rethrowFromSystemServer. isMultipleAppUser is answered locally from the MultipleAppUtils id
 * range and never contacts the service.
 */
package android.app.multiple;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;

public class MultipleAppManager {

    Context mContext;
    IMultipleAppManager mService;

    public MultipleAppManager(Context context,IMultipleAppManager multipleAppManager){
        this.mContext = context;
        this.mService = multipleAppManager;
    }

    /**
     * Works without the service. It is true only for user ids 995 through 998, as defined in
     * MultipleAppUtils.
     */
    public boolean isMultipleAppUser(int userId) {
        return MultipleAppUtils.isMultipleAppUser(userId);
    }

    public boolean addMultipleApp(String packageName, IMultipleAppAddedCallback multipleAppAddedCallback) {
        if (mService != null) {
            try {
                return mService.addMultipleApp(packageName,multipleAppAddedCallback);
            } catch (RemoteException e) {
                // rethrowFromSystemServer converts the checked RemoteException into an unchecked
                // one, so callers need no try block of their own.
                throw e.rethrowFromSystemServer();
            }
        }
        // Without a service, false looks the same as a refusal from the service, so callers cannot
        // tell the two apart.
        return false;
    }

    public boolean removeMultipleAppAsUser(String packageName, int userId, IMultipleAppRemovedCallback multipleAppRemovedCallback) {
        if (mService != null) {
            try {
                return mService.removeMultipleAppAsUser(packageName, userId, multipleAppRemovedCallback);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
        return false;
    }

    public MultipleApp[] getMultipleApps(String packageName) {
        if (mService != null) {
            try {
                return mService.getMultipleApps(packageName);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
        // null here means no service was supplied. A null from the service itself would look the
        // same.
        return null;
    }

    public List<MultipleApp> getInstalledMultipleApps(String packageName) {
        if (mService != null) {
            try {
                return mService.getInstalledMultipleApps(packageName);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
        return null;
    }

    public boolean setApplicationLabelAsUser(String packageName, String newLabel, int userId) {
        if (mService != null) {
            try {
                return mService.setApplicationLabelAsUser(packageName, newLabel, userId);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
        return false;
    }

    public String getApplicationLabelAsUser(String packageName, int userId) {
        if (mService != null) {
            try {
                return mService.getApplicationLabelAsUser(packageName, userId);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
        return null;
    }

    /**
     * Registering does nothing when no service was supplied, so the callback will never fire.
     */
    public void addAllPackageChangedCallback(IAllPackageChangedCallback callback) {
        if (mService != null) {
            try {
                mService.addAllPackageChangedCallback(callback);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
    }

    public void removeAllPackageChangedCallback(IAllPackageChangedCallback callback) {
        if (mService != null) {
            try {
                mService.removeAllPackageChangedCallback(callback);
            } catch (RemoteException e) {
                throw e.rethrowFromSystemServer();
            }
        }
    }
}
