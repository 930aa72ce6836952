/*
 * Client-side wrapper that forwards each app-lock request (lock mode, password set and verify,
 * per-package lock state, unlocking, clearing history and data, launching an activity) to the
 * IApplicationAccessManager binder in mApplicationAccessManagerService.
 * ExternalSystemServiceManager builds one instance for the "app_access" service and hands the same
 * one to every caller. Every method catches RemoteException, prints its stack trace and falls back
 * to false, null or nothing, so a failed call looks the same as a negative answer.
 */
package android.app;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.List;
import java.util.Map;

public class ApplicationAccessManager {
    Context mContext;
    /**
     * Either the local Stub or a Stub.Proxy, as chosen by Stub.asInterface. It is not null-checked
     * here, and a NullPointerException from a call would not be caught.
     */
    IApplicationAccessManager mApplicationAccessManagerService;
    public ApplicationAccessManager(Context context, IApplicationAccessManager service) {
        mContext = context;
        mApplicationAccessManagerService = service;
    }
    /**
     * Returns false both when lock mode is off and when the binder call fails.
     */
    public boolean getAppLockMode(){
        try {
            return mApplicationAccessManagerService.getAppLockMode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
    public void enableAppLockMode(boolean enabled){
        try {
            mApplicationAccessManagerService.enableAppLockMode(enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * The password goes to the service as a plain String. False can mean a wrong password or a
     * failed call.
     */
    public boolean verifyAppLockPassword(String password){
        try {
            return mApplicationAccessManagerService.verifyAppLockPassword(password);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the service's success flag. A RemoteException also yields false.
     */
    public boolean setAppLockPassword(String password){
        try {
            return mApplicationAccessManagerService.setAppLockPassword(password);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean hasValidPassword(){
        try {
            return mApplicationAccessManagerService.hasValidPassword();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The user id is explicit, so one caller can change lock state for any user id it passes.
     */
    public void enableApplicationLockStatus(String packageName, boolean enabled, int userId) {
        try {
            mApplicationAccessManagerService.enableApplicationLockStatus(packageName, enabled, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty map, when the call fails. Callers must null-check before
     * iterating.
     */
    public Map<Integer, List<String>> getAllUserLockedApplications() {
        try {
            return mApplicationAccessManagerService.getAllUserLockedApplications();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null user is allowed: the Proxy sends a 0 presence flag and the service receives null.
     */
    public boolean isProtectedByAppLock(String packageName, UserHandle user) {
        try {
            return mApplicationAccessManagerService.isProtectedByAppLock(packageName, user);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void unlockApplication(String packageName, int applicationUserHandle) {
        try {
            mApplicationAccessManagerService.unlockApplication(packageName, applicationUserHandle);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean isApplicationAccessAvailable(String packageName, int userId) {
        try {
            return mApplicationAccessManagerService.isApplicationAccessAvailable(packageName, userId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void cleanUnLockHistory() {
        try {
            mApplicationAccessManagerService.cleanUnLockHistory();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void clearAllAppLockData() {
        try {
            mApplicationAccessManagerService.clearAllAppLockData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    /**
     * The intent may be null. It is sent with a presence flag ahead of the user id.
     */
    public void launchUnlockedActivity(Intent intent, int user) {
        try {
            mApplicationAccessManagerService.launchUnlockedActivity(intent, user);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
